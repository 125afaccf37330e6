/*
 * Wires a PromotionListActivity to its layout. The constructor finds the title text, the
 * swipe-refresh container and the list by id and writes them straight into the activity's fields.
 * It then hooks the back row to a PromotionListClickListener. unbind undoes all of this and may
 * run only once per binding.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PromotionListActivity_ViewBinding implements Unbinder {
  private PromotionListActivity target;

  private View viewBackTitle;

  @UiThread
  public PromotionListActivity_ViewBinding(PromotionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout mismatch fails at bind time rather than later.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBackTitle = view;
    // The back row is kept in viewBackTitle only so unbind can remove this listener again.
    view.setOnClickListener(new PromotionListClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PromotionListActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    // The listener holds the activity, so detaching it stops the view from keeping the activity
    // reachable.
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
