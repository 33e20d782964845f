package com.selmeno.panelipx;

/**
 * Holds the custom permission name that this app declares for receiving cloud-to-device messages.
 */
@SuppressWarnings("all") /* synthetic */ final public class Manifest {
  @SuppressWarnings("all")
  /* synthetic */ public final static class permission {
      /**
       * Permission required to receive (cloud to device) messages for this application.
       */
    public static final String C2D_MESSAGE = "com.selmeno.panelipx.permission.C2D_MESSAGE";
  }
}
