/*
 * Debounced click handler that passes the clicked view to TwoCodeActivity.click; the binding is
 * stored but not read here.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TwoCodeBackClickListener extends DebouncingOnClickListener {
  final TwoCodeActivity_ViewBinding binding;

  final TwoCodeActivity activity;

  TwoCodeBackClickListener(TwoCodeActivity_ViewBinding binding, TwoCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
