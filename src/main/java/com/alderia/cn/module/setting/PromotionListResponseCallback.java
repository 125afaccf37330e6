/*
 * Handles the server reply for one page of promotions and writes straight into the activity's
 * offset, promotion list, adapter and refresh spinner. offset is the page the request was made
 * for: 0 replaces the list, while higher values append a page. Both the success and the error path
 * stop the spinner first.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Promotions;

import java.util.List;

import okhttp3.Call;

class PromotionListResponseCallback extends ApiCallback {
  final PromotionListActivity activity;

  PromotionListResponseCallback(PromotionListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    activity.swipeRefreshLayout.setRefreshing(false);

    Promotions promotion = null;
    try {
      promotion = JSON.parseObject(response, Promotions.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // A parse failure leaves the list unchanged.
    if (promotion != null) {
      List<Promotions.PromotionsBean> promotions = promotion.getPromotions();
      // Clearing only when offset is 0 makes a pull-to-refresh replace the list rather than add a
      // duplicate first page.
      if (activity.offset == 0) {
        activity.promotions.clear();
        activity.adapter.notifyDataSetChanged();
      }
      // A missing or empty page ends paging. With offset 0 the list was just cleared, so an empty
      // list is shown.
      if (promotions == null || promotions.size() == 0) {
        activity.adapter.loadMoreEnd();
        return;
      }
      activity.promotions.addAll(promotions);
      activity.adapter.loadMoreComplete();
    } else if (activity.offset > 0) {
      activity.offset--;
      activity.adapter.loadMoreFail();
    }
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    super.onError(call, e, id);
    activity.swipeRefreshLayout.setRefreshing(false);
    // A later page that failed steps back, so a tap on the footer asks for it again.
    if (activity.offset > 0) {
      activity.offset--;
      activity.adapter.loadMoreFail();
    }
  }
}
