package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the tapped view to click(). The other three listeners call that same method, so it can
 * tell the taps apart by view.
 */
class HistoryDetailsFirstPhotoClickListener extends DebouncingOnClickListener {
  final HistoryPollingTaskDetailsActivity_ViewBinding binding;
  final HistoryPollingTaskDetailsActivity activity;

  HistoryDetailsFirstPhotoClickListener(HistoryPollingTaskDetailsActivity_ViewBinding binding, HistoryPollingTaskDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
