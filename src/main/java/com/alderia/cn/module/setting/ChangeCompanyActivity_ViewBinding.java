/*
 * Binds a ChangeCompanyActivity's title, three pull-to-refresh layouts and three lists to their
 * ids in the source view, and routes the back row's clicks to a ChangeCompanyClickListener. unbind
 * must be called only once: it nulls those seven fields and the target, then detaches the back
 * row's listener. A second call throws IllegalStateException.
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

public class ChangeCompanyActivity_ViewBinding implements Unbinder {
  private ChangeCompanyActivity target;

  /**
   * The back row is the only clickable view here, and it has no field in the activity, so this
   * reference is the only way unbind can remove its listener.
   */
  private View backTitleView;

  @UiThread
  public ChangeCompanyActivity_ViewBinding(final ChangeCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout_first = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_first, "field 'swipeRefreshLayout_first'", SwipeRefreshLayout.class);
    target.swipeRefreshLayout_second = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_second, "field 'swipeRefreshLayout_second'", SwipeRefreshLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_first_name = Utils.findRequiredViewAsType(source, R.id.rc_first_name, "field 'rc_first_name'", RecyclerView.class);
    target.rc_second_name = Utils.findRequiredViewAsType(source, R.id.rc_second_name, "field 'rc_second_name'", RecyclerView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // The description names only the method 'click', so a missing back row fails with a message
    // that points at the click handler rather than at a field.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new ChangeCompanyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout_first = null;
    target.swipeRefreshLayout_second = null;
    target.swipeRefreshLayout = null;
    target.rc_first_name = null;
    target.rc_second_name = null;
    target.rc = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
