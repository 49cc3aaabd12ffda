/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A banner view: loadAd(request) loads, then the listener set by then hears the result; destroy()
 * releases nothing in the stand-in.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored, unlike AdMob, which needs the unit id and size before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
    }

    /**
     * The request is ignored.
     */
    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            if (MobileAds.failWith != null) {
                listener.onAdFailedToLoad(new LoadAdError(MobileAds.failWith));
            } else {
                setText("AdMob banner");
                listener.onAdLoaded();
            }
        });
    }
}
