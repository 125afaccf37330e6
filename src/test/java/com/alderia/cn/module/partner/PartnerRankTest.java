/*
 * Opens the rank screen from the header row of the partner home and reads its two
 * PartnerRankFragment tabs: income (tabType 0) and orders (tabType 1). One pending order is added
 * for user 1 first. Each check waits for both the ranked list and the signed-in user's own figure
 * in tvNum. The header row's tab and the order radio button then switch what is ranked.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import backend.Backend;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class PartnerRankTest extends PartnerTestBase {

    @Test
    public void monthAndTotalRanksByIncomeAndByOrdersWithMyOwnFigure() {
        // This single order is the one entry the first income ranking expects: 张晓明 with a total of
        // 10.00.
        Backend.insert(backend.table("partner_orders"), Backend.obj("user_id", 1, "package_id", 3,
                "mobile", "13300009999", "price", "10.00", "status", "待收益", "created_at", Backend.now()));
        signIn("13800000001");
        PartnerActivity home = start(PartnerActivity.class, new Intent());
        click(row(home.rc, 0).findViewById(R.id.tv_rank));
        PartnerRankActivity a = start(PartnerRankActivity.class, next(home));
        PartnerRankFragment income = rank(a, 0);
        waitFor(() -> income.rankList.size() == 1 && "¥130.0".equals(income.tvNum.getText().toString()));
        assertEquals("张晓明", income.rankList.get(0).getUser().getName());
        assertEquals("10.00", income.rankList.get(0).getTotal());

        ((TabLayout) row(income.rc, 0).findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> income.rankList.size() == 2);
        assertEquals("李娜", income.rankList.get(0).getUser().getName());
        assertEquals("¥150.00", text(row(income.rc, 1), R.id.tv_num));

        click(a.rb_order);
        PartnerRankFragment orders = rank(a, 1);
        waitFor(() -> orders.rankList.size() == 1 && "4".equals(orders.tvNum.getText().toString()));
        assertEquals("1", orders.rankList.get(0).getTotal());
    }

    /**
     * Finds the attached rank fragment by its tabType, or returns null if none of that type is
     * attached yet.
     */
    private static PartnerRankFragment rank(PartnerRankActivity a, int tabType) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PartnerRankFragment && ((PartnerRankFragment) f).tabType == tabType) {
                return (PartnerRankFragment) f;
            }
        }
        return null;
    }
}
