/*
 * Builds the tabs and pages of InfomationListFragment from a channel-list response. The fixed tabs
 * come first, then one InfomationFragment per channel, each given the channel id under "id". The
 * tab labels, the channels list and the fragments list are filled in the same order, so one index
 * names the same page in all three for ChannelPagerAdapter. The refresh spinner is turned on in
 * onBefore and off again on response or error; an HTTP error status or a network failure hides the
 * content layout.
 */
package com.alderia.cn.module.infomation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Channel;
import com.alderia.cn.module.message.BulletinFragment;
import com.alderia.cn.module.task.TaskFragment;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

class ChannelListCallback extends ApiCallback {

    final InfomationListFragment fragment;

    ChannelListCallback(InfomationListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
        // statusCode comes from ApiCallback; any status above 299, such as 404 or 500, hides the
        // content and skips parsing.
        if (statusCode > 299) {
            fragment.lay_content.setVisibility(View.GONE);
            return;
        }
        Channel channel = null;
        try {
            channel = JSON.parseObject(response, Channel.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A body that cannot be parsed, or one without a channel list, leaves the tabs as they
        // are; only the spinner is stopped.
        if (channel != null) {
            List<Channel.ChannelsBean> channelBeanList = channel.getChannels();
            if (channelBeanList != null) {
                // Logged-in users get two fixed tabs (活动, 任务), logged-out users only 任务;
                // TabVisibilityListener depends on this count.
                if (fragment.loggedIn) {
                    fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText("活动"));
                    fragment.channels.add(new Channel.ChannelsBean("活动"));
                    fragment.fragments.add(new BulletinFragment());

                    fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText("任务"));
                    fragment.channels.add(new Channel.ChannelsBean("任务"));
                    fragment.fragments.add(new TaskFragment());

                } else {
                    fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText("任务"));
                    fragment.channels.add(new Channel.ChannelsBean("任务"));
                    fragment.fragments.add(new TaskFragment());
                }

                // Channels are appended after the fixed tabs; logged in with 3 channels gives 5
                // tabs, with channel pages at positions 2 to 4.
                for (int i = 0; i < channelBeanList.size(); i++) {
                    Channel.ChannelsBean bean = channelBeanList.get(i);
                    String name = bean.getName();
                    fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText(name));
                    fragment.channels.add(bean);

                    InfomationFragment infomationFragment = new InfomationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    infomationFragment.setArguments(bundle);
                    fragment.fragments.add(infomationFragment);
                }
                // The listener shows or hides the fragment's iv by tab position.
                fragment.tabLayout.addOnTabSelectedListener(new TabVisibilityListener(this));
                // The adapter is told only after both lists are complete, so page count and titles
                // stay in step.
                fragment.pagerAdapter.notifyDataSetChanged();
                if (fragment.loggedIn) {
                    // When logged in, the pager opens on position 1, the 任务 tab.
                    fragment.viewPager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        fragment.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
        // A network failure hides the content, the same as an error status.
        fragment.lay_content.setVisibility(View.GONE);
    }

}
