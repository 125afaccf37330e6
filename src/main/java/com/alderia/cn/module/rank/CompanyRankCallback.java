/*
 * Handles the company ranking response for CompanyRankActivity. It stops the pull-to-refresh
 * spinner, parses the body into a Rank and refills the activity's rankList and adapter in place.
 * The activity's isProvince flag picks which of the two ranking lists is shown.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class CompanyRankCallback extends ApiCallback {
    final CompanyRankActivity activity;

    CompanyRankCallback(CompanyRankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Stopped before parsing, so the spinner ends even when the body cannot be read.
        activity.swipeRefreshLayout.setRefreshing(false);
        Rank rank = null;
        try {
            rank = JSON.parseObject(response, Rank.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (rank != null) {
            int sum = rank.getSum();
            // The sum is handed to the adapter as its maximum amount before the rows change.
            activity.adapter.setMaxAmount(sum);
            // Cleared on every parsed response, so a missing or empty list leaves the screen empty
            // rather than showing old rows; a parse failure clears nothing.
            activity.rankList.clear();
            List<Rank.CompanyCityRankingBean> roundList;
            if (activity.isProvince) {
                roundList = rank.getCompany_city_ranking();
            } else {
                roundList = rank.getDepartment_ranking();
            }
            if (roundList != null && roundList.size() != 0) {
                activity.rankList.addAll(roundList);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // A failed request only stops the spinner; the rows already shown stay.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

}
