/*
 * Handles the reply to the identity check submitted from VerifiedActivity, with a progress dialog
 * covering the request. When the body parses as Verified and has a non-null verified part, it
 * shows a success toast and opens AlipayAccountActivity for a result under request code 0, passing
 * the entered name and id card. Any other reply only hides the dialog.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Verified;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class VerifiedCallback extends ApiCallback {

    final VerifiedActivity activity;

    final String name;

    final String idCard;

    VerifiedCallback(VerifiedActivity activity, Context context, String name, String idCard) {
        super(context);
        this.activity = activity;
        this.name = name;
        this.idCard = idCard;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Verified verifiedExtra = null;
        try {
            verifiedExtra = JSON.parseObject(response, Verified.class);
        } catch (Exception e1) {
            LogUtil.debug(e1.toString());
        }
        if (verifiedExtra != null && verifiedExtra.getVerified() != null) {
            ToastUtils.show(activity.context, "实名认证成功");
            Intent intent = new Intent(activity.context, AlipayAccountActivity.class);
            // WithdrawalActivity opens AlipayAccountActivity with these same "name" and "id_card"
            // extras.
            intent.putExtra("name", name);
            intent.putExtra("id_card", idCard);
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
