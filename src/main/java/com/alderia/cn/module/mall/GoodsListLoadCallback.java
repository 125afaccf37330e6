/*
 * Handles the first-page response for the goods list: it stops the pull-to-refresh spinner, parses
 * the page, appends the filtered items to the activity's list, and tells the adapter whether more
 * pages may follow. The first page replaces the list rather than adding to it.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Malls;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.MallFilter;

import java.util.List;

import okhttp3.Call;

class GoodsListLoadCallback extends ApiCallback {

    final GoodsListActivity activity;

    GoodsListLoadCallback(GoodsListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Stopped before parsing, so the spinner ends even on a bad body; onError does the same.
        activity.swipeRefreshLayout.setRefreshing(false);
        Malls malls = null;
        try {
            malls = JSON.parseObject(response, Malls.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (malls != null) {
            List<Malls.MallsBean> list = malls.getMalls();
            // At offset 0 the old items are cleared and the adapter is told before any new item is
            // added.
            if (activity.offset == 0) {
                activity.mallList.clear();
                activity.adapter.notifyDataSetChanged();
            }
            if (list != null && list.size() != 0) {
                for (Malls.MallsBean bean : list) {
                    // A null from filterMall drops that item; the rest are added in order.
                    bean = MallFilter.filterMall(bean);
                    if (bean != null) {
                        activity.mallList.add(bean);
                    }
                }
                activity.adapter.loadMoreComplete();
            } else {
                // For category 5, an empty page marks the special goods as loaded and starts
                // loading them instead of ending paging.
                if (activity.cateId == 5) {
                    activity.specialLoaded = true;
                    activity.loadSpecialGoods();
                } else {
                    activity.adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
