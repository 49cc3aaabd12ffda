/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package v1;

import android.app.Activity;
import android.content.Context;

import k1.f_2;
import k1.l_2;
import k1.m_2;
import k1.o_2;

/** An interstitial: b loads one, e shows it, which reports shown, then dismissed. */
public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        o_2.answer(() -> {
            if (o_2.failWith != null) {
                loadCallback.a(new m_2(o_2.failWith));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        o_2.answer(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
