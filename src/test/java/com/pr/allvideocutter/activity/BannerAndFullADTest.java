/*
 * Tests BannerAndFullAD through its static interstitial, the CC counter that paces it, its network
 * check and its own use as a toasting AdListener. The counter and the ad are static, so tests set
 * CC.startAd themselves rather than rely on test order.
 */
package com.pr.allvideocutter.activity;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.pr.allvideocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerAndFullADTest {

    @Test
    public void launcherShowsTheInterstitialWhenTheCounterSaysYesAndLoadsTheNext() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(start.getString(R.string.admob_intersitials), BannerAndFullAD.interstitialAd.getAdUnitId());

        // After showing the ad that onCreate loaded, a loaded ad must remain, which means the next
        // one was requested.
        BannerAndFullAD.showLoadedFullAD(start);
        assertTrue(BannerAndFullAD.interstitialAd.isLoaded());

        // A toasting listener takes over, so the ad's events during the click become visible.
        BannerAndFullAD.interstitialAd.setAdListener(new BannerAndFullAD(start));
        // One below maxBig, so the click's counter call is the maxBig-th, where the pacing test
        // shows a yes is certain.
        CC.startAd = CC.maxBig - 1;
        start.findViewById(R.id.myvideo_button).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("onAdClosed() by old logic", ShadowToast.getTextOfLatestToast());
        // A yes resets the counter to zero.
        assertEquals(0, CC.startAd);
    }

    @Test
    public void pacingSaysYesFromThe8thToThe10thCallThenCountsFromZero() {
        CC.startAd = 0;
        // Each round counts calls from zero until the first yes, capped at maxBig. So a yes at
        // call k must satisfy minBig <= k <= maxBig.
        for (int round = 0; round < 100; round++) {
            int calls = 0;
            boolean yes;
            do {
                calls++;
                // The counter call gets a null context, so it must not need one.
                yes = BannerAndFullAD.loadFullADByCounter(null);
            } while (!yes && calls < CC.maxBig);
            assertTrue(yes);
            assertTrue(calls >= CC.minBig);
            assertEquals(0, CC.startAd);

            int random = CC.randInt(CC.minBig, CC.maxBig);
            assertTrue(random >= CC.minBig && random <= CC.maxBig);
        }
    }

    @Test
    public void networkIsAvailableOnlyWhenAnActiveNetworkIsConnected() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(BannerAndFullAD.isNetworkAvailable(app));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Available but disconnected: the check must go by the connection, not by availability.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(BannerAndFullAD.isNetworkAvailable(app));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(BannerAndFullAD.isNetworkAvailable(app));
    }

    @Test
    public void listenerToastsEachAdEventWithItsFailureReason() {
        BannerAndFullAD listener = new BannerAndFullAD(RuntimeEnvironment.getApplication());
        listener.onAdLoaded();
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
        listener.onAdLeftApplication();
        assertEquals("onAdLeftApplication()", ShadowToast.getTextOfLatestToast());

        // The last code, 99, is none of the four and must give empty parentheses.
        int[] codes = {AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
                AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL, 99};
        String[] toasts = {"onAdFailedToLoad(Internal error)", "onAdFailedToLoad(Invalid request)",
                "onAdFailedToLoad(Network Error)", "onAdFailedToLoad(No fill)", "onAdFailedToLoad()"};
        for (int i = 0; i < codes.length; i++) {
            listener.onAdFailedToLoad(codes[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
