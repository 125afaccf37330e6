/*
 * Handles the reply to the login token request. The progress dialog opens in onBefore and closes
 * as soon as the reply arrives, and the path then depends on statusCode from the ApiCallback base.
 * A 404 opens RegisterActivity. A status below 300 is parsed as a ResponseBean of TokenBean: a
 * zero status hands the result, written back out as JSON text, to
 * LoginActivity.handleLoginResponse, and any other status shows the server's message as a toast.
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.ResponseBean;
import com.alderia.cn.model.TokenBean;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class LoginTokenCallback extends ApiCallback {
    final LoginActivity activity;

    LoginTokenCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        if (statusCode == 404) {
            Intent intent = new Intent(activity.context, RegisterActivity.class);
            activity.startActivity(intent);
        } else if (statusCode < 300) {
            ResponseBean<TokenBean> tokenResponseBean = null;
            try {
                tokenResponseBean = JSON.parseObject(response, new LoginTokenTypeReference(this));
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            // A reply that fails to parse has only been logged, so the callback stops here without
            // telling the user.
            if (tokenResponseBean == null) {
                return;
            }
            if (tokenResponseBean.getStatus() == 0) {
                TokenBean result = tokenResponseBean.getResult();
                if (result != null) {
                    String token = JSON.toJSONString(result);
                    activity.handleLoginResponse(token);
                }
            } else {
                String message = tokenResponseBean.getMessage();
                if (message != null) {
                    ToastUtils.show(activity.context, message);
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
