/*
 * Opens the order list and checks its four status tabs. Each tab is an OrderListFragment whose
 * "status" argument filters the orders: -1 lists all three, 0 the unpaid and 2 the shipped. A
 * tab's fragment may not exist until it is selected, so every wait checks for null first.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class OrderListTest extends MallTestBase {

    /**
     * Finds the tab fragment by its status argument, or returns null if it has not been created.
     */
    private static OrderListFragment tab(OrderListActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getArguments().getInt("status") == status) {
                return (OrderListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void ordersAreListedByStatusTab() {
        signIn("13800000001");
        OrderListActivity a = start(OrderListActivity.class, new Intent());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        waitFor(() -> tab(a, -1) != null && tab(a, -1).orders.size() == 3);
        assertEquals(3, tab(a, -1).orders.get(0).getId());   // newest first

        // Tab index 3 holds status 2, and index 1 holds status 0.
        tabs.getTabAt(3).select();
        waitFor(() -> tab(a, 2) != null && tab(a, 2).orders.size() == 1);
        assertEquals("已发货", tab(a, 2).orders.get(0).getStatus());
        tabs.getTabAt(1).select();
        waitFor(() -> tab(a, 0) != null && tab(a, 0).orders.size() == 1);
        assertEquals("未支付", tab(a, 0).orders.get(0).getStatus());
    }
}
