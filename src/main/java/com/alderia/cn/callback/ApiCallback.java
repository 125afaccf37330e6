/*
 * Base callback for HTTP requests that turns failures into user messages. validateReponse stores
 * the status code and accepts error codes, so the code is set before onResponse runs. onResponse
 * then reports a 413 or 503 code, or the "error" field of a JSON body, as a toast, or as a dialog
 * that logs out when the login has expired. onError stops the progress dialog and shows a network
 * message.
 */
package com.alderia.cn.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.utils.JUtils;
import com.alderia.cn.util.DialogManager;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class ApiCallback extends StringCallback {
    private Context context;
    /**
     * Written by validateReponse and read by onResponse; visible to subclasses.
     */
    protected int statusCode;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response,int id) {
        if(statusCode == 413){
            ToastUtils.showToast(context,"你上传的图片过大");
            return;
        }
        if(statusCode == 503){
            if(response!=null){
                ToastUtils.showToast(context,response);
            }
            return;
        }
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(response);
        }catch (Exception e){
            LogUtil.debug(e.toString());
        }
        // A body that is null or not JSON ends handling without any message.
        if(obj==null){
            return;
        }
        String msg = obj.getString("error");
        // A JSON body without an "error" field produces no message here.
        if(msg==null){
            return;
        }
        // The expired-login text gets a dialog that cannot be cancelled; pressing OK dismisses it
        // and then logs out.
        if ("登录已过期，请重新登录".equals(msg)) {
            if(context!=null) {
                DialogManager.getInstance().show(context, msg, false,
                        false, (dialog, which) -> {
                            DialogManager.getInstance().dismiss();
                            IdCardValidator.getInstance().logout(context);
                        });
            }
        }else{
            ToastUtils.showToast(context,msg);
        }
    }
    @Override
    public void onError(Call call,Exception e,int id) {
        ProgressDialog.getInstance().stopProgressDialog();
        LogUtil.debug("onError:"+e.toString());
        // The wording depends on whether a network is available: retry if it is, check network
        // settings if not.
        if(JUtils.isNetWorkAvilable()){
            ToastUtils.showToast(context,"网络异常，请重试");
        }else{
            ToastUtils.showToast(context,"网络异常，请检查你的网络设置");
        }
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        statusCode = response.code();
        if(statusCode > 299){
            LogUtil.debug("ErrorCode:"+statusCode);
        }
        // Returning true for codes above 299 sends error responses to onResponse rather than
        // onError; lower codes use the base check.
        return statusCode > 299 || super.validateReponse(response,id);
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if(response.body() != null) {
            // An OkHttp body can be read only once, so this string is the only copy of it.
            return response.body().string();
        }
        return null;
    }

}
