/*
 * Fills the current user's own ranking row in PersonalRankActivity from a Rank_My response:
 * avatar, name, rank and task count. Nothing is shown if the body cannot be parsed or carries no
 * user, and no spinner or footer state is touched.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank_My;
import com.alderia.cn.util.LogUtil;

class PersonalRankUserCallback extends ApiCallback {
    final PersonalRankActivity activity;

    PersonalRankUserCallback(PersonalRankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        Rank_My my = null;
        try {
            my = JSON.parseObject(response, Rank_My.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (my != null) {
            int rank = my.getRank();
            Rank_My.UserBean user = my.getUser();
            if (user != null) {
                activity.avatarView.setImageURI(user.getAvatar());
                activity.nameView.setText(user.getName());
                // The rank comes from the outer object, not from the user, and is wrapped in fixed
                // text. The task count is made a string so that setText does not treat it as a
                // resource id.
                activity.rankView.setText("第" + rank + "名");
                activity.numView.setText(user.getTasks_count() + "");
            }
        }
    }
}
