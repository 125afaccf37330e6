/*
 * Handles the response to an inspection upload, opening a progress dialog before the request and
 * closing it on the response. Only the body's "status" field decides the outcome, not the HTTP
 * status. When it equals "success", the callback shows a toast, posts PollingCompletedEvent,
 * deletes the stored photo record and finishes the activity. A malformed body or any other status
 * closes the dialog and leaves the screen open.
 */
package com.alderia.cn.module.polling;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.model.event.PollingCompletedEvent;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class PollingTaskUploadCallback extends ApiCallback {

    final PollingTaskDetailsActivity activity;

    PollingTaskUploadCallback(PollingTaskDetailsActivity activity, Context context) {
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

        JSONObject jsonObj = null;
        try {
            jsonObj = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (jsonObj != null) {
            String result = jsonObj.getString("status");
            if (result != null && result.equals("success")) {
                ToastUtils.show(activity.context, "上传成功~~");
                EventBus.getDefault().post(new PollingCompletedEvent());
                // The key is the activity's inspectionId, the value used to create the photo
                // record, so a later visit starts with empty slots.
                activity.pollingPhotoDao.deleteByKey((long) activity.inspectionId);
                activity.finish();
            }
        }
    }
}
