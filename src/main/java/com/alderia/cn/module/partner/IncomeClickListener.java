/*
 * Debounced click handler attached to the title bar's right icon on IncomeActivity. It hands the
 * tapped view to IncomeActivity.click.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncomeClickListener extends DebouncingOnClickListener {

  final IncomeActivity_ViewBinding binding;
  final IncomeActivity activity;

  IncomeClickListener(IncomeActivity_ViewBinding binding, IncomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
