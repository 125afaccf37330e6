/*
 * Fills each item_recommend_audit row from a PostBean.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.PostInfo;

import java.util.List;

/**
 * One recommendation waiting for review: title, who recommended it, its channel and when.
 */
public class RecommendAuditAdapter extends BaseQuickAdapter<PostInfo.PostBean, BaseViewHolder> {

  /**
   * data may be null; it is passed to BaseQuickAdapter as is.
   */
  RecommendAuditAdapter(@Nullable List<PostInfo.PostBean> data) {
    super(R.layout.item_recommend_audit, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, PostInfo.PostBean item) {
    PostInfo.PostBean.UserBean user = item.getUser();
    holder.setText(R.id.tv_title, item.getTitle());
    // A post with no user shows an empty name instead of failing.
    holder.setText(R.id.tv_name, user == null ? "" : user.getName());
    holder.setText(R.id.tv_type, item.getChannel());
    holder.setText(R.id.tv_time, item.getCreated_at());
  }
}
