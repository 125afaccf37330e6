/*
 * Finds ToUpDialog's close and toup buttons in the dialog window and gives each one a debounced
 * click listener that calls the matching dialog method. The found views are kept so that unbind
 * can detach the listeners and drop the references. A second unbind throws.
 */
package com.alderia.cn.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Connects ToUpDialog's two buttons to close() and toup(). unbind() reverses this and may run
 * only once.
 */
public class ToUpDialog_ViewBinding implements Unbinder {
  private ToUpDialog target;

  private View closeView;

  private View toupView;

  @UiThread
  public ToUpDialog_ViewBinding(ToUpDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToUpDialog_ViewBinding(final ToUpDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the method in that
    // message.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    // Being debounced, a click arriving right after another is ignored until the listener
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toup, "method 'toup'");
    toupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first is what makes a second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    toupView.setOnClickListener(null);
    toupView = null;
  }
}
