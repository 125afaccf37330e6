/*
 * Forwards a debounced tap on the pack-up control to TaskDetailsActivity.click, the same handler
 * the back, share and summary listeners use.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailsPackUpClickListener extends DebouncingOnClickListener {
  final TaskDetailsActivity_ViewBinding binding;
  final TaskDetailsActivity activity;

  TaskDetailsPackUpClickListener(TaskDetailsActivity_ViewBinding binding, TaskDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes through unchanged, so click can tell which control fired.
    activity.click(view);
  }
}
