/*
 * Handles each later-page response for the goods list: it parses the page, appends the filtered
 * items to the activity's list, and reports to the adapter whether paging goes on, ends or failed.
 * Unlike the first-page callback, it never clears the list and leaves the refresh spinner alone.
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

class GoodsListMoreCallback extends ApiCallback {

    final GoodsListActivity activity;

    GoodsListMoreCallback(GoodsListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        Malls malls = null;
        try {
            malls = JSON.parseObject(response, Malls.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (malls != null) {
            List<Malls.MallsBean> list = malls.getMalls();
            // A missing or empty list ends paging.
            if (list != null && list.size() != 0) {
                for (Malls.MallsBean bean : list) {
                    // A null from filterMall drops that item; the others keep their order.
                    bean = MallFilter.filterMall(bean);
                    if (bean != null) {
                        activity.mallList.add(bean);
                    }
                }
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
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.offset > 0) {
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }
}
