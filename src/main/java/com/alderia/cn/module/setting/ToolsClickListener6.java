/*
 * Routes debounced clicks on a ToolsActivity control to ToolsActivity.click, handing over the
 * clicked view so that one method can branch per control.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolsClickListener6 extends DebouncingOnClickListener {
  final ToolsActivity_ViewBinding binding;
  final ToolsActivity activity;

  ToolsClickListener6(ToolsActivity_ViewBinding binding, ToolsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; telling controls apart is left to click.
    activity.click(view);
  }
}
