/*
 * Replaces the mall fragment's item list with the filtered items from a parsed response, then
 * refreshes the banner adapter. A body that can't be parsed leaves both the list and the banner as
 * they were.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Malls;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.MallFilter;

import java.util.List;

class MallGoodsListCallback extends ApiCallback {

    final MallFragment fragment;

    MallGoodsListCallback(MallFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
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
            // Cleared before the empty check, so a valid response with an empty or missing list
            // empties the banner.
            fragment.mallList.clear();
            if (list != null && list.size() != 0) {
                for (Malls.MallsBean bean : list) {
                    // A null from filterMall drops that item.
                    bean = MallFilter.filterMall(bean);
                    if (bean != null) {
                        fragment.mallList.add(bean);
                    }
                }
            }
            fragment.bannerAdapter.notifyDataSetChanged();
        }
    }
}
