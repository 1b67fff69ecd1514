// Stand-in for the Facebook audience network's NativeAd (an ad service; there is no ad network
// here): a placeholder ad loads at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private NativeAdListener adListener;

    /**
     * Context and placement id are ignored here. The SDK uses them to request an ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdLoaded at once, before returning. The SDK loads over the network and reports
     * later.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }
}
