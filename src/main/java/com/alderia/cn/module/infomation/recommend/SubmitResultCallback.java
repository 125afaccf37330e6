/*
 * Handles the submit response for RecommendActivity. The progress dialog runs from onBefore until
 * onResponse. onResponse shows a confirmation only when the JSON field "success" is 1, and the
 * alert's button closes the activity.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class SubmitResultCallback extends ApiCallback {

    final RecommendActivity activity;

    SubmitResultCallback(RecommendActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        JSONObject json = null;
        try {
            json = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A reply that does not parse as a JSON object is only logged, with no message to the
        // user.
        if (json == null) {
            return;
        }

        // getIntValue yields 0 for a missing field, so a reply without success counts as a failure
        // and nothing is shown.
        int result = json.getIntValue("success");
        if (result != 1) {
            return;
        }

        // The activity finishes only from the alert's button listener, so the user sees the
        // confirmation first.
        new AlertHelper().showAlert(activity.context, "提交成功，该条资讯已进入审核状态",
                (dialog, which) -> activity.finish());
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
