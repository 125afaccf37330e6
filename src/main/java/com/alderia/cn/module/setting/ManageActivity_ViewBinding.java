/*
 * Connects ManageActivity's title view and five clickable rows, with no base binding. Each row is
 * looked up as a required view, stored in its own field and given a debounced listener that
 * forwards the tapped view to target.click. unbind nulls the target first, then detaches and
 * clears every stored row so the rows no longer reference the activity.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ManageActivity_ViewBinding implements Unbinder {
  private ManageActivity target;

  private View viewBack;

  private View viewIssue;

  private View viewReport;

  private View viewBelong;

  private View viewAudit;

  @UiThread
  public ManageActivity_ViewBinding(final ManageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent from the source view, so all six ids must exist
    // for binding to succeed.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBack = view;
    // Each anonymous listener captures the target parameter, which is why the constructor declares
    // it final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue, "method 'click'");
    viewIssue = view;
    // Every row gets its own listener instance, but all of them call the same click method, which
    // tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'click'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_belong, "method 'click'");
    viewBelong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audit, "method 'click'");
    viewAudit = view;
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
    ManageActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    // Each listener is removed before its field is nulled, because the field is the only handle to
    // that row after binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIssue.setOnClickListener(null);
    viewIssue = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewBelong.setOnClickListener(null);
    viewBelong = null;
    viewAudit.setOnClickListener(null);
    viewAudit = null;
  }
}
