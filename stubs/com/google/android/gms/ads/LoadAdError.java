/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

/** The error of a failed load. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
