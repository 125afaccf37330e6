/*
 * Handles the reply to RecommendCopyActivity's article submission. A progress dialog covers the
 * request, and once a JSON object comes back the clipboard is emptied. Only a success value of 1
 * brings up the confirmation alert, whose button finishes the activity; any other value only
 * closes the progress dialog.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.utils.JUtils;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class RecommendSubmitCallback extends ApiCallback {
  final RecommendCopyActivity activity;

  RecommendSubmitCallback(RecommendCopyActivity activity, Context context) {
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
    if(jsonObject != null) {
      // Clear the copied link from the clipboard
      JUtils.copyToClipboard("");
      // getIntValue gives 0 for a missing success field, so a reply without it counts as not
      // successful.
      int success = jsonObject.getIntValue("success");
      if(success != 1) {
        return;
      }
      new AlertHelper().showAlert(activity.context, "提交成功，该条资讯已进入审核状态", (dialog, which) -> activity.finish());
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
