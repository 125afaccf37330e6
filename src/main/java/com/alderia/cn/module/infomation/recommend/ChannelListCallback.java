/*
 * Parses the channel-list response for RecommendActivity and appends its entries to
 * activity.channels. A parse failure, a null list or an empty list leaves that list untouched.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Channel;
import com.alderia.cn.util.LogUtil;

import java.util.List;

class ChannelListCallback extends ApiCallback {

    final RecommendActivity activity;

    ChannelListCallback(RecommendActivity activity, Context context) {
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
        if (channel == null) {
            return;
        }

        List<Channel.ChannelsBean> channels = channel.getChannels();
        if (channels == null || channels.size() == 0) {
            return;
        }
        // Entries are added after any already present instead of replacing them.
        activity.channels.addAll(channels);
    }


}
