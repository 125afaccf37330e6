/*
 * Closes HistoryPollingListActivity through its close() on each debounced tap. Unlike the other
 * listeners here, it ignores the tapped view, so any view it serves acts the same.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryListBackClickListener extends DebouncingOnClickListener {
  final HistoryPollingListActivity_ViewBinding binding;
  final HistoryPollingListActivity activity;

  HistoryListBackClickListener(HistoryPollingListActivity_ViewBinding binding, HistoryPollingListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.close();
  }
}
