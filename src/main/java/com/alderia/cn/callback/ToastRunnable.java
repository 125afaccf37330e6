/*
 * Holds a context and a message so that a toast can be shown later, when run is called, for
 * example from a posted task.
 */
package com.alderia.cn.callback;

import android.content.Context;

import com.alderia.cn.util.ToastUtils;

public class ToastRunnable implements Runnable {
    private Context context;
    private String msg;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        msg = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(context, msg);
    }
}
