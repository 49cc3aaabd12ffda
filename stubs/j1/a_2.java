/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package j1;

/** A native template style, made by its builder's a(). */
public class a_2 {
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
