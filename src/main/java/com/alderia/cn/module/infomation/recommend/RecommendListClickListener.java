/*
 * Forwards each click that DebouncingOnClickListener lets through to the given
 * RecommendListActivity's click method, passing the view on unchanged.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendListClickListener extends DebouncingOnClickListener {
  final RecommendListActivity_ViewBinding binding;
  final RecommendListActivity activity;

  RecommendListClickListener(RecommendListActivity_ViewBinding binding, RecommendListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
