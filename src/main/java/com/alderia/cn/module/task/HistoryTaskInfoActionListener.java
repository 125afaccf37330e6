/*
 * Forwards a click to HistoryTaskInfoActivity.click through ButterKnife's
 * DebouncingOnClickListener, which runs doClick only for clicks it does not drop as rapid repeats.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryTaskInfoActionListener extends DebouncingOnClickListener {

  final HistoryTaskInfoActivity_ViewBinding binding;

  final HistoryTaskInfoActivity activity;

  HistoryTaskInfoActionListener(HistoryTaskInfoActivity_ViewBinding binding,
      HistoryTaskInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.click(view);
  }
}
