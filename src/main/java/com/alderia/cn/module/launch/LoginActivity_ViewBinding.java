/*
 * Connects LoginActivity's annotated fields and click handlers to views found in the inflated
 * layout, and undoes that on unbind. The constructor looks up the four field views and the three
 * clickable views, giving each clickable view its own listener object built from this binding and
 * the target. The clickable views are kept in fields so unbind can detach their listeners and drop
 * the references.
 */
package com.alderia.cn.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;
  private View wechatLoginView;
  private View backTitleView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in the message, so a layout change fails at bind time.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new LoginClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    wechatLoginView = view;
    view.setOnClickListener(new LoginSecondClickForwarder(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'click'");
    loginButtonView = view;
    view.setOnClickListener(new LoginThirdClickForwarder(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.ll_login = null;
    target.edt_phone = null;
    target.edt_password = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
