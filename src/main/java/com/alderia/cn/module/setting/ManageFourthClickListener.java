/*
 * Delivers a click to ManageActivity.click, passing the view so the activity can tell which row
 * was tapped. Quick repeat taps are dropped by the base class.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFourthClickListener extends DebouncingOnClickListener {
  final ManageActivity_ViewBinding binding;
  final ManageActivity activity;

  ManageFourthClickListener(ManageActivity_ViewBinding binding, ManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
