/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * Values are ignored, unlike StartApp.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
