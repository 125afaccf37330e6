/*
 * Loads the share-task details for ShareDetailsActivity. onBefore opens the shared progress
 * dialog. onResponse closes it and parses the body into a Mission with fastjson, then stores the
 * nested mission in the activity's wechatBean and asks the activity to bind it.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Mission;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class ShareDetailsCallback extends ApiCallback {

    final ShareDetailsActivity activity;

    ShareDetailsCallback(ShareDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        Mission mission = null;
        try {
            mission = JSON.parseObject(response, Mission.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (mission != null) {
            // wechatBean is overwritten even when the parsed mission holds none, but bindDetails
            // runs only with a non-null bean.
            activity.wechatBean = mission.getMission();
            if (activity.wechatBean != null) {
                activity.bindDetails();
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
