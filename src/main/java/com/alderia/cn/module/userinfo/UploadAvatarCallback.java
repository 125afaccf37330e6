package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * Handles an avatar upload for UserInfoActivity. onBefore shows the shared progress dialog, and
 * onResponse closes it, then stores the returned avatar URI in the session and shows it.
 */
class UploadAvatarCallback extends ApiCallback {
    final UserInfoActivity activity;

    UploadAvatarCallback(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog closes before parsing, so an unparseable reply cannot leave it showing.
        ProgressDialog.getInstance().stopProgressDialog();
        UserInfo userinfo = null;
        try {
            userinfo = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            // A parse failure is only logged, and userinfo stays null, so the avatar is left
            // alone.
            LogUtil.debug(e.toString());
        }

        if (userinfo != null) {
            UserInfo.UserBean user = userinfo.getUser();
            if (user != null) {
                String uavatar = user.getAvatar();
                UserSession.setAvatar(uavatar);
                activity.simpleDraweeView.setImageURI(uavatar);
            }
        }

    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The activity's context is used because ProgressDialog shows nothing for a context that
        // is not a live Activity.
        ProgressDialog.getInstance().startProgressDialog(activity.context, "头像上传中..");
    }
}
