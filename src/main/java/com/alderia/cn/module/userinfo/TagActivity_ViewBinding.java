/*
 * Links TagActivity's annotated fields and click method to views in the inflated layout. The
 * constructor looks up each required view, assigns it to the target's field and routes clicks
 * through debounced listeners to back(View). unbind reverses this and may run only once per
 * binding.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View viewTitleBarRight;

  private View viewBackTitle;

  @UiThread
  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The description string names both the field and the method so a missing view produces a
    // clear lookup error.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right, "field 'iv_title_bar_right' and method 'back'");
    target.iv_title_bar_right = Utils.castView(view, R.id.iv_title_bar_right, "field 'iv_title_bar_right'", ImageView.class);
    viewTitleBarRight = view;
    // The debounced listener ignores rapid repeat clicks before calling back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.iv_title_bar_right = null;
    target.flowlayout = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
