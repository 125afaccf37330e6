/*
 * Connects PersonalRankActivity's views to its fields and its back button to its click method, and
 * undoes this in unbind. The constructor looks up each id in the source view and fails if one is
 * absent or has the wrong type.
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

public class PersonalRankActivity_ViewBinding implements Unbinder {
  private PersonalRankActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View backView;

  @UiThread
  public PersonalRankActivity_ViewBinding(final PersonalRankActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backView = view;
    // Back clicks go through PersonalRankClickListener, which is given this binding and the
    // activity.
    view.setOnClickListener(new PersonalRankClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalRankActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.swipeRefreshLayout = null;
    target.rc = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
