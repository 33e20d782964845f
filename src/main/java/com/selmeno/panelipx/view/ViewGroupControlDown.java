/*
 * RelativeLayout built only from code, which sets its own layout params to span its parent's full
 * width and wrap its content's height.
 */
package com.selmeno.panelipx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class ViewGroupControlDown extends RelativeLayout {

  public ViewGroupControlDown(Context context) {
    super(context);
    LayoutParams params =
        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setLayoutParams(params);
  }


}
