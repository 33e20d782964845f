/*
 * Checks two Constant helpers: the short failure toast, and the running-service lookup that
 * ShadowActivityManager feeds with a fixed list.
 */
package com.selmeno.panelipx.othor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.widget.Toast;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void showToastFailShowsAShortToast() {
    Constant.showToastFail(context, "failed");
    assertEquals("failed", ShadowToast.getTextOfLatestToast());
    // The toast must use the short duration, not just carry the text.
    assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void isMyServiceRunningMatchesByClassName() {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    // Only Service.class is listed as running, so the lookup must compare class names, and a class
    // not in the list gives false.
    running.service = new ComponentName(context, Service.class);
    shadowOf(manager).setServices(Collections.singletonList(running));
    assertTrue(Constant.isMyServiceRunning(context, Service.class));
    assertFalse(Constant.isMyServiceRunning(context, ConstantTest.class));
  }
}
