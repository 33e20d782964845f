/*
 * Checks that each control panel sets its own layout params in its constructor, before any parent
 * is involved.
 */
package com.selmeno.panelipx.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGroupControlTest {

  /**
   * A panel with no layout params fails here with a NullPointerException.
   */
  private static void assertSpans(ViewGroup panel, int width, int height) {
    LayoutParams params = panel.getLayoutParams();
    assertEquals(width, params.width);
    assertEquals(height, params.height);
  }

  @Test
  public void panelsSetTheirOwnLayoutParams() {
    Context context = RuntimeEnvironment.getApplication();
    // Both dimensions fill the parent; the Down panel wraps its height and the Left panel its
    // width.
    assertSpans(new ViewGroupControl(context), MATCH_PARENT, MATCH_PARENT);
    assertSpans(new ViewGroupControlDown(context), MATCH_PARENT, WRAP_CONTENT);
    assertSpans(new ViewGroupControlLeft(context), WRAP_CONTENT, MATCH_PARENT);
  }
}
