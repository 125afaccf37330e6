/*
 * Assigns ProvinceFragment's swipe layout and list from the source view by id, failing if either
 * is missing or has the wrong type, and clears them in unbind. No click bindings are made here;
 * the fragment attaches its own listeners in setupHeader.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ProvinceFragment_ViewBinding implements Unbinder {
  private ProvinceFragment target;

  @UiThread
  public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceFragment target = this.target;
    // Guards against a second unbind, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc = null;
  }
}
