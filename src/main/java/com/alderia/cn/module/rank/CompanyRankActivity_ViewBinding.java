/*
 * Binds CompanyRankActivity's title text, refresh layout and list by id, failing if any of them is
 * missing, and wires the back row to a CompanyRankClickListener that is given this binding and the
 * activity; unbind undoes all of it once.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class CompanyRankActivity_ViewBinding implements Unbinder {
  private CompanyRankActivity target;

  private View backTitleView;

  @UiThread
  public CompanyRankActivity_ViewBinding(final CompanyRankActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new CompanyRankClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    CompanyRankActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    // The listener is removed before the reference is dropped, so the back row keeps no listener
    // after unbind.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
