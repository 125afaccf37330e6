/*
 * Applies one page of the gold income reply to the GoldActivity that created it. The body is
 * parsed into an InCome, whose golds list fills the activity's incomes list. That list is replaced
 * at offset 0 and appended to at higher offsets. Offset is shared with the activity, which sets it
 * before each request; this callback lowers it when a later page fails.
 */
package com.alderia.cn.module.bill;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.InCome;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 说明: 金币http回调
 */

class GoldCallback extends ApiCallback {

    final GoldActivity activity;

    GoldCallback(GoldActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        InCome income = null;
        try {
            income = JSON.parseObject(response, InCome.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (income != null) {
            List<InCome.IncomeBean> golds = income.getGolds();

            if (activity.offset == 0) {
                //刷新
                activity.incomes.clear();
                activity.adapter.notifyDataSetChanged();
            }

            // No entries means no more pages, so the footer goes to its end state instead of
            // asking again.
            if (golds == null || golds.size() == 0) {
                activity.adapter.loadMoreEnd();
            } else {
                activity.incomes.addAll(golds);
                activity.adapter.loadMoreComplete();
            }
        } else if (activity.offset > 0) {
            // A body fastjson could not parse is handled like a network failure, so offset 4
            // becomes 3.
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
