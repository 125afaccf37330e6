/*
 * Handles the paged inspection-list response for UnderwayPollingListActivity by writing straight
 * into the activity's inspections list, adapter, refresh indicator and pageOffset. The response is
 * parsed with fastjson. Page 0 replaces the list, a later page is appended, and an empty page ends
 * load-more. On a failed later page the offset is stepped back.
 */
package com.alderia.cn.module.polling;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Polling;

import java.util.List;

import okhttp3.Call;

class InspectionListCallback extends ApiCallback {
    final UnderwayPollingListActivity activity;
    InspectionListCallback(UnderwayPollingListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Polling polling = null;
        try {
            // A parse failure is only logged and leaves polling null, which is then handled below
            // like a failed page.
            polling = JSON.parseObject(response, Polling.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if(polling != null){
            List<Polling.InspectionsBean> pollingList = polling.getInspections();
            // Offset 0 means a refresh or the first load, so the old rows are dropped before the
            // new page is added.
            if(activity.pageOffset == 0){
                activity.inspections.clear();
                activity.adapter.notifyDataSetChanged();
            }

            if (pollingList != null && pollingList.size() != 0) {
                activity.inspections.addAll(pollingList);
                activity.adapter.loadMoreComplete();
            } else {
                activity.adapter.loadMoreEnd();
            }
        } else if (activity.pageOffset > 0) {
            activity.pageOffset--;
            activity.adapter.loadMoreFail();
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
