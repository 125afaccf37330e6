/*
 * Looks up the refresh layout and RecyclerView in the given view and stores them on
 * WBHistoryTaskFragment. unbind nulls them again and can succeed only once.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class WBHistoryTaskFragment_ViewBinding implements Unbinder {
  private WBHistoryTaskFragment target;

  @UiThread
  public WBHistoryTaskFragment_ViewBinding(WBHistoryTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or the view has a different type, so a
    // layout mismatch shows up at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WBHistoryTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc = null;
  }
}
