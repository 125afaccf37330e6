/*
 * A debounced click handler that hands the clicked view to HistoryTaskListActivity.back, with the
 * binding and activity fixed at construction and doClick only forwarding.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryTaskListBackListener extends DebouncingOnClickListener {

  final HistoryTaskListActivity_ViewBinding binding;

  final HistoryTaskListActivity activity;

  HistoryTaskListBackListener(HistoryTaskListActivity_ViewBinding binding,
      HistoryTaskListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back(view);
  }
}
