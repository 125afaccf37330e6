/*
 * Handles the server reply to a portrait upload. It parses the JSON body into UserInfo. When a
 * user object is present, it stores that user's avatar URL in the session, marks the session
 * logged in, and loads the image into the fragment's avatar view.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.ImageLoader;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

/**
 * 用户信息
 */
class PortraitUploadCallback extends ApiCallback {
    final MyFragment fragment;

    PortraitUploadCallback(MyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        UserInfo userInfo = null;
        // A body that fails to parse is only logged; userInfo then stays null, so the session is
        // left untouched.
        try {
            userInfo = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (userInfo != null) {
            UserInfo.UserBean user = userInfo.getUser();
            if (user != null) {
                String icon_url = user.getAvatar();
                UserSession.setAvatar(icon_url);
                UserSession.setLoggedIn(true);
                ImageLoader.loadImage(fragment.activity, icon_url, fragment.iv_avatar);
            }
        }
    }
}
