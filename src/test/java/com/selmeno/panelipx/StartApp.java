package com.selmeno.panelipx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app from the launcher activity its manifest names, with Robolectric as the host (the
 * README's start command; kept out of the normal test run). It does the host's part only: start
 * the launcher, show its screen, press Start, run the main looper, start what was asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null if no activity is declared as launcher, and start then
    // fails.
    Activity splash =
        start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    // Runs the posted ad callbacks first, so the printed tree includes the ad views.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Launcher activity: " + splash.getClass().getName() + "\nScreen:");
    print(splash.findViewById(android.R.id.content), "  ");
    // Clears the logs too, so the next print shows only what Start caused.
    printAdLogs();

    System.out.println("Pressing Start");
    splash.findViewById(com.drarovia.lib.R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records the started intent without creating the activity, so it is built here.
    Activity next = start(shadowOf(splash).getNextStartedActivity());
    printAdLogs();
    System.out.println("Activity that came up: " + next.getClass().getName()
        + "\nSplash finished: " + splash.isFinishing());
  }

  /**
   * Works only for explicit intents; asSubclass throws if the named class is not an Activity.
   */
  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void printAdLogs() {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // The "Ad" prefix takes in both the AdStandIn and AdHelper tags.
      if (item.tag.startsWith("Ad")) {
        System.out.println("Log " + item.tag + ": " + item.msg);
      }
    }
    ShadowLog.clear();
  }

  /**
   * Depth-first, two more spaces per level; only TextViews show their text.
   */
  private static void print(View view, String indent) {
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getName() + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
