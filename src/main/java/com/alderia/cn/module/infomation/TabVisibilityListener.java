package com.alderia.cn.module.infomation;

import android.support.design.widget.TabLayout;
import android.view.View;

/**
 * When infoEnabled, iv is hidden on the fixed tabs and shown on the channel tabs.
 */
class TabVisibilityListener implements TabLayout.OnTabSelectedListener {

    final ChannelListCallback outer;

    TabVisibilityListener(ChannelListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (outer.fragment.infoEnabled) {
            int position = tab.getPosition();
            // The fixed tabs come first: two when logged in, one when logged out.
            if (position < (outer.fragment.loggedIn ? 2 : 1)) {
                outer.fragment.iv.setVisibility(View.GONE);
            } else {
                outer.fragment.iv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
