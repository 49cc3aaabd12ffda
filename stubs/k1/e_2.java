/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad loader, made by its builder a_2. */
public class e_2 {
    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        o_2.answer(() -> {
            if (o_2.failWith != null) {
                builder.listener.g(new m_2(o_2.failWith));
            } else {
                builder.onLoaded.onNativeAdLoaded(new NativeAd("AdMob native ad"));
            }
        });
    }

    public static class a_2 {
        NativeAd.OnNativeAdLoadedListener onLoaded;
        c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a_2 e(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 g(z1.b_2 options) {
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
