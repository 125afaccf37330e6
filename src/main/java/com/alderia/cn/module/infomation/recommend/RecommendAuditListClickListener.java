/*
 * Forwards each click that DebouncingOnClickListener lets through to the given
 * RecommendAuditListActivity's click method, passing the view on unchanged.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendAuditListClickListener extends DebouncingOnClickListener {
  final RecommendAuditListActivity_ViewBinding binding;
  final RecommendAuditListActivity activity;

  RecommendAuditListClickListener(RecommendAuditListActivity_ViewBinding binding, RecommendAuditListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
