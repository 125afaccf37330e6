/*
 * Turns one page reply for the completed-polling list into changes on the activity's shared
 * offset, items and adapter. Offset 0 replaces the list, later pages append, and an empty or
 * missing page ends load-more. A reply that fails to parse and a network error both stop the
 * spinner. Past the first page, they also roll offset back and mark load-more failed.
 */
package com.alderia.cn.module.polling;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Polling;

import java.util.List;

import okhttp3.Call;

class CompletedPollingCallback extends ApiCallback {

  final CompletedPollingListActivity activity;

  CompletedPollingCallback(CompletedPollingListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    activity.swipeRefreshLayout.setRefreshing(false);

    Polling polling = null;
    try {
      polling = JSON.parseObject(response, Polling.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // A failed parse leaves polling null. At offset 0 there is no earlier page to step back to, so
    // the old items stay and only the spinner stops.
    if (polling == null) {
      if (activity.offset > 0) {
        activity.offset--;
        activity.adapter.loadMoreFail();
      }
      return;
    }

    List<Polling.InspectionsBean> inspections = polling.getInspections();

    if (activity.offset == 0) {
      activity.items.clear();
      activity.adapter.notifyDataSetChanged();
    }
    if (inspections == null || inspections.size() == 0) {
      activity.adapter.loadMoreEnd();
    } else {
      activity.items.addAll(inspections);
      activity.adapter.loadMoreComplete();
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
