package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * Handles the reply to a new address and closes the editor on success, like AddressEditSaveCallback
 * does for an update.
 */
class AddAddressCallback extends ApiCallback {

    final AddressEditActivity activity;

    AddAddressCallback(AddressEditActivity activity, Context context) {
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
        // Success means a "useraddresses" object in the reply; an error reply was already shown.
        if (rml != null && rml.getJSONObject("useraddresses") != null) {
            ToastUtils.show(activity.context, "添加地址成功");
            activity.finish();
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
