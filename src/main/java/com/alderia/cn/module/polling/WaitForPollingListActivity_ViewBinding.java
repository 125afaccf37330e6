/*
 * Fills WaitForPollingListActivity's view fields from the inflated layout and hooks its back row
 * to a WaitForCloseListener; unbind undoes both. Required lookups fail at once if an id is missing
 * from the layout. unbind clears target before the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class WaitForPollingListActivity_ViewBinding implements Unbinder {
  private WaitForPollingListActivity target;

  private View viewBackTitle;

  @UiThread
  public WaitForPollingListActivity_ViewBinding(final WaitForPollingListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
      // The back row is kept so unbind can remove the listener, which holds both this binding and
      // the activity.
      viewBackTitle = view;
    view.setOnClickListener(new WaitForCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForPollingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

      viewBackTitle.setOnClickListener(null);
      viewBackTitle = null;
  }
}
