/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialisation, and the switch for every AdMob load: while failWith is set, loads fail with it
 * as their message.
 */
public class o_2 {
    public static String failWith;

    public interface a_2 {
        void a(Object initializationStatus);
    }

    public static void a(Context context, a_2 listener) {
        answer(() -> listener.a(null));
    }

    /** Answers on the main looper, never inside the caller's call. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
