/*
 * Forwards a debounced tap on the back row to SettingActivity.click. There the view id selects
 * finish(). The binding reference is kept but unused.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
