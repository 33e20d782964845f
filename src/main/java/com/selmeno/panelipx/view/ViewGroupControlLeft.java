/*
 * RelativeLayout built only from code, which sets its own layout params to wrap its content's
 * width and span its parent's full height.
 */
package com.selmeno.panelipx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class ViewGroupControlLeft extends RelativeLayout {

  public ViewGroupControlLeft(Context context) {
    super(context);
    LayoutParams params =
        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    setLayoutParams(params);
  }


}
