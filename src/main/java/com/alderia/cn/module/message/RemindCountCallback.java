/*
 * Shows a progress dialog while a remind request runs, then parses the JSON reply. A nonzero count
 * resets the fragment's offset to 0, re-runs initView and posts an UpdateNumEvent so other screens
 * can update their numbers.
 */
package com.alderia.cn.module.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.event.UpdateNumEvent;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class RemindCountCallback extends ApiCallback {
    final RemindFragment fragment;


    RemindCountCallback(RemindFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is dismissed before parsing, so it closes even when the reply cannot be used.
        ProgressDialog.getInstance().stopProgressDialog();
        JSONObject object = null;
        try {
            object = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (object == null || object.getIntValue("count") == 0) return;
        fragment.offset = 0;
        fragment.initView();
        EventBus.getDefault().post(new UpdateNumEvent());
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(fragment.activity);
    }
}
