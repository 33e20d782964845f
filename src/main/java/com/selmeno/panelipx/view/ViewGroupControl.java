/*
 * RelativeLayout built only from code, which sets its own layout params so that it fills its
 * parent in both width and height.
 */
package com.selmeno.panelipx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class ViewGroupControl extends RelativeLayout {

  public ViewGroupControl(Context context) {
    super(context);
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    setLayoutParams(params);
  }

}
