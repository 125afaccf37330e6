/*
 * Requests the partner share link for PartnerActivity behind a progress dialog. A success status
 * stores share_link in the activity's shareUrl and starts shareTask. A status above 299 whose
 * error message is "please register first" opens PartnerWebActivity instead.
 */
package com.alderia.cn.module.partner;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class PartnerShareLinkCallback extends ApiCallback {
  final PartnerActivity activity;

  @Override
  public void onBefore(Request request, int i) {
    super.onBefore(request, i);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    ProgressDialog.getInstance().stopProgressDialog();
    JSONObject jsonobject;
    String error;
    try {
      // A body that does not parse becomes null, so neither branch acts and the call ends with
      // only the dialog closed.
      jsonobject = JSON.parseObject(s);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      jsonobject = null;
    }
    // statusCode is inherited, not declared here; 300 and above take the error branch, and 299 or
    // below take the success branch.
    if (statusCode > 299) {
      // An unregistered user is sent to the partner web page instead
      if (jsonobject != null) {
        error = jsonobject.getString("error");
        if (error != null && "请先注册".equals(error)) {
          Intent intent = new Intent(activity.context, PartnerWebActivity.class);
          activity.startActivity(intent);
        }
      }
    } else {
      if (jsonobject != null) {
        activity.shareUrl = jsonobject.getString("share_link");
        activity.shareTask();
      }
    }
  }

  PartnerShareLinkCallback(PartnerActivity partneractivity, Context context1) {
    super(context1);
    activity = partneractivity;
  }
}
