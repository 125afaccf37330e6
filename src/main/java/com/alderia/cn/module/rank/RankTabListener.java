/*
 * Reports each selected rank tab's label to TCAgent as an event under "荣誉榜". Unselecting does
 * nothing, and reselecting the current tab does nothing either, so it logs no event.
 */
package com.alderia.cn.module.rank;

import android.support.design.widget.TabLayout;

import com.tendcloud.tenddata.TCAgent;

class RankTabListener implements TabLayout.OnTabSelectedListener {
    final RankActivity activity;

    RankTabListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Appending "" turns the tab's CharSequence into a String; a tab with no text gives
        // "null".
        String label = tab.getText() + "";
        TCAgent.onEvent(activity.context, "荣誉榜", label);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
