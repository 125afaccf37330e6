/*
 * Butter Knife binding that fills the fragment's two view fields from the inflated root and clears
 * them on unbind. Nulling target before clearing the fields makes a second unbind throw instead of
 * silently doing nothing.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PartnerRankFragment_ViewBinding implements Unbinder {
  private PartnerRankFragment target;

  @UiThread
  public PartnerRankFragment_ViewBinding(PartnerRankFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it has another type; the quoted text names
    // the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRankFragment target = this.target;
    // The first unbind nulls target, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc = null;
  }
}
