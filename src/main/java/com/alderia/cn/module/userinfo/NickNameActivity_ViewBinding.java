/*
 * Binds NickNameActivity's title and name fields and gives the save button and the back row each a
 * listener object built with this binding and the activity. unbind runs once, nulling both fields
 * and detaching both listeners.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View viewSave;

  private View viewBack;

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
    viewSave = view;
    view.setOnClickListener(new NickNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new NickNameBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.edt_name = null;

    // Removing the listeners keeps the views from holding on to the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
