/*
 * Handles the order-submit response: it parses the created order and, when the order carries a
 * cash amount, opens the payment screen or the order-status screen with the order attached, then
 * closes the order screen. The progress dialog opened in onBefore is closed first.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Order;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class OrderSubmitCallback extends ApiCallback {

    final OrderActivity activity;

    OrderSubmitCallback(OrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Order order = null;
        try {
            order = JSON.parseObject(response, Order.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (order != null) {
            Order.OrderBean orderBean = order.getOrder();
            if (orderBean != null) {
                String cash = orderBean.getCash();
                // A missing or empty cash amount leaves the user on the order screen with nothing
                // new shown.
                if (!TextUtils.isEmpty(cash)) {
                    float cashVal = Float.parseFloat(cash);
                    Intent intent = new Intent();
                    // A non-zero amount opens PayActivity. Exactly zero, such as "0.00" parsed as
                    // 0.0, opens OrderStatusActivity.
                    if (cashVal != 0) {
                        intent.setClass(activity.context, PayActivity.class);
                    } else {
                        intent.setClass(activity.context, OrderStatusActivity.class);
                    }
                    // Both screens receive the order under the extra named "key".
                    intent.putExtra("key", orderBean);
                    activity.startActivity(intent);
                    // Finishing removes the order screen, so going back skips past it.
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // Opened before the submit request goes out; onResponse closes it.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
