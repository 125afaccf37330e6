/*
 * Handles the server reply to an edit request sent from ApplyActivity. It shows a confirmation
 * alert that closes the activity, but only when the reply parses as JSON and holds a "promotion"
 * object.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Promotions;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.LogUtil;

class ApplyEditCallback extends ApiCallback {
  final ApplyActivity activity;

  ApplyEditCallback(ApplyActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    JSONObject object = null;
    try {
      // A body that is not valid JSON is only logged; object stays null and the next check returns
      // quietly.
      object = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }

    if (object == null) {
      return;
    }

    // The reply counts as accepted only if a "promotion" object maps to PromotionsBean; if it is
    // missing, nothing is shown.
    Promotions.PromotionsBean promotionsBean = object.getObject("promotion", Promotions.PromotionsBean.class);
    if (promotionsBean == null) {
      return;
    }

    // Pressing the alert's button finishes ApplyActivity, so the user returns to the previous
    // screen only after confirming.
    new AlertHelper().showAlertWithTitle(activity.context, "提交成功", "您的修改申请已发起，请等待管理员审核。", (dialog, which) -> activity.finish());
  }
}
