/*
 * Reports on an image upload started from TaskFragment. onBefore opens a progress dialog and
 * onResponse closes it. If the reply holds a "mission" object, onResponse toasts success and
 * reloads the tasks through fragment.loadTasks; otherwise it shows a failure toast.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class TaskUploadCallback extends ApiCallback {
    final TaskFragment fragment;

    TaskUploadCallback(TaskFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        JSONObject data = null;
        try {
            data = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (data != null) {
            // Success depends only on whether a "mission" object is present; a reply that is not
            // JSON and one that lacks the key both get the same failure toast.
            JSONObject mission = data.getJSONObject("mission");
            if (mission != null) {
                ToastUtils.show(fragment.activity, "图片上传成功");
                fragment.loadTasks();
            } else {
                ToastUtils.show(fragment.activity, "上传失败");
            }
        } else {
            ToastUtils.show(fragment.activity, "上传失败");
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(fragment.activity, "图片上传中");
    }
}
