/*
 * Fills UserAgreementActivity's two text fields from the layout. It hooks the back row to a
 * UserAgreementBackListener built with this binding and the activity. unbind clears the fields and
 * detaches that listener, and can run only once.
 */
package com.alderia.cn.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds UserAgreementActivity's title and text, and sends the back row to back().
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View backTitleView;

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The back row is kept here only so its listener can be removed later; the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    backTitleView = view;
    view.setOnClickListener(new UserAgreementBackListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_content = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
