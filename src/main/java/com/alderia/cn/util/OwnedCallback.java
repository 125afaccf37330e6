/*
 * Callback that holds an IdCardValidator owner and ignores both the response and any error.
 */
package com.alderia.cn.util;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class OwnedCallback extends StringCallback {
    final IdCardValidator owner;

    OwnedCallback(IdCardValidator owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response,int id) {


    }
    @Override
    public void onError(Call call,Exception e,int id) {

    }

}
