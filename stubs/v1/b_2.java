/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package v1;

import k1.m_2;

/** Interstitial load callback: b on a loaded ad, a on a failed load. */
public abstract class b_2 {
    public void b(a_2 interstitialAd) {
    }

    public void a(m_2 loadAdError) {
    }
}
