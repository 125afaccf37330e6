/*
 * Finds MallFragment's five views by id and stores them in its fields, then gives each of the four
 * category entries a new MallClickListener built from this binding and the fragment. unbind
 * reverses this: it nulls the fields, detaches the listeners and drops its own references, and it
 * works only once.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.jude.rollviewpager.RollPagerView;

/**
 * Binds MallFragment's views; the four category entries share one click listener that passes the
 * view to click(View).
 */
public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * These references exist only so unbind can remove the listeners they carry.
   */
  private View cate2View;
  private View cate3View;
  private View cate4View;
  private View cate5View;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the layout, and the error names the field from
    // the quoted text.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // ll_header is bound here like any other view; MallFragment later moves it into the list as
    // its header.
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    cate2View = Utils.findRequiredView(source, R.id.tv_cate_2, "method 'click'");
    cate2View.setOnClickListener(new MallClickListener(this, target));
    cate3View = Utils.findRequiredView(source, R.id.tv_cate_3, "method 'click'");
    cate3View.setOnClickListener(new MallClickListener(this, target));
    cate4View = Utils.findRequiredView(source, R.id.tv_cate_4, "method 'click'");
    cate4View.setOnClickListener(new MallClickListener(this, target));
    cate5View = Utils.findRequiredView(source, R.id.tv_cate_5, "method 'click'");
    cate5View.setOnClickListener(new MallClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;
    target.swipeRefreshLayout = null;
    target.rc = null;
    target.ll_header = null;
    target.rollPagerView = null;

    // Listeners are cleared before the references are dropped, so these views no longer call into
    // the fragment.
    cate2View.setOnClickListener(null);
    cate2View = null;
    cate3View.setOnClickListener(null);
    cate3View = null;
    cate4View.setOnClickListener(null);
    cate4View = null;
    cate5View.setOnClickListener(null);
    cate5View = null;
  }
}
