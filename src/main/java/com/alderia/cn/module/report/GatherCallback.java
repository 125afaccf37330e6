/*
 * Refreshes the summary list in the fragment from a server response, replacing its rows, and ends
 * the pull-to-refresh spinner on both success and error.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Gather;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 汇总报表
 */

class GatherCallback extends ApiCallback {
    final GatherFragment fragment;

    GatherCallback(GatherFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Stopped first so the spinner ends even when parsing fails.
        fragment.swipeRefreshLayout.setRefreshing(false);

        Gather gather = null;
        try {
            gather = JSON.parseObject(response, Gather.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (gather != null) {
            List<Gather.GatherBean> vs = gather.getGather();
            // Rows are replaced, not appended; a null or empty list leaves the view empty, while a
            // parse failure keeps the old rows.
            fragment.reports.clear();
            if (vs != null && vs.size() != 0) {
                fragment.reports.addAll(vs);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
