/*
 * Handles the channel-list response for RecommendAuditActivity. The JSON is parsed into a Channel
 * and every entry is appended to activity.channelList. The entry whose id equals
 * activity.channelId also supplies the name shown in tv_type.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Channel;
import com.alderia.cn.util.LogUtil;

import java.util.List;

class AuditChannelCallback extends ApiCallback {

    final RecommendAuditActivity activity;

    AuditChannelCallback(RecommendAuditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        Channel channel = null;
        try {
            channel = JSON.parseObject(response, Channel.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // Unparseable JSON, a null list and an empty list all return early, so channelList and
        // tv_type keep their previous state.
        if (channel == null) {
            return;
        }

        List<Channel.ChannelsBean> channels = channel.getChannels();
        if (channels == null || channels.size() == 0) {
            return;
        }
        for (Channel.ChannelsBean cb : channels) {
            //显示当前栏目名称
            if (cb.getId() == activity.channelId) {
                activity.tv_type.setText(cb.getName());
            }
            // Every channel is added, whether it matched or not, so channelList follows the
            // response order.
            activity.channelList.add(cb);
        }
    }
}
