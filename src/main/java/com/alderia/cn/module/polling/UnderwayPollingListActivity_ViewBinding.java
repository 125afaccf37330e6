/*
 * Wires UnderwayPollingListActivity's three view fields and its back-row click from an inflated
 * layout, and clears them again in unbind. The constructor looks each id up as required, so a
 * layout missing one fails at bind time. unbind works once: it nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.alderia.cn.module.polling;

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

public class UnderwayPollingListActivity_ViewBinding implements Unbinder {
  private UnderwayPollingListActivity target;

  private View viewBackTitle;

  @UiThread
  public UnderwayPollingListActivity_ViewBinding(final UnderwayPollingListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // The back row is kept in a field so unbind can detach it. Its debounced listener calls
    // target.close().
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderwayPollingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
