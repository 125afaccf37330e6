/*
 * Takes the user-info reply for WalletActivity and parses it with fastjson as UserInfo. When the
 * reply carries a user, it passes that user's c_f_id, balance, gold, honor and actives to
 * showWalletInfo and then stores the user in UserSession. It shows no progress dialog. A failed
 * parse or a missing user leaves both the screen and the session unchanged.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

class WalletUserInfoCallback extends ApiCallback {

    final WalletActivity activity;

    WalletUserInfoCallback(WalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        UserInfo info = null;
        try {
            info = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (info != null) {
            UserInfo.UserBean userBean = info.getUser();
            if (userBean != null) {
                int c_f_id = userBean.getC_f_id();
                String balance = userBean.getBalance();
                float gold = userBean.getGold();
                int honor = userBean.getHonor();
                int actives = userBean.getActives();
                activity.showWalletInfo(c_f_id, balance, gold, honor, actives);
                // The session is saved from the same bean that was just displayed, so later
                // readers of UserSession get the values the wallet screen shows.
                UserSession.saveUser(userBean);
            }
        }
    }
}
