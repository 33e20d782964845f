// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
  private final String placementId;
  private InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void loadAd() {
    FacebookAdServerStandIn.load(this, listener);
  }

  /**
   * Only logs; the SDK displays the ad.
   */
  public void show() {
    Log.i("AdStandIn", "Facebook interstitial shown: " + placementId);
  }
}
