/*
 * Forwards a debounced tap on the summary control to TaskDetailsActivity.click, the handler the
 * other task-details listeners also use.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailsSummaryClickListener extends DebouncingOnClickListener {
  final TaskDetailsActivity_ViewBinding binding;
  final TaskDetailsActivity activity;

  TaskDetailsSummaryClickListener(TaskDetailsActivity_ViewBinding binding, TaskDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes through unchanged, so the shared handler can tell which control fired.
    activity.click(view);
  }
}
