/*
 * Debounced click handler that IncomeActivity_ViewBinding attaches to the back-title view. It
 * passes the tapped view on to IncomeActivity.close.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {

  final IncomeActivity_ViewBinding binding;
  final IncomeActivity activity;

  CloseClickListener(IncomeActivity_ViewBinding binding, IncomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.close(view);
  }
}
