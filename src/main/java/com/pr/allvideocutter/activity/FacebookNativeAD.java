/*
 * Loads a Facebook native ad for the placement id held in string resources. The listener is
 * attached before loading and is the only code that writes to the container, so the container
 * changes only when a load succeeds.
 */
package com.pr.allvideocutter.activity;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.pr.allvideocutter.R;

public class FacebookNativeAD {

    /**
     * Requests a native ad and, once it has loaded, shows its view in the given container.
     */
    public static void callFacebookNativeAd(final Context context, final LinearLayout nativeAdContainer) {

        final NativeAd nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_placement));

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first keeps a repeated call from stacking a second ad view under the
                // first.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(NativeAdView.render(context, nativeAd));
            }
        });

        nativeAd.loadAd();
    }
}
