/*
 * Handles the reply to an address update. onBefore shows a progress dialog, and onResponse
 * dismisses it and parses the body as JSON. Only when a "useraddresses" object is present does it
 * show the text from doneText and close the edit screen. A parse failure is logged and, like a
 * missing object, leaves the screen open.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class AddressEditSaveCallback extends ApiCallback {

    final AddressEditActivity activity;

    AddressEditSaveCallback(AddressEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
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
        if (rml != null) {
            JSONObject data = rml.getJSONObject("useraddresses");
            if (data != null) {
                ToastUtils.show(activity.context, doneText());
                activity.finish();
            }
        }
    }

    /**
     * Success message shown just before the screen closes; as a non-final, package-private method
     * it can be overridden within the package.
     */
    String doneText() {
        return "修改地址成功";
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
