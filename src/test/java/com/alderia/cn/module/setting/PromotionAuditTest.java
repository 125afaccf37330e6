/*
 * Tests the transfer-request review flow for a user who has review permission. The list shows the
 * reviewer's company's pending requests after a header row and pages ten at a time. Managing a row
 * opens the audit screen: passing or refusing updates the request's status, and passing also moves
 * the user to the requested branch and department. After each action the expected state is read
 * back from the backend tables.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;

import com.alderia.cn.model.Promotions;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PromotionAuditTest extends SettingTestBase {

    @Test
    public void reviewerPassesARequestAndTheUserMoves() throws Exception {
        signInWithPermissions("13800000001");
        ActivityController<PromotionListActivity> list = Robolectric.buildActivity(PromotionListActivity.class).setup();
        PromotionListActivity a = list.get();
        waitFor(() -> a.promotions.size() == 1);      // only 华南总部's pending request
        View first = row(a.rc, 1);                    // after the header
        assertEquals("王强 广州分公司 市场部 审核中", text(first.findViewById(R.id.tv_name)) + " "
                + text(first.findViewById(R.id.tv_second_company)) + " "
                + text(first.findViewById(R.id.tv_third_company)) + " " + text(first.findViewById(R.id.tv_status)));
        // Manage starts the audit screen for this request, and start(next(a)) builds that screen
        // from the started intent.
        click(first.findViewById(R.id.btn_manage));

        AuditActivity audit = start(next(a));
        // Each audit field is a label, three tabs, then the value.
        assertEquals("原分公司：\t\t\t深圳分公司", text(audit.tv_old_second_company));
        assertEquals("申请调入部门：\t\t\t市场部", text(audit.tv_third_company));
        // The pass button is visible while the request is still 审核中.
        assertEquals(View.VISIBLE, audit.btn_pass.getVisibility());
        click(audit.btn_pass);
        waitFor(() -> "操作成功".equals(toast()));
        assertTrue(audit.isFinishing());
        JSONObject user = row("users", 3);
        // Passing request 1 sets its status to 已通过 and copies branch 11 and department 111 into
        // user 3's row.
        assertEquals("已通过 11 111", row("promotions", 1).get("status") + " " + user.get("c_s_id") + " " + user.get("c_t_id"));

        list.pause().resume();                        // back on the list: reloaded
        // After the reload the passed request is no longer pending, so the list empties.
        waitFor(() -> a.promotions.isEmpty());
    }

    @Test
    public void aRequestOpenedByIdCanBeRefusedOnce() {
        signInWithPermissions("13800000001");
        // With only an id extra, the screen loads the request itself, and the refuse button
        // becoming visible marks that the load is done.
        AuditActivity a = start(AuditActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> a.btn_refuse.getVisibility() == View.VISIBLE);
        assertEquals("姓名：\t\t\t王强", text(a.tv_name));
        click(a.btn_refuse);
        waitFor(() -> "操作成功".equals(toast()));
        // Refusing sets the status to 已拒绝 and leaves user 3 on branch 12.
        assertEquals("已拒绝 12", row("promotions", 1).get("status") + " " + row("users", 3).get("c_s_id"));

        AuditActivity again = start(AuditActivity.class, new Intent().putExtra("id", 1));
        // Reopening the refused request shows its status as 已拒绝, and the next line checks that
        // pass is hidden.
        waitFor(() -> "状态：\t\t\t已拒绝".equals(text(again.tv_status)));
        assertEquals(View.GONE, again.btn_pass.getVisibility());
    }

    @Test
    public void pendingRequestsComePageByPage() {
        signInWithPermissions("13800000001");
        // Eleven new pending requests plus the seeded one make twelve: the first page shows ten,
        // newest first, and the next page brings the last two.
        for (int i = 0; i < 11; i++) {
            Backend.insert(backend.table("promotions"), Backend.obj("user_id", 3, "name", "员工" + i, "c_f_id", 1,
                    "old_c_s_id", 12, "old_c_t_id", 0, "c_s_id", 11, "c_t_id", 112, "reason", "其他", "status", "审核中"));
        }
        PromotionListActivity a = start(PromotionListActivity.class, new Intent());
        waitFor(() -> a.promotions.size() == 10);
        assertEquals("员工10", a.promotions.get(0).getName());   // newest first
        a.rc.scrollToPosition(a.adapter.getItemCount() - 1);
        // Binding the last row, the load-more footer, triggers the fetch of the next page.
        row(a.rc, a.adapter.getItemCount() - 1);
        waitFor(() -> a.promotions.size() == 12);
        // offset is 1 once the second page has loaded, so the first page counts as 0.
        assertEquals(1, a.offset);
        Promotions.PromotionsBean last = a.promotions.get(11);
        // The seeded request is the oldest, so it comes last.
        assertEquals("王强", last.getName());
    }
}
