package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.PartnerOrders;

import java.util.List;

import okhttp3.Call;

/**
 * 收入列表的callback
 */
class IncomeListCallback extends ApiCallback {
    final IncomeFragment fragment;

    IncomeListCallback(IncomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int requestId) {
        super.onResponse(response, requestId);
        // The refresh spinner stops on every response, including unparseable ones, and also in
        // onError.
        fragment.swipeRefreshLayout.setRefreshing(false);
        PartnerOrders partnerOrders = null;
        try {
            partnerOrders = JSON.parseObject(response, PartnerOrders.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (partnerOrders != null) {
            List<PartnerOrders.PartnerOrdersBean> newOrders = partnerOrders.getPartner_orders();
            // An offset of 0 means the first page. The old orders are cleared before the new ones
            // are appended.
            if (fragment.pageOffset == 0) {
                fragment.orders.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            // A missing or empty page ends load-more. Otherwise the page is appended and another
            // load is allowed. A parse failure leaves the list as it was.
            if (newOrders == null || newOrders.size() == 0) {
                fragment.adapter.loadMoreEnd();
            } else {
                fragment.orders.addAll(newOrders);
                fragment.adapter.loadMoreComplete();
            }
        } else if (fragment.pageOffset > 0) {
            fragment.pageOffset--;
            fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (fragment.pageOffset > 0) {
            fragment.pageOffset--;
            fragment.adapter.loadMoreFail();
        }
    }
}
