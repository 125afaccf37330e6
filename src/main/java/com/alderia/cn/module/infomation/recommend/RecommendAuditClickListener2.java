/*
 * Hands every click allowed by DebouncingOnClickListener on to RecommendAuditActivity.click, with
 * the clicked view passed through as it is.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendAuditClickListener2 extends DebouncingOnClickListener {
  final RecommendAuditActivity_ViewBinding binding;
  final RecommendAuditActivity activity;

  RecommendAuditClickListener2(RecommendAuditActivity_ViewBinding binding, RecommendAuditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
