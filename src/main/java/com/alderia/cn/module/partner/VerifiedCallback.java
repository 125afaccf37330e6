/*
 * Loads the user's verification record for IncomeActivity and shows the shared progress dialog
 * from onBefore until a response arrives. A parsed record is stored on the activity as bean; when
 * present, its alipay account is copied to alipayAccount.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Verified;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class VerifiedCallback extends ApiCallback {

  final IncomeActivity activity;

  VerifiedCallback(IncomeActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // The dialog is stopped before parsing, so it closes even when the body is malformed.
    ProgressDialog.getInstance().stopProgressDialog();
    Verified verified = null;
    try {
      verified = JSON.parseObject(response, Verified.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // If the response has no verified object, bean and alipayAccount keep their earlier
    // values.
    if (verified != null) {
      activity.bean = verified.getVerified();
      // The parsed object can carry a null verified record, in which case alipayAccount also keeps
      // its earlier value.
      if (activity.bean != null) {
        activity.alipayAccount = activity.bean.getAlipay_account();
      }
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
