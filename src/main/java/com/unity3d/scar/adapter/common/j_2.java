package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class j_2 implements f_2 {

  protected n4.b_2 a;

  protected m4.a_2 c;
  protected Map<String, m4.a_2> b = new ConcurrentHashMap<>();
  protected d_2 d;

  public j_2(d_2 callback) {
    this.d = callback;
  }

  @Override
  public void a(
      Context context, String[] adUnitIds, String[] placementIds, n4.a_2 callback) {
    a.a(context, adUnitIds, placementIds, callback);
  }

  @Override
  public void b(Activity activity, String adUnitId, String placementId) {
    // ConcurrentHashMap.get throws on a null key, so placementId must never be null here.
    m4.a_2 ad = b.get(placementId);
    if (ad == null) {
      d.handleError(
          b_2.f(placementId, adUnitId,
              "Could not find ad for placement '" + placementId + "'."));
    } else {
      c = ad;
      k_2.a(new Runnable() {
        @Override
        public void run() {
          // The ad found for this call, even if a later b call has replaced the field c by then.
          ad.a(activity);
        }
      });
    }
  }
}
