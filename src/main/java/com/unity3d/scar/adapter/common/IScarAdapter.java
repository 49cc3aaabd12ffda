/*
 * Declares what an ad adapter offers: collecting signals for ad units and placements, loading
 * interstitial and rewarded ads with listener wrappers, and showing a loaded ad on an activity.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;

/**
 * Contract for ad adapters; j_2 implements getSCARSignals and show and leaves the two loads
 * abstract.
 */
public interface IScarAdapter {

  void getSCARSignals(
      Context context, String[] adUnitIds, String[] placementIds, ISignalCollectionListener callback);

  void loadInterstitialAd(Context context, ScarAdMetadata request,
      IScarInterstitialAdListenerWrapper callback);

  void loadRewardedAd(Context context, ScarAdMetadata request, IScarRewardedAdListenerWrapper callback);

  /**
   * Takes both an ad unit id and a placement id; in j_2 the loaded ad is looked up by placement
   * id.
   */
  void show(Activity activity, String adUnitId, String placementId);

}
