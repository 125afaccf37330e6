/*
 * Applies one page of the award list reply to the AwardActivity that created it. The body is
 * parsed into an Invite: its sum fills the invite-count label and its awards fill the activity's
 * list. The activity's offset field is shared state. The activity sets it before each request, and
 * this callback lowers it when a later page fails.
 */
package com.alderia.cn.module.bill;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Invite;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 说明: 奖励列表http回调
 */

class AwardCallback extends ApiCallback {

    final AwardActivity activity;

    AwardCallback(AwardActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Invite invite = null;
        try {
            invite = JSON.parseObject(response, Invite.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (invite != null) {
            int sum = invite.getSum();
            activity.tvInviteCount.setText(String.valueOf(sum));
            List<Invite.AwardsBean> awards = invite.getAwards();
            // Offset 0 is a first load or a refresh, so the new page replaces the rows instead of
            // being appended to them.
            if (activity.offset == 0) {//刷新
                activity.awards.clear();
                activity.adapter.notifyDataSetChanged();
            }
            if (awards == null || awards.size() == 0) {
                activity.adapter.loadMoreEnd();
            } else {
                activity.awards.addAll(awards);
                activity.adapter.loadMoreComplete();
            }
        } else if (activity.offset > 0) {
            // A body that would not parse is treated as a failed later page, so offset 3 drops
            // back to 2. At offset 0 nothing changes and the old rows stay.
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // On failure the spinner stops; the rows are left as they were.
        activity.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.offset > 0) {
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }
}
