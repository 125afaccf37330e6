/*
 * Sends each click on its view to ConversionBillActivity.click(), with ButterKnife's debouncing
 * base class filtering out rapid repeat clicks. The binding that created the listener is kept in
 * the binding field.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversionClickListener extends DebouncingOnClickListener {
  final ConversionBillActivity_ViewBinding binding;

  final ConversionBillActivity activity;

  ConversionClickListener(ConversionBillActivity_ViewBinding binding,
      ConversionBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}
