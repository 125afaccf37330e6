/*
 * Handles one page of the invitation details list for InviteRegisterRankDetailsActivity, reading
 * and adjusting the activity's offset field. Offset 0 is a fresh load that replaces the list,
 * while higher offsets append. The adapter's load-more footer is told whether more may follow, the
 * end was reached, or the page failed.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Invitation;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class InviteRegisterRankDetailsCallback extends ApiCallback {
    final InviteRegisterRankDetailsActivity activity;

    InviteRegisterRankDetailsCallback(InviteRegisterRankDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Invitation invitation = null;
        try {
            invitation = JSON.parseObject(response, Invitation.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (invitation != null) {
            List<Invitation.MyInvitationBean> myInvitationList = invitation.getMy_invitation();
            // Page 0 is a refresh, so old rows are dropped before the new ones are appended.
            if (activity.offset == 0) {
                activity.inviteList.clear();
                activity.adapter.notifyDataSetChanged();
            }
            if (myInvitationList != null && myInvitationList.size() != 0) {
                activity.inviteList.addAll(myInvitationList);
                activity.adapter.loadMoreComplete();
            } else {
                // An empty or absent page marks the end, so the footer stops asking for more.
                activity.adapter.loadMoreEnd();
            }
        } else if (activity.offset > 0) {
            // An unreadable body on a later page steps the offset back, e.g. from 3 to 2, so a
            // retry asks for the same page; on page 0 only the spinner stops.
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.offset > 0) {
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }

}
