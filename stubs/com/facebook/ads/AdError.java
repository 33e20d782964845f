// Stand-in for the Facebook Audience Network SDK (no ad server here): what AdsObject calls.
package com.facebook.ads;

public class AdError {
  private final String errorMessage;

  public AdError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
