/*
 * Finds the title view and the back view of HistoryTaskListActivity inside the given source view
 * and routes back clicks through HistoryTaskListBackListener. unbind releases both. Because it
 * nulls target first, a repeat call throws IllegalStateException.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class HistoryTaskListActivity_ViewBinding implements Unbinder {
  private HistoryTaskListActivity target;

  private View backTitleView;

  @UiThread
  public HistoryTaskListActivity_ViewBinding(final HistoryTaskListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not present in source, and the description string
    // names the field in that error.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    backTitleView = view;
    view.setOnClickListener(new HistoryTaskListBackListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
