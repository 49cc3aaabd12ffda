/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** An ad request, made by its builder's c(). */
public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
