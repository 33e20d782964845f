// Stand-in for the Google AdMob SDK: there is no ad server here. Only what AdsObject calls.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
