/*
 * Wires a BelongToActivity to its layout and back. The constructor fills the activity's view
 * fields from source and attaches debounced listeners to the clickable views. unbind nulls those
 * fields, removes the listeners and clears its target, and throws if it is called again.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds three text views. The title bar's right label, the company text and the back row call click.
 */
public class BelongToActivity_ViewBinding implements Unbinder {
  private BelongToActivity target;

  /**
   * These references are kept because unbind must detach the listeners after the activity fields
   * are nulled, and the back row has no activity field at all.
   */
  private View titleBarRightView;

  private View backTitleView;

  private View belongView;

  @UiThread
  public BelongToActivity_ViewBinding(final BelongToActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    titleBarRightView = view;
    // The right label and the company text each get their own instance of BelongToClickListener,
    // while the back row gets BelongToSecondClickListener.
    view.setOnClickListener(new BelongToClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_belong, "field 'tv_belong' and method 'click'");
    target.tv_belong = Utils.castView(view, R.id.tv_belong, "field 'tv_belong'", TextView.class);
    belongView = view;
    view.setOnClickListener(new BelongToClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new BelongToSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BelongToActivity target = this.target;
    // target serves as the bound flag: after the first unbind it is null, and any repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.tv_belong = null;

    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    belongView.setOnClickListener(null);
    belongView = null;
  }
}
