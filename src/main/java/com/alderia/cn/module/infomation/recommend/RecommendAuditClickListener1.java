/*
 * Forwards each click that DebouncingOnClickListener lets through to the given
 * RecommendAuditActivity's click method, passing the view on unchanged.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendAuditClickListener1 extends DebouncingOnClickListener {
  final RecommendAuditActivity_ViewBinding binding;
  final RecommendAuditActivity activity;

  RecommendAuditClickListener1(RecommendAuditActivity_ViewBinding binding, RecommendAuditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
