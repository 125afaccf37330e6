/*
 * Fills the title, swipe-refresh and RecyclerView fields of RecommendAuditListActivity from the
 * given root and sends back-title clicks to its click method. unbind sets those fields to null and
 * removes the listener, and it throws if it is called a second time.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RecommendAuditListActivity_ViewBinding implements Unbinder {
  private RecommendAuditListActivity target;

  /**
   * Back-title view, kept only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View viewSource;

  @UiThread
  public RecommendAuditListActivity_ViewBinding(RecommendAuditListActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    viewSource = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAuditListActivity target = this.target;
    // The first unbind sets target to null, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    // Removing the listener stops the view from calling into the activity after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
