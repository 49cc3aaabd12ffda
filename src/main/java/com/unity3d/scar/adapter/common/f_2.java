package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

/**
 * Contract for ad adapters; j_2 implements a and b and leaves c and d abstract.
 */
public interface f_2 {

  void a(Context context, String[] adUnitIds, String[] placementIds, n4.a_2 callback);

  void c(Context context, m4.c_2 request,
      g_2 callback);

  void d(Context context, m4.c_2 request, h_2 callback);

  void b(Activity activity, String adUnitId, String placementId);

}
