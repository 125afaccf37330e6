/*
 * Passes a click straight to CustomerServiceActivity.click, which picks its action from the view
 * id. The base class filters rapid repeat taps before doClick is reached.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceThirdClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;
  final CustomerServiceActivity activity;

  CustomerServiceThirdClickListener(CustomerServiceActivity_ViewBinding binding, CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
