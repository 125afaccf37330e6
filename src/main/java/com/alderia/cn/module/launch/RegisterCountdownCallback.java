/*
 * Starts RegisterActivity's countdown timer, but only when the reply parses and its success field
 * equals 1.
 */
package com.alderia.cn.module.launch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;

class RegisterCountdownCallback extends ApiCallback {
    final RegisterActivity activity;

    RegisterCountdownCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (jsonObject != null) {
            // A missing success key reads as 0, and a failed parse leaves jsonObject null. In both
            // cases the timer is not started.
            int success = jsonObject.getIntValue("success");
            if (success == 1) {
                this.activity.countDownTimer.start();
            }
        }
    }
}
