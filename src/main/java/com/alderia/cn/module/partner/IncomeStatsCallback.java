/*
 * Fills IncomeActivity's three income radio buttons from a JSON response carrying future, received
 * and expired amounts. A body that fails to parse is logged and leaves the buttons unchanged.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;

class IncomeStatsCallback extends ApiCallback {

  final IncomeActivity activity;

  IncomeStatsCallback(IncomeActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    JSONObject jResult = null;
    try {
      jResult = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (jResult != null) {
      // getFloatValue yields 0 for a missing key, so an absent amount shows as 0.0. A future_price
      // of 12.5 becomes "12.5", followed by a newline and the label.
      float futurePrice = jResult.getFloatValue("future_price");
      float gotPrice = jResult.getFloatValue("got_price");
      float failurePrice = jResult.getFloatValue("failure_price");
      activity.rb_prospect.setText(futurePrice + "\n预估收益");
      activity.rb_into.setText(gotPrice + "\n到账收益");
      activity.rb_invalid.setText(failurePrice + "\n已失效");
    }
  }
}
