// Stand-in for the Google AdMob SDK (no ad server here): what AdsObject calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Ends every load, posted to the main looper as the SDK's callbacks are, in onAdFailedToLoad with
 * the no-fill code; only a test's own call to setServing(true) makes loads end in onAdLoaded.
 */
public final class AdmobAdServerStandIn {
  static final int ERROR_CODE_NO_FILL = 3;
  private static boolean serving;

  private AdmobAdServerStandIn() {
  }

  public static void setServing(boolean serving) {
    AdmobAdServerStandIn.serving = serving;
  }

  static void load(final AdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) {
        return;
      }
      if (serving) {
        listener.onAdLoaded();
      } else {
        listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
      }
    });
  }
}
