/*
 * Hosts the report screen: a title bar, a tab strip and a ViewPager whose three pages are
 * GatherFragment, GatherLineFragment and ReportTaskFragment. initData builds the
 * FragmentTabAdapter from the parallel title and fragment arrays. initView then adds one tab per
 * fragment and links tabs and pages in both directions, so initData has to run before initView.
 * onResume and onPause mark the screen for TCAgent.
 */
package com.alderia.cn.module.report;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.base.FragmentTabAdapter;
import com.tendcloud.tenddata.TCAgent;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FragmentTabAdapter pagerAdapter;

    /**
     * The two arrays are parallel, with index i titling fragment i, and both hold three entries.
     * The tab loop walks fragments.length and indexes tabTitles with it, so a fragment added
     * without a title throws ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = new String[]{
            "昨日简报", "趋势", "详情"};
    /**
     * The fragments are created once, when the activity is constructed, and the same instances are
     * handed to the pager adapter.
     */
    private Fragment[] fragments = new Fragment[]{
            new GatherFragment(), new GatherLineFragment(), new ReportTaskFragment()
    };


    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        // The click is bound by the generated binding, and pressing the back area closes the
        // report screen.
        if (view.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabTitles, fragments);
    }

    /**
     * Empty, so the screen itself issues no request.
     */
    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("数据报表");

        tabLayout.setVisibility(View.VISIBLE);
        //把Tab提示文字获取出来添加到tab里
        for (int i = 0; i < fragments.length; i++) {
            // Tabs are added in array order, so tab i lines up with page i of the pager.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        viewPager.setAdapter(pagerAdapter);
        // Keep the pager and the tabs in sync in both directions
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab taps move the pager. Together with the page-change listener above, swipes also
        // update the selected tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // ReportTabListener is an extra tab listener that is given this activity.
        tabLayout.addOnTabSelectedListener(new ReportTabListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "数据报表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "数据报表");
    }
}
