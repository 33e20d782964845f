/*
 * Runs the Splash screen through Robolectric to check its ad fallback, its Start button and the
 * move to MainActivity, and checks what the manifest declares.
 */
package com.selmeno.panelipx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.FacebookAdServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

  @After
  public void stopServing() {
    FacebookAdServerStandIn.setServing(false);
  }

  @Test
  public void welcomeShowsAdmobFallbackThenStartShowsInterstitialAndOpensMain() {
    // setup() runs the lifecycle through onResume, so onCreate has already started the native ad
    // load.
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    ViewGroup container = splash.findViewById(com.drarovia.lib.R.id.ad_container);
    // Facebook is not serving, so once the posted callbacks run the container holds the AdMob
    // fallback view.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, container.getChildCount());
    assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

    // Facebook serves now, so Start shows the Facebook interstitial with Splash's key.
    FacebookAdServerStandIn.setServing(true);
    splash.findViewById(com.drarovia.lib.R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Facebook interstitial shown: YOUR_FB_INTERSTITIAL_AD_KEY",
        ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
    // Start opens MainActivity and finishes Splash.
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void mainScreenIsDeclaredOpensAndBackLeaves() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(context, MainActivity.class);
    // A resolved intent shows MainActivity is declared in the manifest.
    assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
    Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void manifestDeclaresTheC2dPermission() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PermissionInfo info =
        context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    assertEquals(context.getPackageName(), info.packageName);
  }
}
