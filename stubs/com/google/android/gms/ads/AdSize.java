/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size: the adaptive size for a width in dp. */
public class AdSize {
    /**
     * Ignores the width, unlike AdMob.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
