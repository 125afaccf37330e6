/*
 * Handles one category's hot-goods response for the mall fragment: it appends a header labelled
 * with the category number, then that category's filtered items, to the shared hot-goods list, and
 * asks for the next category. This callback never clears the list.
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

class MallHotGoodsPageCallback extends ApiCallback {

    final MallFragment fragment;
    /**
     * The category number, used as the header label and to choose the next request.
     */
    final int position;

    MallHotGoodsPageCallback(MallFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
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
            if (list != null && list.size() != 0) {
                // The label is the number as text, so position 3 gives "3". An empty page adds
                // neither a header nor any items.
                fragment.hotGoodsList.add(new HotGoods(true, position + ""));
                for (Malls.MallsBean bean : list) {
                    bean = MallFilter.filterMall(bean);
                    if (bean != null) {
                        fragment.hotGoodsList.add(new HotGoods(bean));
                    }
                }
            }
            // Requests chain 2 → 3 → 4, and the adapter is notified after each step.
            fragment.hotGoodsAdapter.notifyDataSetChanged();
            // Position 4 makes no further request. A body that can't be parsed also ends the
            // chain, since none of this runs.
            if (position < 4) {
                fragment.loadGoodsByCate(position + 1);
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
