package app.news;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failure path of the native ad request started in onBindViewHolder for one ad row. It keeps that
 * row's holder so the StartApp fallback fills the same row.
 */
class NativeAdLoader extends AdListener {
    final NewsAdapter2.AdViewHolder holder;
    final NewsAdapter2 adapter;
    NativeAdLoader (NewsAdapter2 adapter, NewsAdapter2.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    // Fall back to a StartApp native ad when the AdMob native ad fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The StartApp instance lives on the adapter. Another ad row failing later replaces it,
        // and any pending listener then reads the newer instance.
        holder.adsNativeContainer.setVisibility(View.GONE);
        adapter.startAppNativeAd = new StartAppNativeAd(adapter.context);
        NativeAdPreferences nPref = new NativeAdPreferences()
                .setAdsNumber(1)                // Load only one Native Ad
                .setAutoBitmapDownload(true)    // Retrieve the image bitmap together with the ad
                .setPrimaryImageSize(3);

        NativeAdListener listener = new NativeAdListener(this);

        // Load an ad
        adapter.startAppNativeAd.loadAd(nPref, listener);
    }
}
