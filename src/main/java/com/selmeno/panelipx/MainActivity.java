/*
 * Screen that Splash opens next, with Activity's behaviour left unchanged.
 */
package com.selmeno.panelipx;

import android.app.Activity;

public class MainActivity extends Activity {
}
