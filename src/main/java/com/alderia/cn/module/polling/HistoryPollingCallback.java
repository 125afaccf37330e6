/*
 * Applies one page reply for the inspection-history list to the activity's pageOffset, records and
 * adapter. A reply for page 0 clears records before adding, a later page appends, and a null or
 * empty record list calls loadMoreEnd. Unparsable replies and network errors stop the spinner.
 * Past page 0, they also undo the pageOffset step so the same page can be asked for again.
 */
package com.alderia.cn.module.polling;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.PollingHistory;

import java.util.List;

import okhttp3.Call;

class HistoryPollingCallback extends ApiCallback {

  final HistoryPollingListActivity activity;

  HistoryPollingCallback(HistoryPollingListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    activity.swipeRefreshLayout.setRefreshing(false);

    PollingHistory history = null;
    try {
      history = JSON.parseObject(response, PollingHistory.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (history == null) {
      if (activity.pageOffset > 0) {
        activity.pageOffset--;
        activity.adapter.loadMoreFail();
      }
      return;
    }

    List<PollingHistory.InspectionRecordsBean> records = history.getInspection_records();

    // Clearing only on page 0 lets a refresh replace the list. After two load-mores, pageOffset is
    // 2 and its rows append to those already shown.
    if (activity.pageOffset == 0) {
      activity.records.clear();
      activity.adapter.notifyDataSetChanged();
    }
    if (records == null || records.size() == 0) {
      activity.adapter.loadMoreEnd();
    } else {
      activity.records.addAll(records);
      activity.adapter.loadMoreComplete();
    }

  }

  @Override
  public void onError(Call call, Exception e, int id) {
    super.onError(call, e, id);
    activity.swipeRefreshLayout.setRefreshing(false);
    // A later page that failed steps back, so a tap on the footer asks for it again.
    if (activity.pageOffset > 0) {
      activity.pageOffset--;
      activity.adapter.loadMoreFail();
    }
  }

}
