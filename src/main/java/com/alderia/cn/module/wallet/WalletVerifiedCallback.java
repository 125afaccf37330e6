/*
 * Loads WalletActivity's verification state behind the shared progress dialog. A reply that parses
 * as Verified replaces activity.verifiedBean with its verified part, and copies that part's Alipay
 * account into activity.alipayAccount. If the account is non-empty, tv_bind is hidden. A failed
 * parse leaves the activity's fields as they were.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Verified;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class WalletVerifiedCallback extends ApiCallback {

    final WalletActivity activity;

    WalletVerifiedCallback(WalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        Verified verifiedBean = null;
        try {
            verifiedBean = JSON.parseObject(response, Verified.class);
        } catch (Exception e1) {
            LogUtil.debug(e1.toString());
        }
        if (verifiedBean != null) {
            // This is assigned even when the result is null, so a reply without a verified part
            // clears a bean that an earlier reply set.
            activity.verifiedBean = verifiedBean.getVerified();
            if (activity.verifiedBean != null) {
                activity.alipayAccount = activity.verifiedBean.getAlipay_account();
                // TextUtils.isEmpty treats null and an empty string alike. This callback only
                // hides tv_bind and never makes it visible again.
                if (!TextUtils.isEmpty(activity.alipayAccount)) {
                    activity.tv_bind.setVisibility(View.GONE);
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
