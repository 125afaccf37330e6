/*
 * Binds each saved shipping address to one row of a recycler list, showing the name, the phone, a
 * combined location line and a default marker. The list is the one passed to the constructor, and
 * convert runs for each row that is shown. The three ids registered at the end are reported
 * through the base adapter's child-click handling, so the screen that holds the adapter decides
 * what a tap on edit, the address body or the default area does.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.AddressInfo;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfo.UseraddressesBean, BaseViewHolder> {


    AddressAdapter(@Nullable List<AddressInfo.UseraddressesBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo.UseraddressesBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        TextView tvAddress = helper.getView(R.id.tv_address);
        String province = item.getProvince();
        String city = item.getCity();
        // The location line is filled only when both province and city exist; otherwise it is
        // cleared so a reused row never keeps another address's text. For example, province "A",
        // city "B" and address "C" show as "ABC" with no separators.
        if (province != null && city != null) {
            tvAddress.setText(province + city + item.getAddress());
        } else {
            tvAddress.setText("");
        }
        RadioButton rb = helper.getView(R.id.rb);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // A status equal to "默认" marks the default address. Both branches set both views because
        // rows are reused.
        if ("默认".equals(item.getStatus())) {
            rb.setChecked(true);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.home_text));
            rb.setChecked(false);
        }
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.ll_address);
        helper.addOnClickListener(R.id.ll_status);
    }
}
