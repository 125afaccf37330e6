/*
 * Checks the tools screen reached from the 我的 tab and the manage screen behind it. The first test
 * follows each row to the screen it starts, and the second checks which rows are shown for a
 * role-1 user and for a signed-out user. opens only reads the next started intent. ManageActivity
 * is the one screen actually built from a click, because its rows must be clicked in turn. rows
 * reduces the five permission-driven rows to one string in a fixed order, so each expected layout
 * is a single comparison.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;

import com.alderia.cn.module.infomation.recommend.RecommendAuditListActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.polling.PollingTaskActivity;
import com.alderia.cn.module.rank.InviteRegisterRankActivity;
import com.alderia.cn.module.rank.RankActivity;
import com.alderia.cn.module.report.BossReportActivity;
import com.alderia.cn.module.report.ReportActivity;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class ToolsActivityTest extends SettingTestBase {

    @Test
    public void toolsAndManageOpenTheirScreens() throws Exception {
        // signInWithPermissions also copies the backend's interfaces JSON into the session, as the
        // login screen leaves it.
        signInWithPermissions("13800000001");   // role 2: every row
        // fromMy takes the app's real path: MainActivity, tab index 2, then the tools row. start
        // builds whatever activity the returned intent names.
        ToolsActivity tools = start(fromMy(R.id.tv_tools));
        assertEquals("我的工具", text(tools.tv_title_bar));
        assertEquals(RankActivity.class.getName(), opens(tools, R.id.ll_honor_roll));
        assertEquals(BelongToActivity.class.getName(), opens(tools, R.id.ll_belong));
        assertEquals(RecommendAuditListActivity.class.getName(), opens(tools, R.id.ll_infomation_audit));
        assertEquals(BossReportActivity.class.getName(), opens(tools, R.id.ll_boss));
        assertEquals(PollingTaskActivity.class.getName(), opens(tools, R.id.tv_polling_task));
        assertEquals(InviteRegisterRankActivity.class.getName(), opens(tools, R.id.tv_invite_rank));
        // opens would only return the class name, so the intent is taken with next and built,
        // giving a live ManageActivity to click.
        click(tools.ll_manage);

        ManageActivity manage = start(next(tools));
        assertEquals("管理", text(manage.tv_title_bar));
        assertEquals(IssueActivity.class.getName(), opens(manage, R.id.ll_issue));
        assertEquals(ReportActivity.class.getName(), opens(manage, R.id.ll_report));
        // ll_belong is looked up in the manage activity here, so this id leads to
        // PromotionListActivity rather than the tools screen's BelongToActivity.
        assertEquals(PromotionListActivity.class.getName(), opens(manage, R.id.ll_belong));
        assertEquals(RecommendAuditListActivity.class.getName(), opens(manage, R.id.ll_audit));
    }

    @Test
    public void rowsFollowUserTypeSignInAndPermissions() {
        signInWithPermissions("13800000003");   // role 1: audit and manage, no boss
        ToolsActivity a = start(ToolsActivity.class, new Intent());
        // In rows order (honor roll, belong, audit, boss, manage), only audit and manage are
        // visible for this role.
        assertEquals("GONE GONE VISIBLE GONE VISIBLE", rows(a));

        // Clearing the session signs out. A fresh screen then hides all five rows, and the polling
        // row, which is outside that set, sends the user to LoginActivity.
        com.alderia.cn.util.UserSession.clear();
        a = start(ToolsActivity.class, new Intent());
        assertEquals("GONE GONE GONE GONE GONE", rows(a));
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.tv_polling_task));
    }

    /** honor roll, belong, audit, boss, manage. */
    private static String rows(ToolsActivity a) {
        StringBuilder out = new StringBuilder();
        for (View row : new View[]{a.ll_honor_roll, a.ll_belong, a.ll_infomation_audit, a.ll_boss, a.ll_manage}) {
            // Any visibility other than VISIBLE is written as GONE, so an INVISIBLE row would also
            // read GONE.
            out.append(out.length() == 0 ? "" : " ").append(row.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        }
        return out.toString();
    }
}
