// Stand-in for the Facebook audience network's NativeAdListener (an ad service).
package com.facebook.ads;

/**
 * Only onAdLoaded here. The SDK's listener also has onError and onAdClicked.
 */
public interface NativeAdListener {

    void onAdLoaded(Ad ad);
}
