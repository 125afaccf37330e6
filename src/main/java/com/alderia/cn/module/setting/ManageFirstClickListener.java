/*
 * Sends each debounced click to ManageActivity.click with the tapped view, so one activity method
 * serves every managed row by switching on its id.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFirstClickListener extends DebouncingOnClickListener {
  final ManageActivity_ViewBinding binding;
  final ManageActivity activity;

  ManageFirstClickListener(ManageActivity_ViewBinding binding, ManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
