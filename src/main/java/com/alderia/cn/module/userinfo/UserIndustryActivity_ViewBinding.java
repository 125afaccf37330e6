/*
 * Links UserIndustryActivity's title text and two RecyclerViews to views in the inflated layout
 * and routes taps on the back row to back(). The constructor performs all lookups and listener
 * setup, and unbind clears the fields and the listener once.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class UserIndustryActivity_ViewBinding implements Unbinder {
  private UserIndustryActivity target;

  /**
   * Held only so unbind can remove the back row's click listener.
   */
  private View viewBackTitle;

  @UiThread
  public UserIndustryActivity_ViewBinding(final UserIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // Layout id rc1 binds to the field rc_first and rc2 to rc, so the first list is the top-level
    // one.
    target.rc_first = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc_first'", RecyclerView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back takes no arguments, so the clicked view is not passed on.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIndustryActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.rc_first = null;
    target.rc = null;

    // Removing the listener stops the back row from keeping the activity alive after unbinding.
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
