/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

import android.content.Context;
import android.widget.TextView;

/**
 * A banner view: b(request) loads, then the listener set by then hears the result; a() destroys
 * it, which for the stand-in releases nothing.
 */
public class i_2 extends TextView {
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a() {
    }

    public void b(f_2 request) {
        o_2.answer(() -> {
            if (o_2.failWith != null) {
                listener.g(new m_2(o_2.failWith));
            } else {
                setText("AdMob banner");
                listener.i();
            }
        });
    }
}
