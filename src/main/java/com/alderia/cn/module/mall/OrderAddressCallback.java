/*
 * Loads the user's addresses for the order screen. For an entry marked 默认, it shows the receiver,
 * phone and full address and stores the entry, province, city and id in the activity. An empty or
 * missing list shows the add-address prompt instead, and the progress dialog opened in onBefore is
 * closed on response.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.model.AddressInfos;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class OrderAddressCallback extends ApiCallback {

    final OrderActivity activity;

    OrderAddressCallback(OrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Closed before parsing, so a bad body still ends the dialog.
        ProgressDialog.getInstance().stopProgressDialog();
        AddressInfos addressInfos = null;
        try {
            addressInfos = JSON.parseObject(response, AddressInfos.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (addressInfos != null) {
            List<AddressInfo.UseraddressesBean> list = addressInfos.getUseraddresses();
            // When the list has entries but none is marked 默认, neither branch runs, so the views
            // stay as they were and no address is stored.
            if (list != null && list.size() != 0) {
                for (AddressInfo.UseraddressesBean bean : list) {
                    // Every entry is checked. If several are marked 默认, the last one wins, since
                    // each overwrites the activity's fields and views.
                    if (bean.getStatus().equals("默认")) {
                        activity.address = bean;
                        String name = bean.getName();
                        String phone = bean.getPhone();
                        activity.province = bean.getProvince();
                        activity.city = bean.getCity();
                        String address = bean.getAddress();
                        activity.ll_info.setVisibility(View.VISIBLE);
                        activity.tv_add.setVisibility(View.GONE);
                        activity.tv_shr.setText("收货人：" + name);
                        activity.tv_phone.setText(phone);
                        // The address line needs both a province and a city; otherwise only the
                        // label is shown, even when the street address is known.
                        if (activity.province != null && activity.city != null) {
                            activity.tv_address.setText("收货地址：" + activity.province + activity.city + address);
                        } else {
                            activity.tv_address.setText("收货地址：");
                        }
                        activity.addressId = bean.getId();
                    }
                }
            } else {
                activity.ll_info.setVisibility(View.GONE);
                activity.tv_add.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // Opened before the request goes out; onResponse closes it.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
