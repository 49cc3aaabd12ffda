/*
 * Holds ads by placement id for showing, and forwards signal requests to _signalCollector. That
 * field is never assigned in this class, so a subclass has to set it before getSCARSignals is
 * called. show looks up the placement and reports AdNotLoadedError when nothing is stored for it.
 * Otherwise it records the ad as _currentAd and shows it on the UI thread.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class j_2 implements IScarAdapter {

  protected ISignalsCollector _signalCollector;

  protected IScarAd _currentAd;
  /**
   * Only read in this class.
   */
  protected Map<String, IScarAd> _loadedAds = new ConcurrentHashMap<>();
  protected IAdsErrorHandler _adsErrorHandler;

  public j_2(IAdsErrorHandler callback) {
    this._adsErrorHandler = callback;
  }

  @Override
  public void getSCARSignals(
      Context context, String[] adUnitIds, String[] placementIds, ISignalCollectionListener callback) {
    _signalCollector.getSCARSignals(context, adUnitIds, placementIds, callback);
  }

  @Override
  public void show(Activity activity, String adUnitId, String placementId) {
    IScarAd ad = _loadedAds.get(placementId);
    if (ad == null) {
      _adsErrorHandler.handleError(
          GMAAdsError.AdNotLoadedError(placementId, adUnitId,
              "Could not find ad for placement '" + placementId + "'."));
    } else {
      _currentAd = ad;
      Utils.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // The ad found for this call, even if a later show call has replaced _currentAd by then.
          ad.show(activity);
        }
      });
    }
  }
}
