// Stand-in for the Facebook Audience Network SDK: there is no ad server here. Only what AdsObject calls.
package com.facebook.ads;

public enum AdSize {
  BANNER_HEIGHT_50
}
