/*
 * Loads one page of the analysis list into the activity, which holds the shared page offset:
 * offset 0 replaces the list and a higher offset appends to it. Each outcome is reported to the
 * adapter's load-more state. A failed later page moves the offset back by one so that the same
 * page can be requested again.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.AnalysisReport;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 分析报表
 */

class TaskReportListCallback extends ApiCallback {
    final TaskReportListActivity activity;

    TaskReportListCallback(TaskReportListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);

        AnalysisReport report = null;
        try {
            report = JSON.parseObject(response, AnalysisReport.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (report != null) {
            List<AnalysisReport.AnalysisBean> vs = report.getAnalysis();
            // Offset 0 means the first page, so the old rows are dropped and the view is emptied
            // before the new page is added.
            if (activity.offset == 0) {
                activity.reports.clear();
                activity.adapter.notifyDataSetChanged();
            }
            // A null or empty page tells the adapter there is nothing more to load.
            if (vs != null && vs.size() != 0) {
                activity.reports.addAll(vs);
                activity.adapter.loadMoreComplete();
            } else {
                activity.adapter.loadMoreEnd();
            }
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
