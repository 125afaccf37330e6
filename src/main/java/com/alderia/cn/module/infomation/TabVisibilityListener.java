package com.alderia.cn.module.infomation;

import android.support.design.widget.TabLayout;
import android.view.View;

/**
 * When infoEnabled, iv is hidden on the first two tab positions and shown on the rest.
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
            // Positions are fixed. When logged out, only one fixed tab exists, so position 1 is
            // already a server channel.
            if (position == 0 || position == 1) {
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
