/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package z1;

/** Native ad options, made by their builder's a(). */
public class b_2 {
    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
