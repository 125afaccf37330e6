/*
 * Passes debounced clicks to ManageActivity.click with the source view. Like its sibling
 * listeners, it keeps a binding reference that this class never reads.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageThirdClickListener extends DebouncingOnClickListener {
  final ManageActivity_ViewBinding binding;
  final ManageActivity activity;

  ManageThirdClickListener(ManageActivity_ViewBinding binding, ManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
