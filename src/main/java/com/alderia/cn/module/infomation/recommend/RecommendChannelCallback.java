/*
 * Parses the channel-list reply for RecommendCopyActivity and appends the channels to the
 * activity's channels list. A parse failure, a missing list or an empty list leaves the list
 * unchanged. New entries are added after whatever the list already holds.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Channel;
import com.alderia.cn.util.LogUtil;

import java.util.List;

class RecommendChannelCallback extends ApiCallback {
  final RecommendCopyActivity activity;

  RecommendChannelCallback(RecommendCopyActivity activity, Context context) {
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
    if(channel != null) {
      List<Channel.ChannelsBean> channelList = channel.getChannels();
      if(channelList != null && channelList.size() != 0) {
        activity.channels.addAll(channelList);
      }
    }
  }
}
