package com.pr.allvideocutter.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pr.allvideocutter.R;

/**
 * Helpers for network checks and for loading and showing a shared interstitial ad.
 */
public class BannerAndFullAD extends AdListener {

    static AdView adView;

    static InterstitialAd interstitialAd;

    static Handler second;

    private Context mContext;

    public BannerAndFullAD(Context context) {
        mContext = context;
    }

    /**
     * True only when an active network exists and is connected. A null active network means
     * offline.
     */
    public static boolean isNetworkAvailable(Context ctx) {

        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * loadFullAD must have run first, because only it assigns interstitialAd. An ad that is still
     * loading is skipped silently, not queued.
     */
    public static void showLoadedFullAD(Context context) {

        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
        }


    }

    public static void loadFullAD(Context context) {

        // Each call replaces the shared instance, so only the latest ad is shown or reloaded.
        interstitialAd = new InterstitialAd(context);

        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_intersitials));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        // A new request starts after each close, so the next show call finds a loaded ad without
        // calling this again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    /**
     * Only counts and decides; nothing is loaded. With minBig 8 and maxBig 10, it returns true on
     * the 10th call at the latest, or earlier on the 8th or 9th when a fresh random value in 8..10
     * matches. The count then restarts at 0.
     */
    public static boolean loadFullADByCounter(Context context) {

        CC.startAd = CC.startAd + 1;

        if (CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {

            CC.startAd = 0;

            return true;
        }

        return false;
    }

    /**
     * Called when an ad is clicked and going to start a new Activity that will
     * leave the application (e.g. breaking out to the Browser or Maps
     * application).
     */
    @Override
    public void onAdLeftApplication() {
        Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
    }


    /**
     * Called when an Activity is created in front of the app (e.g. an
     * interstitial is shown, or an ad is clicked and launches a new Activity).
     */
    @Override
    public void onAdOpened() {
        Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
    }


    /**
     * Called when an ad request failed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Unlisted codes keep the empty reason, which shows as "onAdFailedToLoad()".
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        Toast.makeText(mContext, String.format("onAdFailedToLoad(%s)", errorReason), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when an ad is closed.
     */
    @Override
    public void onAdClosed() {
        Toast.makeText(mContext, "onAdClosed() by old logic", Toast.LENGTH_SHORT).show();
    }


}
