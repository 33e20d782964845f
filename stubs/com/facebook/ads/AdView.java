// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
  private AdListener listener;

  /**
   * Ignores placementId and adSize, which the SDK's view uses.
   */
  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  @Override
  public void loadAd() {
    FacebookAdServerStandIn.load(this, listener);
  }
}
