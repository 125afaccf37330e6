/*
 * Handles the reply to a withdrawal request: onBefore shows the shared progress dialog and
 * onResponse closes it. When the reply holds a withdrawal object, it shows a toast saying the
 * application succeeded and is under review, then calls WithdrawalActivity.loadUserInfo.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class WithdrawalSubmitCallback extends ApiCallback {
  final WithdrawalActivity activity;

  WithdrawalSubmitCallback(WithdrawalActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    ProgressDialog.getInstance().stopProgressDialog();
    JSONObject jsonObject = null;
    try {
      jsonObject = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (jsonObject != null) {
      JSONObject withdrawal = jsonObject.getJSONObject("withdrawal");
      // A reply that fails to parse or has no withdrawal object only closes the dialog; no message
      // is shown and the user info is not reloaded.
      if (withdrawal != null) {
        ToastUtils.show(activity.context, "申请提现成功，正在审核！");
        activity.loadUserInfo();
      }
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
