/*
 * Forwards a debounced back tap on the task-details screen to TaskDetailsActivity.click, the
 * handler the other task-details listeners also call.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailsBackClickListener extends DebouncingOnClickListener {
  final TaskDetailsActivity_ViewBinding binding;
  final TaskDetailsActivity activity;

  TaskDetailsBackClickListener(TaskDetailsActivity_ViewBinding binding, TaskDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because click is shared, the tapped view is the only thing that tells it which control
    // fired.
    activity.click(view);
  }
}
