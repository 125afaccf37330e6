/*
 * Shows a progress dialog with a logging-in message when the request starts, then passes the raw,
 * unparsed reply body to RegisterActivity.handleTokenResponse.
 */
package com.alderia.cn.module.launch;

import android.content.Context;

import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class RegisterLoginCallback extends ApiCallback {
    final RegisterActivity activity;

    RegisterLoginCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // This callback does not stop the dialog it opened in onBefore.
        activity.handleTokenResponse(response);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        ProgressDialog.getInstance().startProgressDialog(activity.context, "正在登陆...");
    }
}
