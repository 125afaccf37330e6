/*
 * Handles one page of WeChat task history for WXHistoryTaskFragment, writing directly into its
 * items, adapter and pageIndex. Page 0 replaces the list and later pages append to it. An empty
 * page ends load-more, and a failed later page steps pageIndex back.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class WXHistoryTaskCallback extends ApiCallback {

  final WXHistoryTaskFragment historyFragment;

  WXHistoryTaskCallback(WXHistoryTaskFragment historyFragment, Context context) {
    super(context);
    this.historyFragment = historyFragment;
  }

  @Override public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // Stops the spinner for every response, whether or not it parses.
    historyFragment.swipeRefreshLayout.setRefreshing(false);
    HistoryTask historyTask = null;
    // A parse failure is logged, and the list is left as it was.
    try {
      historyTask = JSON.parseObject(response, HistoryTask.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (historyTask != null) {
      List<HistoryTask.WechatBean> wechat = historyTask.getWechat();

      // The list is cleared only after a successful parse, so a refresh that fails keeps the old
      // rows.
      if (historyFragment.pageIndex == 0) {
        historyFragment.items.clear();
        historyFragment.adapter.notifyDataSetChanged();
      }
      // A null or empty page calls loadMoreEnd, which stops further load-more requests.
      if (wechat == null || wechat.size() == 0) {
        historyFragment.adapter.loadMoreEnd();
      } else {
        historyFragment.items.addAll(wechat);
        historyFragment.adapter.loadMoreComplete();
      }
    } else if (historyFragment.pageIndex > 0) {
      historyFragment.pageIndex--;
      historyFragment.adapter.loadMoreFail();
    }
  }

  @Override public void onError(Call call, Exception e, int id) {
    super.onError(call, e, id);
    historyFragment.swipeRefreshLayout.setRefreshing(false);
    // A later page that failed steps back, so a tap on the footer asks for it again.
    if (historyFragment.pageIndex > 0) {
      historyFragment.pageIndex--;
      historyFragment.adapter.loadMoreFail();
    }
  }
}
