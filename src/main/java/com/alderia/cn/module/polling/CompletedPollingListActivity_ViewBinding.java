/*
 * Connects CompletedPollingListActivity to its layout. The constructor looks up the title, refresh
 * layout and list by id, and ButterKnife's required lookups fail if any is missing. It also sets
 * CompletedCloseListener on the back row. unbind clears those fields, detaches that listener and
 * can run only once.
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

public class CompletedPollingListActivity_ViewBinding implements Unbinder {
  private CompletedPollingListActivity target;

  /**
   * backView is kept only so unbind can remove the listener it was given.
   */
  private View backView;

  @UiThread
  public CompletedPollingListActivity_ViewBinding(final CompletedPollingListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
    backView = view;
    view.setOnClickListener(new CompletedCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedPollingListActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
