package com.alderia.cn.module.launch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * The company is saved: the returned user is stored and the screen closes.
 */
class SetCompanyCallback extends ApiCallback {
    final SetCompanyActivity activity;

    SetCompanyCallback(SetCompanyActivity activity, Context context) {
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
        ProgressDialog.getInstance().stopProgressDialog();
        UserInfo info = null;
        try {
            info = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (info != null && info.getUser() != null) {
            UserSession.saveUser(info.getUser());
            ToastUtils.show(activity.context, "设置成功");
            activity.finish();
        }
    }
}
