// Stand-in for the Google AdMob SDK: there is no ad server here. Only what AdsObject calls.
package com.google.android.gms.ads;

public enum AdSize {
  BANNER,
  MEDIUM_RECTANGLE
}
