/*
 * Connects WageActivity's annotated fields and back-button handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and casts
 * it. It then attaches a WageClickListener to the back view so a click reaches
 * WageActivity.click(). unbind can run once: it clears the fields and removes the listener.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * 说明: 工资收益
 */

public class WageActivity_ViewBinding implements Unbinder {
  private WageActivity target;

  private View backView;

  @UiThread
  public WageActivity_ViewBinding(final WageActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backView = view;
    view.setOnClickListener(new WageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WageActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc = null;
    target.tv_title_bar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
