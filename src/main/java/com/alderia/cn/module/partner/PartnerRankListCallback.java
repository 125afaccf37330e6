/*
 * Loads the monthly ranking for PartnerRankFragment. It stops the refresh spinner, parses the body
 * into a PartnerRank, and keeps either the income list or the orders list as monthRanks according
 * to tabType. rankList is then rebuilt from monthRanks, the same list PartnerRankTabListener
 * restores when the first tab is selected.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PartnerRank;
import com.alderia.cn.util.LogUtil;

import okhttp3.Call;

class PartnerRankListCallback extends ApiCallback {
  final PartnerRankFragment fragment;

  @Override
  public void onError(Call call, Exception exception, int i) {
    super.onError(call, exception, i);
    fragment.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    fragment.swipeRefreshLayout.setRefreshing(false);
    PartnerRank partnerrank;
    try {
      partnerrank = JSON.parseObject(s, PartnerRank.class);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      partnerrank = null;
    }
    if (partnerrank != null) {
      if (fragment.tabType == 0)
        fragment.monthRanks = partnerrank.getIncome();
      else
        fragment.monthRanks = partnerrank.getOrders();
      fragment.rankList.clear();
      if (fragment.monthRanks != null && fragment.monthRanks.size() != 0)
        fragment.rankList.addAll(fragment.monthRanks);
      fragment.adapter.notifyDataSetChanged();
    }
  }

  PartnerRankListCallback(PartnerRankFragment partnerrankfragment, Context context1) {
    super(context1);
    fragment = partnerrankfragment;
  }
}
