/*
 * Handles the reply to the red-packet ranking request for the ranking screen. onBefore shows the
 * shared progress dialog, and onResponse closes it and parses the body into a RedPackageRank with
 * fastjson. The activity's tv_name, tv_price and tv_rank views are then filled from its mission.
 * Without a mission, the price text depends on the activity's "status" intent extra and the rank
 * view is hidden.
 */
package com.alderia.cn.module.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.RedPackageRank;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class MyRedPacketCallback extends ApiCallback {
    final RedPackageRankActivity activity;

    MyRedPacketCallback(RedPackageRankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        // Stays null when parsing throws, so a malformed body is only logged and no view is
        // updated.
        RedPackageRank redPackageRank = null;
        try {
            redPackageRank = JSON.parseObject(response, RedPackageRank.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (redPackageRank != null) {
            RedPackageRank.MissionBean mission = redPackageRank.getMission();

            if (mission != null) {
                RedPackageRank.MissionBean.UserBean user = mission.getUser();
                String face = user.getName();
                int rank = user.getRank();
                String total_price = mission.getTotal_price();
                String currency = mission.getCurrency();
                // Any currency other than the first literal, including null, is shown as the
                // second literal; calling equals on the constant avoids a null check.
                if (!"金币".equals(currency)) {
                    currency = "积分";
                }

                float price = Float.parseFloat(total_price);
                // A total of exactly zero shows a placeholder price and a question mark instead of
                // the rank number. Otherwise a total of 12.5 is shown as priceFormat's output for
                // 12.5 followed by the currency.
                if (price == 0) {
                    activity.tv_name.setText(TextUtils.isEmpty(face) ? "粉丝" : face);
                    activity.tv_price.setText("红包还未到账");
                    activity.tv_rank.setText("第 ? 名");
                } else {
                    activity.tv_price.setText(activity.priceFormat.format(price) + currency);
                    activity.tv_name.setText(TextUtils.isEmpty(face) ? "粉丝" : face);
                    activity.tv_rank.setText("第 " + rank + " 名");
                }
            } else {
                // Only a status of exactly "run" gets the not-yet-joined prompt; any other value
                // or a missing extra gets the not-yet-credited text.
                String status = activity.getIntent().getStringExtra("status");
                if ("run".equals(status)) {
                    activity.tv_price.setText("你还未参与哦\n赶快完成任务抢红包吧");
                } else {
                    activity.tv_price.setText("红包还未到账");
                }
                activity.tv_rank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
