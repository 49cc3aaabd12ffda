/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;

/** A banner: loads as it is made and tells its listener. */
public class Banner extends TextView {
    public Banner(Context context, BannerListener listener) {
        super(context);
        StartAppAd.answer(() -> {
            if (StartAppAd.failWith != null) {
                listener.onFailedToReceiveAd(this);
            } else {
                setText("StartApp banner");
                listener.onReceiveAd(this);
            }
        });
    }
}
