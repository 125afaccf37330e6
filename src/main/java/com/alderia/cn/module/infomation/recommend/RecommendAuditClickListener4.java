/*
 * Sends every click that DebouncingOnClickListener lets through to RecommendAuditActivity.click on
 * the stored activity, passing the same view along.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendAuditClickListener4 extends DebouncingOnClickListener {
  final RecommendAuditActivity_ViewBinding binding;
  final RecommendAuditActivity activity;

  RecommendAuditClickListener4(RecommendAuditActivity_ViewBinding binding, RecommendAuditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
