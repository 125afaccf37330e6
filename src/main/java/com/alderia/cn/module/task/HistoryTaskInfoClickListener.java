/*
 * A debounced click handler that passes the clicked view to HistoryTaskInfoActivity.click, holding
 * the activity's view binding alongside the activity it calls.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryTaskInfoClickListener extends DebouncingOnClickListener {

  final HistoryTaskInfoActivity_ViewBinding binding;

  final HistoryTaskInfoActivity activity;

  HistoryTaskInfoClickListener(HistoryTaskInfoActivity_ViewBinding binding,
      HistoryTaskInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.click(v);
  }
}
