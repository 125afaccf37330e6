/*
 * Binds eleven fields of ShareDetailsActivity. It sends clicks on three views, the back-title
 * area, the details row and the question link, to the activity's single click method, which tells
 * them apart by view id. Every lookup is required and throws when an id is absent. unbind nulls
 * the fields, detaches the three listeners, and throws if called a second time.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ShareDetailsActivity_ViewBinding implements Unbinder {
  private ShareDetailsActivity target;

  /**
   * These three view fields exist only so unbind can detach the listeners; the activity has no
   * fields for these views.
   */
  private View backTitleView;

  private View detailsView;

  private View questionView;

  @UiThread
  public ShareDetailsActivity_ViewBinding(final ShareDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // line_type and line_num are bound as plain View with no cast, since they are only shown or
    // hidden.
    target.line_type = Utils.findRequiredView(source, R.id.line_type, "field 'line_type'");
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.line_num = Utils.findRequiredView(source, R.id.line_num, "field 'line_num'");
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    // All three views call the same click method, so the activity must switch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details, "method 'click'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'click'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailsActivity target = this.target;
    // this.target is nulled on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_total = null;
    target.tv_price_type = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_num = null;
    target.line_type = null;
    target.ll_type = null;
    target.line_num = null;
    target.ll_num = null;

    // Clearing each listener drops the anonymous class's captured reference to the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
