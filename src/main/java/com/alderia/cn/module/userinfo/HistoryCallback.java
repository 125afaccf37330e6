/*
 * Handles the history request for MyFragment. The body is parsed into ResponseBean<HistoryInfo>. A
 * status of 0 with a non-null result puts the mission and invite counts into the fragment's two
 * counters, and any other status shows the server message as a toast. A body that fails to parse
 * is only logged and leaves the counters unchanged.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.HistoryInfo;
import com.alderia.cn.model.ResponseBean;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;

class HistoryCallback extends ApiCallback {
    final MyFragment fragment;

    HistoryCallback(MyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ResponseBean<HistoryInfo> responseBean = null;
        try {
            // The TypeReference subclass keeps the generic argument HistoryInfo, which a plain
            // class literal would lose.
            responseBean = JSON.parseObject(response, new HistoryTypeReference(this));
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (responseBean != null) {
            if (responseBean.getStatus() == 0) {
                HistoryInfo information = responseBean.getResult();
                if (information != null) {
                    fragment.tv_task_count.setText(information.getMission_count() + "");
                    fragment.tv_invite_count.setText(information.getInvite_count() + "");
                }
            } else {
                String message = responseBean.getMessage();
                if (message != null)
                    ToastUtils.show(fragment.activity, message);
            }
        }
    }


}
