/*
 * Hosts the order list screen with four tabs, each backed by its own OrderListFragment, paged by a
 * ViewPager and kept in step with a TabLayout. initView attaches the pager adapter that initData
 * creates, so it relies on initData having run first. Page start and end for 我的订单 are reported to
 * TCAgent on resume and pause.
 */
package com.alderia.cn.module.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.base.FragmentTabAdapter;
import com.tendcloud.tenddata.TCAgent;

/**
 * 订单列表
 *
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order of these titles must match the fragment array, since tab i is given status i - 1.
     */
    private String[] tabTitles = {"全部 ", "待付款", "待发货", "已发货"};

    private FragmentTabAdapter pagerAdapter;

    @Override
    protected void initData() {
        Fragment[] fragments = new Fragment[4];
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            // Tab index maps to status as 0 → -1, 1 → 0, 2 → 1, 3 → 2. OrderListFragment sends -1
            // under a different query key.
            int status = i - 1;
            bundle.putInt("status", status);
            fragment.setArguments(bundle);
            fragments[i] = fragment;
        }
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabTitles,
                fragments);
    }

    @Override
    protected void initView() {
        tabLayout.setVisibility(View.VISIBLE);
        // Tabs are added in the same order as tabTitles, so tab position equals pager page.
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        viewPager.setAdapter(pagerAdapter);
        // These two listeners keep the pager and the tabs in sync in both directions. A third,
        // OrderListTabSelectedListener, also receives every tab selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        tabLayout.addOnTabSelectedListener(new OrderListTabSelectedListener(this));
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @OnClick(R.id.ll_back_title)
    public void back(View v) {
        if (v.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so TCAgent measures the time this page is in the
        // foreground.
        TCAgent.onPageStart(this, "我的订单");
    }
}
