/*
 * Sends every click that DebouncingOnClickListener lets through to RecommendCopyActivity.click on
 * the stored activity, passing the same view along.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendCopyClickListener4 extends DebouncingOnClickListener {
  final RecommendCopyActivity_ViewBinding binding;
  final RecommendCopyActivity activity;

  RecommendCopyClickListener4(RecommendCopyActivity_ViewBinding binding, RecommendCopyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
