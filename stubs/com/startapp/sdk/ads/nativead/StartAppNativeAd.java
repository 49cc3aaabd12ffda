/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** A native ad load: gives one NativeAdDetails. */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Ignores the preferences, so one ad comes whatever setAdsNumber asked for.
     */
    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        StartAppAd.answer(() -> {
            if (StartAppAd.failWith != null) {
                listener.onFailedToReceiveAd(this);
            } else {
                nativeAds.add(new NativeAdDetails("StartApp native ad"));
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
