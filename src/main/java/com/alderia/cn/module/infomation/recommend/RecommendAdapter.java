/*
 * Fills item_recommend rows of a BaseQuickAdapter list from PostBean items, showing title,
 * channel, creation time and status. When the status is exactly "审核中", it is drawn in the primary
 * colour and the counts row is hidden. Any other status is drawn in grey and shows the read, like
 * and share counts. Counts above 9999 are shortened to ten-thousands with a "w" suffix.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.PostInfo;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<PostInfo.PostBean, BaseViewHolder> {

  /**
   * Pattern with one decimal, shared by every row. For example, 12345 hits become 12345 / 10000f =
   * 1.2345, formatted as "1.2" and then "1.2w".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

  /**
   * The list may be null, and it is passed straight to the base adapter together with the row
   * layout.
   */
  RecommendAdapter(@Nullable List<PostInfo.PostBean> data) {
    super(R.layout.item_recommend, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, PostInfo.PostBean item) {
    Context context = holder.itemView.getContext();
    holder.setText(R.id.tv_title, item.getTitle());
    holder.setText(R.id.tv_type, item.getChannel());
    holder.setText(R.id.tv_time, item.getCreated_at());
    TextView statusView = holder.getView(R.id.tv_status);
    LinearLayout llNum = holder.getView(R.id.ll_num);
    String status = item.getStatus();
    statusView.setText(status);
    // The constant comes first, so a null status takes the else branch instead of throwing.
    if ("审核中".equals(status)) {
      statusView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
      llNum.setVisibility(View.GONE);
    } else {
      statusView.setTextColor(ContextCompat.getColor(context, R.color.gray));
      llNum.setVisibility(View.VISIBLE);
      TextView readView = holder.getView(R.id.tv_read_num);
      int hits = item.getHits();
      // Values up to 9999 are shown as plain integers. Exactly 10000 becomes "1.0w", because the
      // pattern always keeps one decimal.
      if (hits > 9999) {
        readView.setText(decimalFormat.format(hits / 10000f) + "w");
      } else {
        readView.setText(hits + "");
      }
      TextView likeView = holder.getView(R.id.tv_like_num);
      int likesCount = item.getLikes_count();
      if (likesCount > 9999) {
        likeView.setText(decimalFormat.format(likesCount / 10000f) + "w");
      } else {
        likeView.setText(likesCount + "");
      }
      TextView shareView = holder.getView(R.id.tv_share_num);
      int shareCount = item.getTweets_count();
      if (shareCount > 9999) {
        shareView.setText(decimalFormat.format(shareCount / 10000f) + "w");
      } else {
        shareView.setText(shareCount + "");
      }
    }
  }
}
