/*
 * Passes each click that gets past DebouncingOnClickListener to the click method of the
 * RecommendAuditActivity it was built with, view unchanged.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendAuditClickListener3 extends DebouncingOnClickListener {
  final RecommendAuditActivity_ViewBinding binding;
  final RecommendAuditActivity activity;

  RecommendAuditClickListener3(RecommendAuditActivity_ViewBinding binding, RecommendAuditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
