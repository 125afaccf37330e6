/*
 * Loads the overall ranking for PartnerRankFragment. It stops the pull-to-refresh spinner, parses
 * the body into a PartnerRank, and caches either the income list or the orders list as totalRanks.
 * rankList is then rebuilt from that cache, and PartnerRankTabListener reuses the same cache when
 * the second tab is picked.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PartnerRank;
import com.alderia.cn.util.LogUtil;

import okhttp3.Call;

class PartnerRankAltListCallback extends ApiCallback {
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
      // Parse failures are logged and leave both rankList and monthRanks as they were.
      partnerrank = JSON.parseObject(s, PartnerRank.class);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      partnerrank = null;
    }
    if (partnerrank != null) {
      // tabType 0 picks the income list; any other value picks the orders list.
      if (fragment.tabType == 0)
        fragment.totalRanks = partnerrank.getIncome();
      else
        fragment.totalRanks = partnerrank.getOrders();
      fragment.rankList.clear();
      if (fragment.totalRanks != null && fragment.totalRanks.size() != 0)
        fragment.rankList.addAll(fragment.totalRanks);
      fragment.adapter.notifyDataSetChanged();
    }
  }

  PartnerRankAltListCallback(PartnerRankFragment partnerrankfragment, Context context1) {
    super(context1);
    fragment = partnerrankfragment;
  }
}
