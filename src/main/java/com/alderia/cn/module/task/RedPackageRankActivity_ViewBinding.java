/*
 * Binds the red-package rank screen's views onto fields of the target activity. It also routes
 * clicks on two views, the right title-bar icon and the back-title area, to the activity's back
 * method through debouncing listeners. Every lookup is required, so an id missing from the source
 * view throws during construction. unbind reverses the work by clearing the fields and detaching
 * both listeners, and it can succeed only once.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RedPackageRankActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private RedPackageRankActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's iv_title_bar_right field refers to
   * the same view.
   */
  private View titleBarRightView;

  private View backTitleView;

  @UiThread
  public RedPackageRankActivity_ViewBinding(final RedPackageRankActivity target, View source) {
    this.target = target;

    View view;
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found once, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right, "field 'iv_title_bar_right' and method 'back'");
    target.iv_title_bar_right = Utils.castView(view, R.id.iv_title_bar_right, "field 'iv_title_bar_right'", ImageView.class);
    titleBarRightView = view;
    // The anonymous listener captures target, so the clicked view keeps the activity reachable
    // until unbind sets this listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.rl_jt = Utils.findRequiredViewAsType(source, R.id.rl_jt, "field 'rl_jt'", RelativeLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // This view gets a click handler but no field on the activity, so unbind can reach it only
    // through backTitleView.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageRankActivity target = this.target;
    // The first unbind nulls this.target, so a second call always lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_bar = null;
    target.tv_title_bar = null;
    target.iv_title_bar_right = null;
    target.rl_jt = null;
    target.iv_bg = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_rank = null;
    target.rc = null;

    // Detaching the listeners drops the activity references captured by the anonymous classes.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
