/*
 * Handles the first hot-goods response for the mall fragment: it rebuilds the shared hot-goods
 * list from scratch, with a header entry first, then starts the request for category 2. The
 * refresh spinner stops on both success and error.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.HotGoods;
import com.alderia.cn.model.Malls;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.MallFilter;

import java.util.List;

import okhttp3.Call;

class MallHotGoodsCallback extends ApiCallback {

    final MallFragment fragment;

    MallHotGoodsCallback(MallFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
        Malls malls = null;
        try {
            malls = JSON.parseObject(response, Malls.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (malls != null) {
            List<Malls.MallsBean> list = malls.getMalls();
            // Cleared on every parsed response, so this request starts the list over and later
            // appends begin from empty.
            fragment.hotGoodsList.clear();
            if (list != null && list.size() != 0) {
                // A header row with an empty label goes first, but only when the page has items;
                // an empty page adds no header.
                fragment.hotGoodsList.add(new HotGoods(true, ""));
                for (Malls.MallsBean bean : list) {
                    // A null from filterMall drops that item, so the header can stand with no rows
                    // under it.
                    bean = MallFilter.filterMall(bean);
                    if (bean != null) {
                        fragment.hotGoodsList.add(new HotGoods(bean));
                    }
                }
            }
            // Chains to category 2 whatever this page held. The adapter is notified after every
            // step, so a step that fails leaves the list and the view in step.
            fragment.hotGoodsAdapter.notifyDataSetChanged();
            fragment.loadGoodsByCate(2);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
