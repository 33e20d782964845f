// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Ends every load, posted to the main looper as the SDK's callbacks are, in onError; only a
 * test's own call to setServing(true) makes loads end in onAdLoaded.
 */
public final class FacebookAdServerStandIn {
  private static boolean serving;

  private FacebookAdServerStandIn() {
  }

  public static void setServing(boolean serving) {
    FacebookAdServerStandIn.serving = serving;
  }

  static void load(final Ad ad, final AdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) {
        return;
      }
      if (serving) {
        listener.onAdLoaded(ad);
      } else {
        listener.onError(ad, new AdError("No fill: no ad server"));
      }
    });
  }
}
