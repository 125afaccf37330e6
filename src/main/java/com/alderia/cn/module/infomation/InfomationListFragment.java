/*
 * Fetches the channel list from posts/channel.json in initView through ChannelListCallback and
 * shows it as tabs over a ViewPager. Its ChannelPagerAdapter is given the channels and fragments
 * lists created in initData. initData also reads the login state and, from the stored interface
 * list, whether permission 11 is held. The recommend button opens RecommendCopyActivity, and the
 * retry text shows the content again and repeats the request.
 */
package com.alderia.cn.module.infomation;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.model.Channel;
import com.alderia.cn.model.Interfaces;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.module.infomation.recommend.RecommendCopyActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: one tab per channel from posts/channel.json, after the fixed tabs (活动 and 任务 when logged
 * in, 任务 alone otherwise). Users allowed to recommend (permission 11) get the recommend button on
 * the channel tabs.
 */
public class InfomationListFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lay_content)
    View lay_content;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_recommend)
    View iv;

    boolean loggedIn;
    boolean infoEnabled;
    List<Channel.ChannelsBean> channels;
    List<Fragment> fragments;
    ChannelPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infomation_list;
    }

    @Override
    protected void initData() {
        loggedIn = UserSession.isLoggedIn();
        Interfaces interfaces = null;
        try {
            // A missing or malformed stored value is only logged; interfaces stays null and is
            // passed to hasPermission as is.
            interfaces = JSON.parseObject(UserSession.getInterfaces(), Interfaces.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        infoEnabled = IdCardValidator.getInstance().hasPermission(interfaces, 11);
        channels = new ArrayList<>();
        fragments = new ArrayList<>();
        // Pages live inside this fragment, so the child fragment manager is used; both lists are
        // created empty here and handed to the adapter.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channels, fragments);
    }

    @Override
    protected void initListeners() {
        // The adapter is set before setupWithViewPager so the tabs are taken from it.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The spinner only shows the channel request; the pages refresh themselves.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    protected void initView() {
        OkHttpUtils.get().url("https://www.app-host.example/api/v5/posts/channel.json")
                .addHeader("Authorization", UserSession.getToken())
                .build().execute(new ChannelListCallback(this, activity));
    }

    @OnClick(R.id.tv_retry)
    void retry() {
        lay_content.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick(R.id.iv_recommend)
    void recommend() {
        startActivity(new Intent(activity, RecommendCopyActivity.class));
    }
}
