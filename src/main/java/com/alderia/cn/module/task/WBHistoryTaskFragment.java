/*
 * Declares a fragment whose swipe-refresh layout and RecyclerView are injected by ButterKnife from
 * the ids swipeRefreshLayout and rc.
 */
package com.alderia.cn.module.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseFragment;

/**
 * 微博历史任务
 */

public class WBHistoryTaskFragment extends BaseFragment {

  /**
   * Set by WBHistoryTaskFragment_ViewBinding and nulled again by its unbind.
   */
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rc)
  RecyclerView rc;

  @Override protected void initView() {
    throw new AbstractMethodError();
  }

  @Override protected int getLayoutId() {
    throw new AbstractMethodError();
  }

  @Override protected void initData() {
    throw new AbstractMethodError();
  }

  @Override protected void initListeners() {
    throw new AbstractMethodError();
  }
}
