/*
 * Handles the reply to a cancel-order request from the order status screen: when the JSON body has
 * success equal to 1, it shows a toast and closes the activity.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;

class CancelOrderCallback extends ApiCallback
{
    final OrderStatusActivity activity;

    CancelOrderCallback(OrderStatusActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id)
    {
        super.onResponse(response, id);
        JSONObject jsonObject = null;
        try
        {
            jsonObject = JSON.parseObject(response);
        }
        catch (Exception e)
        {
            LogUtil.debug(e.toString());
        }
        // Unparsable JSON is only logged and leaves the screen open; a missing success field reads
        // as 0 through getIntValue, which also leaves it open.
        if (jsonObject != null)
        {
            if (jsonObject.getIntValue("success") == 1)
            {
                ToastUtils.show(activity.context, "取消成功");
                activity.finish();
            }
        }
    }
}
