/*
 * Handles a reward request for TaskDetailsActivity by driving the activity's rewardDialog. On a
 * network error or an HTTP status above 299 it stops the dialog's animation. On a body whose
 * "success" field is 1 it shows the price. Each of these acts after a one-second timer and runs on
 * the main thread. Any other body, including one that fails to parse, leaves the dialog as it is.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

class TaskDetailsCallback extends ApiCallback {
    final TaskDetailsActivity activity;
    TaskDetailsCallback(TaskDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The dialog is checked for null only when the timer fires, since by then it may have been
        // cleared.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (activity.rewardDialog != null) {
                        activity.rewardDialog.pauseAnim();
                    }
                });
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // statusCode is set by ApiCallback; any value from 300 up, such as 401 or 500, stops the
        // animation and skips parsing.
        if (statusCode > 299) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (activity.rewardDialog != null) {
                            activity.rewardDialog.pauseAnim();
                        }
                    });
            return;
        }
        JSONObject data=null;
        try {
            data = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (data != null) {
            // getIntValue gives 0 when the key is missing, so a body without "success" neither
            // shows the price nor stops the animation.
            int success = data.getIntValue("success");
            if (success == 1) {
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (activity.rewardDialog != null) {
                                activity.rewardDialog.showPrice();
                            }
                        });
            }
        }
    }
}
