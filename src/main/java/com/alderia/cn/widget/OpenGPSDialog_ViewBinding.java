/*
 * Wires the dialog's open button to its click method by looking the button up in the dialog
 * window's decor view, and detaches it again on unbind.
 */
package com.alderia.cn.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class OpenGPSDialog_ViewBinding implements Unbinder {
  private OpenGPSDialog target;

  /**
   * Kept so unbind can remove the listener from the same button.
   */
  private View view2131296323;

  @UiThread
  public OpenGPSDialog_ViewBinding(OpenGPSDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenGPSDialog_ViewBinding(final OpenGPSDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'click'");
    view2131296323 = view;
    // Debouncing filters rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
