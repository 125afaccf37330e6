/*
 * Wires ABCActivity's title view and back control into the activity, and undoes that wiring in
 * unbind.
 */
package com.alderia.cn.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ABCActivity_ViewBinding implements Unbinder {
  private ABCActivity target;

  private View view;

  @UiThread
  public ABCActivity_ViewBinding(final ABCActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView; the quoted text appears in
    // that error message.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    // Kept in a field so unbind can detach the listener from the same view.
    this.view = view;
    view.setOnClickListener(new ABCActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ABCActivity target = this.target;
    // A second unbind fails fast, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    view.setOnClickListener(null);
    view = null;
  }
}
