/*
 * Binds TaskFragment's notice, refresh layout and list views by id and attaches debounced
 * listeners for the login button and the close icon. unbind reverses this once and throws on a
 * second call.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Kept only so unbind can remove the login button's listener.
   */
  private View loginButtonView;

  private View closeView;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.lay_notice = Utils.findRequiredViewAsType(source, R.id.lay_notice, "field 'lay_notice'", ViewGroup.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // One local variable is reused for both clickable views, so the two fields are what keep each
    // view separately.
    View view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginButtonView = view;
    view.setOnClickListener(new TaskFragmentLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new TaskFragmentCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // target doubles as the bound flag and is nulled at once, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_notice = null;
    target.tv_notice = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    // Listeners are cleared after the fields, detaching the handlers that refer back to the
    // fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
