/*
 * Turns the unread-count reply into tab badges. It reads the notice and apprise counts and posts
 * them as a sticky MessageEvent, so subscribers that register later still receive the latest
 * counts. It then sets MainActivity's badges on tab 0 for notices and tab 2 for apprise.
 */
package com.alderia.cn.module.launch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class MainNoticeCallback extends ApiCallback {
    final MainActivity activity;

    MainNoticeCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (jsonObject == null) {
            return;
        }

        // getIntValue returns 0 for a missing key, so an absent count is passed on as 0 rather
        // than causing an error.
        int noticeCount = jsonObject.getIntValue("notice");
        int apprise = jsonObject.getIntValue("apprise");

        EventBus.getDefault().postSticky(new MessageEvent(noticeCount, apprise));

        activity.updateTabBadge(0, noticeCount);
        activity.updateTabBadge(2, apprise);

    }
}
