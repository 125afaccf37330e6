/*
 * Builds a tabbed honour-board screen whose TabLayout and ViewPager stay in step across three
 * pages: the province scope, the branch scope and a task ranking. initData creates the fragments
 * and the pager adapter, and initView adds the tabs and links the two widgets. onResume and
 * onPause report the page to TCAgent under one fixed name.
 */
package com.alderia.cn.module.rank;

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

public class RankActivity extends BaseActivity{

    /**
     * The tab order must match the fragments array in initData, because tab i is the title of
     * fragments[i].
     */
    private String[] tabTitles = {"全省荣誉榜", "部门荣誉榜", "金牌任务榜"};

    private FragmentTabAdapter pagerAdapter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    protected void initData() {
        Fragment[] fragments = new Fragment[3];
        fragments[0] = new ProvinceFragment();
        Bundle bundle = new Bundle();
        // The first two tabs use the same fragment class and differ only in this argument.
        bundle.putBoolean("province", true);
        fragments[0].setArguments(bundle);
        fragments[1] = new ProvinceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("province", false);
        fragments[1].setArguments(bundle1);
        fragments[2] = new TaskRankFragment();
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabTitles, fragments);
    }

    @OnClick({R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tabLayout.setVisibility(View.VISIBLE);

        // The tabs are added by hand, so their count and order follow tabTitles.
        for (String textString : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab().setText(textString);
            tabLayout.addTab(tab);
        }

        viewPager.setAdapter(pagerAdapter);
        // Together with the tab-selected listener below, this keeps pager swipes and tab taps in
        // sync in both directions.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new
                TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // RankTabListener also receives tab selection events, after the pager listener.
        tabLayout.addOnTabSelectedListener(new RankTabListener(this));

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "荣誉榜");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "荣誉榜");
    }
}
