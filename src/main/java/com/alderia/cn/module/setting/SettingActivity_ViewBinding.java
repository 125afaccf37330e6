/*
 * Connects a SettingActivity to its layout. Four view fields are looked up by id and assigned into
 * the activity, and five clickable views each get their own listener built with this binding and
 * the activity; the back and logout listeners forward to SettingActivity.click. Each clickable
 * view is also kept here, so unbind can detach its listener. unbind then clears the activity
 * fields and these references, and it throws if run twice.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewPersonalInfo;

  private View viewLogout;

  private View viewAbout;

  private View viewClear;

  private View viewBackTitle;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    // btn_logout is both a field and a click target. It is found once as a plain View, cast to
    // Button for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'click'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new SettingLogoutClickListener(this,target));
    // The remaining rows are click targets only. No activity field holds them, so the view fields
    // here are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBackTitle = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'click'");
    viewPersonalInfo = view;
    view.setOnClickListener(new SettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'click'");
    viewAbout = view;
    view.setOnClickListener(new SettingClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'click'");
    viewClear = view;
    view.setOnClickListener(new SettingClickListener3(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target after this check makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields; they are null until a new binding is
    // made.
    target.tv_title_bar = null;
    target.tv_size = null;
    target.tv_version_name = null;
    target.btn_logout = null;

    // Each listener holds the activity, so clearing it lets the views stop referencing the
    // activity.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewPersonalInfo.setOnClickListener(null);
    viewPersonalInfo = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
