/*
 * Handles the reply to a request about one remind item. When the parsed Remind contains a remind,
 * it follows that remind's redirect if one is present, sets the locally held bean's status to
 * true, redraws its row and posts UpdateNumEvent.
 */
package com.alderia.cn.module.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Remind;
import com.alderia.cn.model.RemindBean;
import com.alderia.cn.model.event.UpdateNumEvent;
import com.alderia.cn.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class RemindStatusCallback extends ApiCallback {
    final RemindFragment fragment;
    final RemindBean bean;
    final int position;

    RemindStatusCallback(RemindFragment fragment, Context context, RemindBean bean, int position) {
        super(context);
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        Remind remind = null;
        try {
            remind = JSON.parseObject(response, Remind.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (remind != null) {
            RemindBean remindBean1 = remind.getRemind();
            if (remindBean1 != null) {
                RemindBean.RedirectBean redirect = remindBean1.getRedirect();
                if (redirect != null) {
                    fragment.jumpToRedirect(redirect);
                }
                // Updates the bean and row position captured at construction rather than
                // remindBean1, and this runs whether or not a redirect was followed.
                bean.setStatus(true);
                fragment.adapter.notifyItemChanged(position);
                EventBus.getDefault().post(new UpdateNumEvent());
            }
        }

    }
}
