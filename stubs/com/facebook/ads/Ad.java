// Stand-in for the Facebook audience network's Ad (an ad service; there is no ad network here).
package com.facebook.ads;

/**
 * Empty here, whereas the Facebook SDK's Ad declares methods such as loadAd and destroy.
 */
public interface Ad {
}
