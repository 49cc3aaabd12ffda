/*
 * Fills one ad row with a StartApp native ad after the AdMob native request for that row has
 * failed. NativeAdLoadCallback builds it with itself, which gives it the adapter's shared
 * StartAppNativeAd and last ad details, and the row holder whose views it fills or hides.
 */
package app.news;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

class NativeAdEventListener implements AdEventListener {

        NativeAdLoadCallback loadCallback;

        NativeAdEventListener(NativeAdLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // With no fallback ad the background view is hidden as well, so the row shows neither
            // the AdMob nor the StartApp ad.
            loadCallback.holder.background.setVisibility(View.GONE);
        }

        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> ads = loadCallback.newsAdapter.startAppNativeAd.getNativeAds();
            // Only the first ad is used because one was requested. With an empty list the adapter
            // keeps details an earlier row stored, and those are shown here instead.
            if (ads.size() > 0) {
                loadCallback.newsAdapter.nativeAdDetails = ads.get(0);
            }
            if (loadCallback.newsAdapter.nativeAdDetails != null) {
                loadCallback.holder.startAppImage.setImageBitmap(loadCallback.newsAdapter.nativeAdDetails.getImageBitmap());
                loadCallback.holder.startAppTitle.setText(loadCallback.newsAdapter.nativeAdDetails.getTitle());
                loadCallback.holder.startAppDescription.setText(loadCallback.newsAdapter.nativeAdDetails.getDescription());
                // The call-to-action text depends on whether the ad promotes an app.
                String cta = loadCallback.newsAdapter.nativeAdDetails.isApp() ? "Install" : "Open";
                loadCallback.holder.startAppButton.setText(cta);
                loadCallback.newsAdapter.nativeAdDetails.registerViewForInteraction(loadCallback.holder.itemView);
            }
            loadCallback.holder.background.setVisibility(View.VISIBLE);
        }
    }
