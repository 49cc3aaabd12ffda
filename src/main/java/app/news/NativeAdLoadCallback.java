/*
 * Watches one ad row's AdMob native load and, on failure, starts a StartApp native request whose
 * result NativeAdEventListener binds into the same holder.
 */
package app.news;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class NativeAdLoadCallback extends AdListener {
        final NewsAdapter3 newsAdapter;
        final NewsAdapter3.AdViewHolder holder;

        NativeAdLoadCallback(NewsAdapter3 newsAdapter, NewsAdapter3.AdViewHolder holder) {
            this.newsAdapter = newsAdapter;
            this.holder = holder;
        }

        // Falls back to a StartApp native ad when the AdMob native ad fails
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The AdMob template area is hidden before the fallback starts.
            holder.adContainer.setVisibility(View.GONE);
            // The loader is stored on the adapter and shared by all rows, so a later failing row
            // replaces it; NativeAdEventListener reads the returned ads from this field.
            newsAdapter.startAppNativeAd = new StartAppNativeAd(newsAdapter.context);
            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                    .setAdsNumber(1)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3);

            AdEventListener adListener = new NativeAdEventListener(this);
            newsAdapter.startAppNativeAd.loadAd(nativeAdPreferences, adListener);
        }
    }
