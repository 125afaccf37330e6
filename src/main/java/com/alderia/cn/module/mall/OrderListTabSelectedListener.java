/*
 * Reports each tab selection as a TCAgent analytics event under the order-list event name, with
 * the tab's text as the label; the unselect and reselect callbacks do nothing.
 */
package com.alderia.cn.module.mall;

import android.support.design.widget.TabLayout;

import com.tendcloud.tenddata.TCAgent;

class OrderListTabSelectedListener implements TabLayout.OnTabSelectedListener
{

    final OrderListActivity activity;

    OrderListTabSelectedListener(OrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        String tabName = tab.getText() + "";
        TCAgent.onEvent(activity.context, "我的订单", tabName);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
}
