package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.KDInfo;
import com.alderia.cn.util.LogUtil;

import java.util.List;

/**
 * Shows the courier service's answer: carrier, number, the parcel's state and its traces. A
 * failed query shows the service's reason in place of the state.
 */
class CourierQueryCallback extends ApiCallback {

    /** The service's parcel states, by State. */
    private static final String[] STATES = {"暂无轨迹", "已揽收", "运输中", "已签收", "问题件"};

    final CourierActivity activity;

    CourierQueryCallback(CourierActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        KDInfo info = null;
        try {
            info = JSON.parseObject(response, KDInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (info == null) {
            return;
        }
        activity.tv_courier.setText(activity.courier);
        activity.tv_number.setText(activity.logisticNumber);
        if (!info.isSuccess()) {
            activity.tv_status.setText(info.getReason());
            return;
        }
        int state = info.getState();
        activity.tv_status.setText(state >= 0 && state < STATES.length ? STATES[state] : "");
        List<KDInfo.TracesBean> traces = info.getTraces();
        activity.traces.clear();
        if (traces != null) {
            activity.traces.addAll(traces);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
