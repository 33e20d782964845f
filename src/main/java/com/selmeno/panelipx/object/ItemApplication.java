package com.selmeno.panelipx.object;

/**
 * One of the four app slots; SharedPrefControl stores it as JSON, field by field.
 */
public class ItemApplication {

  /**
   * Gson stores these fields under their names, so renaming one stops older stored JSON from
   * reading back.
   */
  private boolean isApp;
  private String packageName;
  private String appName;
  private int position;

  public ItemApplication(boolean isApp, String packageName, String appName, int position) {
    this.isApp = isApp;
    this.packageName = packageName;
    this.appName = appName;
    this.position = position;
  }
}
