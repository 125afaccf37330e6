/*
 * Wires a LoginDialog's login view and close icon to its login() and close() methods. No fields
 * are assigned, only click listeners. Both views are kept so unbind() can detach them. unbind()
 * works once and throws on a second call.
 */
package com.alderia.cn.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  private View loginView;

  private View closeView;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target) {
    // Searches the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No dialog fields are nulled here because none were bound.
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
