/*
 * Handles the reply to a request for the month's withdrawal total: onBefore shows the shared
 * progress dialog and onResponse closes it. onResponse then stores a month_total field, when
 * present, on WithdrawalActivity.monthWithdrawn.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class WithdrawalMonthTotalCallback extends ApiCallback {
  final WithdrawalActivity activity;

  WithdrawalMonthTotalCallback(WithdrawalActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    ProgressDialog.getInstance().stopProgressDialog();
    // If parsing fails, the error is only logged and jsonObject stays null, so the check below
    // skips the update.
    JSONObject jsonObject = null;
    try {
      jsonObject = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (jsonObject != null && jsonObject.getString("month_total") != null) {
      String month_total = jsonObject.getString("month_total");
      // The activity reads this later; it stays unchanged when the response has no month total.
      activity.monthWithdrawn = Float.parseFloat(month_total);
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
