// Stand-in for Google Mobile Ads' banner AdView: the app only names it as a field's type.
package com.google.android.gms.ads;

/**
 * No members here. The SDK's AdView is a ViewGroup that loads and shows banners.
 */
public class AdView {
}
