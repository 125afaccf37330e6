/*
 * Reads the shipping cost from the response and shows it on the order screen, then refreshes the
 * total and payable amounts through the activity. A cost of 0 shows as free shipping.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;

class OrderCostCallback extends ApiCallback {

    final OrderActivity activity;

    OrderCostCallback(OrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (jsonObject != null) {
            String cost = jsonObject.getString("cost");
            // A missing or empty cost leaves the shipping, total and payable text unchanged.
            if (!TextUtils.isEmpty(cost)) {
                activity.courierPrice = Float.parseFloat(cost);

                // For 金币 the cost is scaled by 100, so 8.5 becomes 850.
                if ("金币".equals(activity.priceType)) {
                    activity.courierPrice = activity.courierPrice * 100;
                }

                // Tested after scaling, so 0 stays 0 in either currency and shows the 包邮 label.
                if (activity.courierPrice == 0) {
                    activity.tv_courier_price.setText("");
                    activity.tv_courier_price_type.setText("包邮");
                } else {
                    activity.tv_courier_price.setText(activity.currentFormat.format(activity.courierPrice));
                    activity.tv_courier_price_type.setText(activity.priceType);
                }

                // Recomputed only after courierPrice holds the new cost.
                activity.tv_total_price.setText(activity.computeTotal());
                activity.tv_zfb.setText(activity.computePayable());
            }
        }
    }
}
