/*
 * Handles a sign-in reply by the inherited statusCode. A 404 opens RegisterActivity, a code below
 * 300 is parsed as ResponseBean<TokenBean>, and anything else is ignored. On status 0 the token
 * bean is written back to JSON and passed to LoginActivity.handleLoginResponse; on other statuses
 * the server message is toasted. onBefore shows the progress dialog, which onResponse stops first.
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.ResponseBean;
import com.alderia.cn.model.TokenBean;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * WeChat sign-in (medium_signin): the same reply as the password sign-in. An openid with no
 * account yet (404) goes on to RegisterActivity, which binds a phone to the WeChat account.
 */
class LoginResponseCallback extends ApiCallback {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        // 404 is checked before the below-300 branch so it never reaches parsing; a 500, for
        // example, takes neither branch and shows nothing.
        if (statusCode == 404) {
            activity.startActivity(new Intent(activity.context, RegisterActivity.class));
        } else if (statusCode < 300) {
            ResponseBean<TokenBean> tokenResponseBean = null;
            try {
                tokenResponseBean = JSON.parseObject(response, new TypeReference<ResponseBean<TokenBean>>() {
                });
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            // Unparseable text ends quietly.
            if (tokenResponseBean == null) {
                return;
            }
            if (tokenResponseBean.getStatus() == 0) {
                TokenBean result = tokenResponseBean.getResult();
                // A success with no result does nothing.
                if (result != null) {
                    // Reserialized, so handleLoginResponse receives the token object alone, e.g.
                    // {"token":"..."}.
                    activity.handleLoginResponse(JSON.toJSONString(result));
                }
            } else if (tokenResponseBean.getMessage() != null) {
                ToastUtils.show(activity.context, tokenResponseBean.getMessage());
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog carries a sign-in text and stays up until onResponse stops it.
        ProgressDialog.getInstance().startProgressDialog(activity.context, "正在登陆...");
    }
}
