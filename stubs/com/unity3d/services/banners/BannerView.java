/* Stand-in for the Unity Ads SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

/**
 * A banner: load() fills it, then the listener set by then hears the result; destroy() releases
 * nothing in the stand-in.
 */
public class BannerView extends TextView {
    private IListener listener;

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    /**
     * Ignores the placement and size, which the Unity banner loads by.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void destroy() {
    }

    public void load() {
        UnityAds.answer(() -> {
            if (UnityAds.failWith != null) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo(UnityAds.failWith));
            } else {
                setText("Unity banner");
                listener.onBannerLoaded(this);
            }
        });
    }
}
