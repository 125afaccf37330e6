/*
 * Loads one order's details for the order status screen: a progress dialog opens when the request
 * starts and closes when a response arrives, then the parsed order is stored on the activity and
 * bound to its views.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Order;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class OrderStatusDetailCallback extends ApiCallback
{
    final OrderStatusActivity activity;

    OrderStatusDetailCallback(OrderStatusActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id)
    {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Order order = null;
        try
        {
            order = JSON.parseObject(response, Order.class);
        }
        catch (Exception e)
        {
            LogUtil.debug(e.toString());
        }
        // If the body fails to parse or holds no order object, the activity keeps its previous
        // order and bindOrderInfo is not called.
        if (order != null)
        {
            Order.OrderBean orderBean = order.getOrder();
            if (orderBean != null)
            {
                activity.order = orderBean;
                activity.bindOrderInfo();
            }
        }
    }

    @Override
    public void onBefore(Request request, int id)
    {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);//开启加载框
    }
}
