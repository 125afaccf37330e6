package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

/**
 * Handles the reply to a user-info update. It parses the body as UserInfo, stores the returned
 * user in the session and shows its name on UserInfoActivity.
 */
class UpdateUserInfoCallback extends ApiCallback {
    final UserInfoActivity activity;

    UpdateUserInfoCallback(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        UserInfo userInfo = null;
        try {
            userInfo = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            // A body that is not valid UserInfo JSON is only logged, and userInfo stays null.
            LogUtil.debug(e.toString());
        }
        if (null != userInfo) {
            UserInfo.UserBean user = userInfo.getUser();

            // A reply without a user object leaves both the session and the name label untouched.
            if (null != user) {
                UserSession.saveUser(user);
                activity.tv_name.setText(user.getName());
            }
        }
    }
}
