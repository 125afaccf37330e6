/*
 * Binds SetCompanyActivity's title and list and attaches a listener to the back row and to 确定.
 * Each listener is built with this binding and the activity. Both views are kept here so unbind
 * can detach the listeners.
 */
package com.alderia.cn.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds SetCompanyActivity's title and list; the back row and 确定 both go to click(View).
 */
public class SetCompanyActivity_ViewBinding implements Unbinder {
  private SetCompanyActivity target;

  private View backTitleView;
  private View confirmView;

  @UiThread
  public SetCompanyActivity_ViewBinding(SetCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // These lookups throw at bind time if the layout lacks either id; the views are only click
    // targets and never stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new SetCompanyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new SetCompanyTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.lv = null;

    // Detaching the listeners frees the views from them. Calling unbind again throws, because
    // target is already null.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
