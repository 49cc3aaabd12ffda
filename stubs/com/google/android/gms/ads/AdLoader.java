/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** A native ad loader, made by its Builder. */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            if (MobileAds.failWith != null) {
                builder.listener.onAdFailedToLoad(new LoadAdError(MobileAds.failWith));
            } else {
                builder.onLoaded.onNativeAdLoaded(new NativeAd("AdMob native ad"));
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener onLoaded;
        AdListener listener;

        /**
         * Ignores both arguments; the real builder binds the loader to that ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The options are dropped.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
