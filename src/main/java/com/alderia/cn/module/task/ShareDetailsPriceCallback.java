/*
 * Handles the reply to the red-packet open request shown in the activity's openDialog. Each
 * outcome is applied after a one-second RxJava timer delivered on the Android main thread. A
 * parsed body whose success equals 1 writes the formatted total to tv_total and calls showPrice on
 * the dialog. A request error, a status above 299, an unparsable body or any other success value
 * calls pauseAnim instead. openDialog is read only when the timer fires, so a dialog cleared in
 * that second is skipped.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.event.UpdateHistoryTaskEvent;
import com.alderia.cn.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

class ShareDetailsPriceCallback extends ApiCallback {
    final ShareDetailsActivity activity;

    ShareDetailsPriceCallback(ShareDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The pause is deferred by one second, so the dialog's animation keeps running that long;
        // observeOn moves the lambda onto the main thread because it touches a view.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (activity.openDialog != null) {
                activity.openDialog.pauseAnim();
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // statusCode is not declared in this class and comes from ApiCallback. Any value above 299
        // counts as failure without reading the body.
        if (statusCode > 299) {
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (activity.openDialog != null) {
                    activity.openDialog.pauseAnim();
                }
            });

        } else {

            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(response);
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            if (jsonObject != null) {
                // getIntValue yields 0 when the key is missing, so a body without success takes
                // the failure branch.
                int success = jsonObject.getIntValue("success");
                if (success == 1) {
                    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

                        // The total is read from wechatBean, which ShareDetailsCallback fills, and
                        // is parsed from its string form only when the timer fires.
                        activity.tv_total.setText(activity.priceFormat.format(Float.parseFloat(activity.wechatBean.getTotal_price())));

                        if (activity.openDialog != null) {
                            activity.openDialog.showPrice();
                        }
                    });
                    // For a missionId of 0 the UpdateHistoryTaskEvent is posted on the default
                    // EventBus immediately, not after the one-second delay.
                    if (activity.missionId == 0) {
                        EventBus.getDefault().post(new UpdateHistoryTaskEvent());
                    }
                } else {
                    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        if (activity.openDialog != null) {
                            activity.openDialog.pauseAnim();
                        }
                    });
                }
            } else {
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (activity.openDialog != null) {
                        activity.openDialog.pauseAnim();
                    }
                });
            }
        }
    }
}
