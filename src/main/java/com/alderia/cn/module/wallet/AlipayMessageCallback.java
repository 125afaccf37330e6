/*
 * Handles the reply to a request made from AlipayAccountActivity, with the shared progress dialog
 * covering the wait. Any body that fastjson parses as ResponseBean starts the activity's
 * countDownTimer and shows the server message, if there is one. A body that fails to parse is only
 * logged.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.ResponseBean;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class AlipayMessageCallback extends ApiCallback {
   final AlipayAccountActivity activity;

    AlipayMessageCallback(AlipayAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        ResponseBean responseBean = null;
        try {
            responseBean = JSON.parseObject(response, ResponseBean.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (responseBean != null) {
            // No status is checked here, so any reply that parses starts the timer, including one
            // whose message reports a refusal.
            activity.countDownTimer.start();
            String value = responseBean.getMessage();
            if (value != null) {
                ToastUtils.show(activity.context, value);
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
