/*
 * Logs an analytics event through TCAgent each time a tab on the report screen is selected, with
 * the tab's text as the event label; unselecting or reselecting a tab logs nothing.
 */
package com.alderia.cn.module.report;

import android.support.design.widget.TabLayout;

import com.tendcloud.tenddata.TCAgent;

/**
 * ReportActivity中TabLayout的Tab监听
 */

class ReportTabListener implements TabLayout.OnTabSelectedListener {
    final ReportActivity activity;

    ReportTabListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TCAgent.onEvent(activity.context, "数据报表", tab.getText() + "");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
