/*
 * Applies one page of orders to the list fragment: it stops the refresh spinner, replaces the rows
 * when page 0 was requested or appends them otherwise, and tells the adapter whether more pages
 * remain. The fragment's page counter is state shared with this callback, which rolls it back when
 * a later page fails.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Order;
import com.alderia.cn.model.Orders;

import java.util.List;

import okhttp3.Call;

class OrderListFragmentCallback extends ApiCallback
{
    final OrderListFragment fragment;

    OrderListFragmentCallback(OrderListFragment fragment, Context context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id)
    {
        super.onResponse(response, id);
        fragment.swipeRefreshLayout.setRefreshing(false);//停止刷新动画
        Orders orders = null;
        try
        {
            orders = JSON.parseObject(response, Orders.class);
        }
        catch (Exception e)
        {
            LogUtil.debug(e.toString());
        }
        // A parse failure is only logged, and the list stays as it was.
        if (orders != null)
        {
            List<Order.OrderBean> list = orders.getOrders();
            // Page 0 is a refresh, so old rows are dropped and the adapter notified before any new
            // rows are added.
            if (fragment.page == 0)
            {
                fragment.orders.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            // A null or empty list ends paging: if page 3 returns no orders, loadMoreEnd marks the
            // end of the list for the adapter instead of reporting success.
            if (list != null && list.size() != 0)
            {
                fragment.orders.addAll(list);
                fragment.adapter.loadMoreComplete();
            }
            else
            {
                fragment.adapter.loadMoreEnd();
            }
        }
        else if (fragment.page > 0)
        {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);//停止刷新动画
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (fragment.page > 0)
        {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
    }
}
