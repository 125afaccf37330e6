/*
 * Reads a reply holding one address and makes it the list's default: rows of
 * AddressActivity.addresses with the same id get status "默认", all other rows "备选", and the adapter
 * then redraws.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.AddressInfo;

class DefaultAddressCallback extends ApiCallback {

    final AddressActivity activity;

    DefaultAddressCallback(AddressActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        AddressInfo result = null;
        try {
            result = JSON.parseObject(response, AddressInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A reply that fails to parse or carries no address changes nothing. For example, rows
        // with ids 3, 7 and 9 and a reply id of 7 leave only row 7 as "默认".
        if (result != null) {
            AddressInfo.UseraddressesBean useraddresses = result.getUseraddresses();
            if (useraddresses != null) {
                int newSelectId = useraddresses.getId();
                for (AddressInfo.UseraddressesBean address : activity.addresses) {
                    if (address.getId() == newSelectId) {
                        address.setStatus("默认");
                    } else {
                        address.setStatus("备选");
                    }
                }
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
