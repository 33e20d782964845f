// Stand-in for the Google AdMob SDK: there is no ad server here. Only what AdsObject calls.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
