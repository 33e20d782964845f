// Stand-in for the Google AdMob SDK (no ad server here): what AdsObject calls.
package com.google.android.gms.ads;

public enum AdSize {
  BANNER,
  MEDIUM_RECTANGLE
}
