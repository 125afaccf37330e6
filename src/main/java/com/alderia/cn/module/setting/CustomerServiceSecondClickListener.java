/*
 * Hands a tapped view to CustomerServiceActivity.click. The DebouncingOnClickListener base drops
 * rapid repeat taps before doClick runs. The stored binding is unused by this class.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceSecondClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;
  final CustomerServiceActivity activity;

  CustomerServiceSecondClickListener(CustomerServiceActivity_ViewBinding binding, CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
