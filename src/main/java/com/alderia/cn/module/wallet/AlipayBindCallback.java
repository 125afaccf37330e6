/*
 * Handles the server reply to binding an Alipay account from AlipayAccountActivity. onBefore shows
 * the shared progress dialog, and onResponse hides it and parses the body with fastjson as
 * Verified. When that succeeds it shows a toast, returns the account under "account" with
 * RESULT_OK and finishes the activity.
 */
package com.alderia.cn.module.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Verified;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class AlipayBindCallback extends ApiCallback {

    final AlipayAccountActivity activity;

    final String account;

    AlipayBindCallback(AlipayAccountActivity activity, Context context, String account) {
        super(context);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is hidden before parsing, so it closes on every reply, whether or not the
        // bind succeeded.
        ProgressDialog.getInstance().stopProgressDialog();
        Verified verifiedExtra = null;
        try {
            verifiedExtra = JSON.parseObject(response, Verified.class);
        } catch (Exception e1) {
            LogUtil.debug(e1.toString());
        }
        // A failed parse or an error reply (no verified part) leaves the screen open with no result set.
        if (verifiedExtra != null && verifiedExtra.getVerified() != null) {
            ToastUtils.show(activity.context, "绑定支付宝账户成功");
            Intent intent = new Intent();
            // WithdrawalActivity.onActivityResult reads this extra for request code 0 and puts it
            // in its name label.
            intent.putExtra("account", account);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
