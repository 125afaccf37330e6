/*
 * Refreshes PartnerActivity's partner list. The pull-to-refresh spinner stops on success or error.
 * The body is parsed into Partners, and the activity's partners list is replaced in place before
 * partnerAdapter is notified.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Partners;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class PartnersCallback extends ApiCallback {
  final PartnerActivity activity;

  @Override
  public void onError(Call call, Exception exception, int i) {
    super.onError(call, exception, i);
    activity.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    activity.swipeRefreshLayout.setRefreshing(false);
    Partners partners;
    List<Partners.PartnersBean> list;
    try {
      // Malformed JSON is logged and skipped, so the list on screen stays as it was.
      partners = JSON.parseObject(s, Partners.class);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      partners = null;
    }
    if (partners != null) {
      list = partners.getPartners();
      // Once parsing succeeds, the old entries are dropped even when the new list is null or
      // empty.
      activity.partners.clear();
      if (list != null && list.size() != 0)
        activity.partners.addAll(list);
      activity.partnerAdapter.notifyDataSetChanged();
    }
  }

  PartnersCallback(PartnerActivity partneractivity, Context context1) {
    super(context1);
    activity = partneractivity;
  }
}
