/*
 * Renders history task rows in item_task_history. Each row shows a name, a creation time and a
 * status label with a leading icon picked from the status text.
 */
package com.alderia.cn.module.task;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.HistoryTask;

import java.util.List;

public class HistoryTaskAdapter extends BaseQuickAdapter<HistoryTask.WechatBean, BaseViewHolder> {

  HistoryTaskAdapter(@Nullable List<HistoryTask.WechatBean> data) {
    super(R.layout.item_task_history, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, HistoryTask.WechatBean wechatBean) {
    // Stays 0 when the status matches no case, and 0 tells setCompoundDrawablesWithIntrinsicBounds
    // to show no drawable.
    int imageId = 0;

    String name = wechatBean.getName();
    TextView textView = baseViewHolder.getView(R.id.tv_name);
    // If name is null or empty, ad_name is shown instead, so a row never falls back to a blank
    // name when ad_name has text.
    if (!TextUtils.isEmpty(name)) {
      textView.setText(name);
    } else {
      textView.setText(wechatBean.getAd_name());
    }

    baseViewHolder.setText(R.id.tv_time, wechatBean.getCreated_at());

    TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
    String status = wechatBean.getStatus();

    // Matching is on the exact server text, so a label spelled differently from these cases gets
    // no icon but is still shown as text.
    switch (status) {
      case "待截图":
        imageId = R.mipmap.icon_history_task_screen_shot;
        break;

      case "进行中":
        imageId = R.mipmap.icon_history_task_ing;
        break;

      case "审核中":
        imageId = R.mipmap.icon_history_task_audit;
        break;

      case "拆红包":
        imageId = R.mipmap.icon_history_task_red_packet;
        break;

      // These two labels map to the same complete icon.
      case "已完成":
      case "完成":
        imageId = R.mipmap.icon_history_task_complete;
        break;

      case "已拒绝":
        imageId = R.mipmap.icon_history_task_refuse;
        break;

      case "已过期":
        imageId = R.mipmap.icon_history_task_past_due;
        break;
    }

    tvStatus.setText(status);
    // Only the left slot is set and the other three are cleared, so a recycled row never keeps an
    // icon from an earlier status.
    tvStatus.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
  }
}
