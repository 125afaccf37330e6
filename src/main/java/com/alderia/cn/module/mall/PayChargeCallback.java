/*
 * Handles the reply to a payment charge request for the pay screen. onBefore shows a progress
 * dialog and onResponse dismisses it, then parses the body as JSON. Only when a "charge" object is
 * present does it store that object's uuid as the activity's order number and its id as the charge
 * id. It then continues with either the Alipay flow or the order-model path, depending on payType.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class PayChargeCallback extends ApiCallback {

    final PayActivity activity;
    final String payType;

    PayChargeCallback(PayActivity activity, Context context, String payType) {
        super(context);
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        JSONObject rml = null;
        try {
            rml = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // Text that cannot be parsed, or a reply with no "charge" object, ends here with no
        // further action; the dialog is already dismissed.
        if (rml != null) {
            JSONObject data = rml.getJSONObject("charge");
            if (data != null) {
                // Both values are stored on the activity before either next step starts.
                // getIntValue gives 0 when "id" is absent.
                activity.orderNo = data.getString("uuid");
                activity.chargeId = data.getIntValue("id");
                // Only an exact match on "alipay" takes the Alipay path; any other value,
                // including null, goes to createOrderModel.
                if ("alipay".equals(payType)) {
                    activity.startAlipayPay();
                } else {
                    activity.createOrderModel();
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
