/*
 * Refills AddressActivity's list from the address reply. It stops the refresh spinner, parses the
 * reply as AddressInfos, and when that works replaces the activity's addresses and notifies the
 * adapter. An error only stops the spinner, so the previously loaded list stays on screen.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.model.AddressInfos;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class AddressListCallback extends ApiCallback {
    final AddressActivity activity;

    AddressListCallback(AddressActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The spinner stops before parsing, so it ends even when the reply cannot be parsed.
        activity.swipeRefreshLayout.setRefreshing(false);
        AddressInfos addressInfo = null;
        try {
            addressInfo = JSON.parseObject(response, AddressInfos.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (addressInfo == null) {
            return;
        }
        // The list is cleared before the null-or-empty check, so a reply with no addresses empties
        // the list instead of keeping old entries.
        activity.addresses.clear();
        List<AddressInfo.UseraddressesBean> addresses = addressInfo.getUseraddresses();
        if (addresses != null && addresses.size() != 0) {
            activity.addresses.addAll(addresses);

        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
