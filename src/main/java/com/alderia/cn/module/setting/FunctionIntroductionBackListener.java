/*
 * Turns a debounced tap into a call to FunctionIntroductionActivity.back. The tapped view and the
 * stored binding are both ignored, so any view this listener is attached to acts as a back
 * control.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunctionIntroductionBackListener extends DebouncingOnClickListener {
  final FunctionIntroductionActivity_ViewBinding binding;
  final FunctionIntroductionActivity activity;

  FunctionIntroductionBackListener(FunctionIntroductionActivity_ViewBinding binding, FunctionIntroductionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
