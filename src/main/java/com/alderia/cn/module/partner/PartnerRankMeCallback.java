/*
 * Fetches the current user's own ranking figures for PartnerRankFragment and writes one of them
 * into tvNum, with a progress dialog covering the request.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class PartnerRankMeCallback extends ApiCallback {
  final PartnerRankFragment fragment;

  @Override
  public void onBefore(Request request, int i) {
    super.onBefore(request, i);
    ProgressDialog.getInstance().startProgressDialog(fragment.activity);
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    ProgressDialog.getInstance().stopProgressDialog();
    JSONObject jsonobject = JSON.parseObject(s);
    if (jsonobject != null) {
      // A body without a "me" object leaves tvNum unchanged.
      JSONObject me = jsonobject.getJSONObject("me");
      if (me != null) {
        int orders = me.getIntValue("orders");
        float income = me.getFloatValue("income");
        // tabType 0 shows income after the yuan sign, and float-to-string turns 12 into "¥12.0".
        // Any other tabType shows the order count, such as "7". Missing fields read as zero.
        if (fragment.tabType == 0)
          fragment.tvNum.setText((new StringBuilder()).append("\u00A5").append(income).toString());
        else
          fragment.tvNum.setText((new StringBuilder()).append("").append(orders).toString());
      }
    }
  }

  PartnerRankMeCallback(PartnerRankFragment partnerrankfragment, Context context1) {
    super(context1);
    fragment = partnerrankfragment;
  }
}
