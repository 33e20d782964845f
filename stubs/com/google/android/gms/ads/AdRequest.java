// Stand-in for the Google AdMob SDK (no ad server here): what AdsObject calls.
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
