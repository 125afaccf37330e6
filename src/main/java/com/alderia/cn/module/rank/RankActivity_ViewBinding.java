/*
 * Links RankActivity's tab layout, pager and back button by id, failing on a missing or wrongly
 * typed view, and unbinds them in unbind, which may run only once.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View backView;

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backView = view;
    // Back clicks are routed through RankClickListener, which is given this binding and the
    // activity.
    view.setOnClickListener(new RankClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // Throws when an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
