/*
 * Connects a HonorActivity to its inflated layout. The constructor finds the refresh layout, list
 * and title views in source, writes them into the activity, and hooks the back row's clicks to a
 * HonorClickListener built from this binding and the target. unbind clears these fields and the
 * listener, and rejects a second call.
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

public class HonorActivity_ViewBinding implements Unbinder {
  private HonorActivity target;

  private View viewBackTitle;

  @UiThread
  public HonorActivity_ViewBinding(final HonorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not of the given type; the quoted
    // text names the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    // Stored so unbind can remove the listener from this view.
    viewBackTitle = view;
    view.setOnClickListener(new HonorClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorActivity target = this.target;
    // Clearing target before the fields makes it the bound flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc = null;
    target.tv_title_bar = null;

    // Removes the listener before the view reference is dropped.
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
