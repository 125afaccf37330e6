/*
 * Hands a tapped view on to ManageActivity.click, which branches on its id. The binding field is
 * kept alongside the activity but is not used here.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageSecondClickListener extends DebouncingOnClickListener {
  final ManageActivity_ViewBinding binding;
  final ManageActivity activity;

  ManageSecondClickListener(ManageActivity_ViewBinding binding, ManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
