/*
 * Puts a StartApp native ad into an ad row once the StartApp load started by NativeAdLoader
 * finishes. It reads the ad list from the adapter's shared startAppNativeAd and keeps the first
 * entry in the adapter's nativeAdDetails field. On success the row's StartApp views get the image,
 * title, description and button label, and the row root is registered for ad clicks; on failure
 * the background view is hidden.
 */
package app.news;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

class NativeAdListener implements AdEventListener {
    final NativeAdLoader loader;
    NativeAdListener (NativeAdLoader loader) {
        this.loader = loader;
    }
    @Override
    public void onReceiveAd(Ad ad) {
        // Get native ads
        ArrayList<NativeAdDetails> ads = loader.adapter.startAppNativeAd.getNativeAds();
        if (ads.size() > 0) {
            // Retrieve the first ad
            loader.adapter.nativeAdDetails = ads.get(0);
        }
        // nativeAdDetails belongs to the adapter, not the row, so an empty list leaves in place
        // whatever ad an earlier row stored, and that ad is then shown here.
        if (loader.adapter.nativeAdDetails != null) {
            // Display the ad details on your app's UI
            loader.holder.startAppImage.setImageBitmap(loader.adapter.nativeAdDetails.getImageBitmap());
            loader.holder.startAppTitle.setText(loader.adapter.nativeAdDetails.getTitle());
            loader.holder.startAppDescription.setText(loader.adapter.nativeAdDetails.getDescription());
            loader.holder.startAppButton.setText(loader.adapter.nativeAdDetails.isApp() ? "Install" : "Open");
            // Register the ad for interactions
            loader.adapter.nativeAdDetails.registerViewForInteraction(loader.holder.itemView);
        }
        // bgView is made visible even when nothing was filled in above.
        loader.holder.bgView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailedToReceiveAd(Ad ad) {
        loader.holder.bgView.setVisibility(View.GONE);
    }
}
