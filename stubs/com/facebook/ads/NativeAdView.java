// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
  public enum Type {
    HEIGHT_300
  }

  /** A plain View in place of the rendered ad; the attributes are not used. */
  public static View render(Context context, NativeAd nativeAd, Type type, Object attributes) {
    return new View(context);
  }
}
