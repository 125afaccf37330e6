/*
 * Loads the invite ranking for InviteRegisterRankActivity behind the shared ProgressDialog, which
 * starts before the request and closes once a response arrives. A parsed InviteRank puts the
 * user's own count into tv_count and hands the ranking list to the activity's bindRankItem for
 * positions 0 to 5.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.InviteRank;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class InviteRegisterRankCallback extends ApiCallback {
    final InviteRegisterRankActivity activity;

    InviteRegisterRankCallback(InviteRegisterRankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }


    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Stopped before parsing, so a bad body does not leave the dialog open.
        ProgressDialog.getInstance().stopProgressDialog();
        InviteRank inviteRank = null;
        try {
            inviteRank = JSON.parseObject(response, InviteRank.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (inviteRank != null) {
            int me = inviteRank.getMe();
            // Adding an empty string turns the int into text; passing the int directly to setText
            // would be read as a resource id.
            activity.tv_count.setText(me + "");
            List<InviteRank.RankBean> inviteRankList = inviteRank.getRank();
            if (inviteRankList != null) {
                // The six slots are bound by fixed index from the same list; bindRankItem gets the
                // whole list each time, so handling a list shorter than six rests with it.
                activity.bindRankItem(inviteRankList, 0);
                activity.bindRankItem(inviteRankList, 1);
                activity.bindRankItem(inviteRankList, 2);
                activity.bindRankItem(inviteRankList, 3);
                activity.bindRankItem(inviteRankList, 4);
                activity.bindRankItem(inviteRankList, 5);
            }
        }
    }

}
