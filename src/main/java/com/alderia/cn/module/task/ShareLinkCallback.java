/*
 * Fetches a share link for TaskDetailsActivity. A success reply stores share_link with its spaces
 * removed and then calls prepareShare. An error reply whose error text equals the literal below
 * opens PartnerWebActivity, and any other error is dropped without a message. A progress dialog
 * covers the request.
 */
package com.alderia.cn.module.task;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.module.partner.PartnerWebActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class ShareLinkCallback extends ApiCallback {
  final TaskDetailsActivity activity;

  ShareLinkCallback(TaskDetailsActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // Closed before parsing, so every reply dismisses the dialog.
    ProgressDialog.getInstance().stopProgressDialog();

    JSONObject object = null;
    try {
      object = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }

    // statusCode is inherited from ApiCallback; any value above 299 takes the error branch, for
    // example 400.
    if (statusCode > 299) {
      if (object == null) {
        return;
      }
      String err = object.getString("error");
      // Only this exact error text starts the redirect; other error texts are ignored.
      if (err != null && "请先注册".equals(err)) {
        Intent intent = new Intent(activity.context, PartnerWebActivity.class);
        activity.startActivity(intent);
      }
    } else {
      if (object == null) {
        return;
      }
      // Stores the link on the activity, where prepareShare reads it.
      activity.shareUrl = object.getString("share_link");

      if (activity.shareUrl != null) {
        // Removes every space, for example "a b c" becomes "abc"; other whitespace is kept.
        activity.shareUrl = activity.shareUrl.replace(" ", "");
      }

      // Runs even when share_link is absent and shareUrl is null.
      activity.prepareShare();
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
