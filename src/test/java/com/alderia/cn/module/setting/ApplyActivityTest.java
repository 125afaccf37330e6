/*
 * Tests the belonging screen and the transfer request form. The form loads branches, a branch pick
 * loads that branch's departments, and the reason comes from a list dialog. Confirming with empty
 * fields only shows a toast. A full form inserts a promotions row, adds a reminder for the
 * company's reviewer, and closes after its alert. Every pick goes through the shadow of the latest
 * AlertDialog, so each pick assumes the tap just opened a list dialog.
 */
package com.alderia.cn.module.setting;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyActivityTest extends SettingTestBase {

    @Test
    public void belongShowsTheCompanyAndApplyFilesARequest() throws Exception {
        signInWithPermissions("13800000001");
        BelongToActivity belong = start(BelongToActivity.class, new Intent());
        assertEquals("华南总部/广州分公司", text(belong.tv_belong));
        click(belong.tv_title_bar_right);
        ApplyActivity a = start(next(belong));
        waitFor(() -> a.subCompanies != null);

        // With nothing picked, confirming is rejected with a toast.
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("信息不全", toast());

        pick(a.tv_second_company, 0);                 // 广州分公司
        waitFor(() -> a.thirdCompanies != null);
        pick(a.tv_third_company, 1);                  // 运营部
        pick(a.tv_reason, 1);                         // 升迁
        assertEquals("广州分公司 运营部 升迁", text(a.tv_second_company) + " " + text(a.tv_third_company) + " " + text(a.tv_reason));
        click(a.findViewById(R.id.btn_confirm));
        // Waiting for a third promotions row marks the insert, and row("promotions", 3) below
        // reads that new request back.
        waitFor(() -> backend.table("promotions").size() == 3);
        settle();
        assertEquals("您的修改申请已发起，请等待管理员审核。", alertMessage());
        confirm();
        assertTrue(a.isFinishing());

        JSONObject request = row("promotions", 3);
        // The request stores branch id 11 and department id 112 for the picked names, with the
        // status 审核中.
        assertEquals("11 112 升迁 审核中", request.get("c_s_id") + " " + request.get("c_t_id") + " "
                + request.get("reason") + " " + request.get("status"));
        // The reviewer of the company (王强, role 1) is told.
        List<JSONObject> reminds = Backend.where(backend.table("reminds"), "user_id", 3);
        // The newest reminder is the last row where() returns for user_id 3.
        assertEquals("员工归属调整申请：张晓明", reminds.get(reminds.size() - 1).getString("title"));
    }

    @Test
    public void aNewBranchDropsThePreviousBranchsDepartments() {
        signIn("13800000001");
        ApplyActivity a = start(ApplyActivity.class, new Intent());
        waitFor(() -> a.subCompanies != null);
        pick(a.tv_second_company, 0);                 // 广州分公司: 市场部, 运营部
        waitFor(() -> a.thirdCompanies != null);
        // Picking a branch that has no departments must clear thirdCompanies, which the last
        // assertion checks.
        pick(a.tv_second_company, 1);                 // 深圳分公司: no departments
        settle();
        AlertDialog branches = ShadowAlertDialog.getLatestAlertDialog();
        click(a.tv_third_company);
        // The department tap opened no new dialog: the latest dialog is still the branch picker.
        assertSame(branches, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(a.thirdCompanies);
    }

    /** Taps the field, then the item at this index of the list it offers. */
    private static void pick(android.view.View field, int index) {
        click(field);
        // The item is clicked through the latest dialog's shadow, and idling then runs the pick's
        // follow-up work before the caller checks anything.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }
}
