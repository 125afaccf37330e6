/*
 * Applies one page reply for the pending-inspection list to the activity's pageOffset, inspections
 * and adapter. Page 0 clears the list and notifies the adapter before adding, so a refresh
 * replaces old rows; later pages append. A null or empty inspections list calls loadMoreEnd, which
 * ends paging. Failures stop the spinner and, past page 0, step pageOffset back and call
 * loadMoreFail.
 */
package com.alderia.cn.module.polling;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Polling;

import java.util.List;

import okhttp3.Call;

class WaitForPollingCallback extends ApiCallback {
    final WaitForPollingListActivity activity;

    WaitForPollingCallback(WaitForPollingListActivity activity, Context context) {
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
        // Any parse failure lands here with polling null. On page 0 the old rows stay and nothing
        // is rolled back.
        if (polling == null) {
            if (activity.pageOffset > 0) {
                activity.pageOffset--;
                activity.adapter.loadMoreFail();
            }
            return;
        }

        List<Polling.InspectionsBean> inspections = polling.getInspections();

        if (activity.pageOffset == 0) {
            activity.inspections.clear();
            activity.adapter.notifyDataSetChanged();
        }
        if (inspections == null || inspections.size() == 0) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.inspections.addAll(inspections);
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
