// Stand-in for the Google AdMob SDK (no ad server here): what AdsObject calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
  private String adUnitId;
  private AdListener adListener;

  public InterstitialAd(Context context) {
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    AdmobAdServerStandIn.load(adListener);
  }

  /**
   * Only logs, while the SDK's InterstitialAd opens a full-screen ad.
   */
  public void show() {
    Log.i("AdStandIn", "AdMob interstitial shown: " + adUnitId);
  }
}
