// Stand-in for the Google AdMob SDK (no ad server here): what AdsObject calls.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
