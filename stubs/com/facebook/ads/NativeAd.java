// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
  private AdListener listener;

  public NativeAd(Context context, String placementId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  @Override
  public void loadAd() {
    FacebookAdServerStandIn.load(this, listener);
  }
}
