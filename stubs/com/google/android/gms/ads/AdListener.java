/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

/** Ad listener: hears a failed load or a loaded ad. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
