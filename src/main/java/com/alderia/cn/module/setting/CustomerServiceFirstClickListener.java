/*
 * Forwards each click on its view to CustomerServiceActivity.click with the tapped view, so the
 * activity can branch on the view id. The binding reference is stored but never read here.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceFirstClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;
  final CustomerServiceActivity activity;

  CustomerServiceFirstClickListener(CustomerServiceActivity_ViewBinding binding, CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
