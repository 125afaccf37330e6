/*
 * Tests the three-column company picker opened from the belonging screen. Each column lists the
 * children of the pick on its left and reloads asynchronously after a tap. Picking a department
 * saves the new branch and department to the user row and to UserSession, closes the picker, and
 * makes the belonging screen show the new path.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alderia.cn.model.Company;
import com.alderia.cn.util.UserSession;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangeCompanyActivityTest extends SettingTestBase {

    @Test
    public void eachColumnListsTheChildrenOfThePickOnItsLeft() throws Exception {
        signIn("13800000001");
        BelongToActivity belong = start(BelongToActivity.class, new Intent());
        click(belong.tv_belong);
        ChangeCompanyActivity a = start(next(belong));
        // The department column is filled asynchronously, so it is waited on before all three
        // columns are read.
        waitFor(() -> !a.thirdCompanies.isEmpty());
        assertEquals("[华南总部, 华东总部] [广州分公司, 深圳分公司] [市场部, 运营部]", columns(a));

        tap(a.rc_first_name, 1);                      // 华东总部
        // Waiting for a department of the new head office avoids reading columns that still hold
        // the old children.
        waitFor(() -> names(a.thirdCompanies).contains("销售部"));
        assertEquals("[华南总部, 华东总部] [杭州分公司, 宁波分公司] [销售部, 客服部]", columns(a));

        tap(a.rc_second_name, 1);                     // 宁波分公司
        waitFor(() -> names(a.thirdCompanies).equals("[综合部]"));
        // secondId holds the id of the picked branch, 22 here.
        assertEquals(22, a.secondId);

        tap(a.rc, 0);                                 // 综合部: saved
        waitFor(() -> "切换成功".equals(toast()));
        assertTrue(a.isFinishing());
        // After saving, the user row carries branch 22 and department 221, and the next line
        // checks that the session agrees.
        assertEquals("22 221", row("users", 1).get("c_s_id") + " " + row("users", 1).get("c_t_id"));
        assertEquals(22, UserSession.getSecondClassId());
        BelongToActivity after = start(BelongToActivity.class, new Intent());
        assertEquals("华东总部/宁波分公司", after.tv_belong.getText().toString());
    }

    private static void tap(RecyclerView rc, int position) {
        click(row(rc, position));
    }

    private static String columns(ChangeCompanyActivity a) {
        return names(a.firstCompanies) + " " + names(a.secondCompanies) + " " + names(a.thirdCompanies);
    }

    /**
     * Renders a column as its names in list form, for example "[A, B]", or "[]" when the column is
     * empty.
     */
    private static String names(List<Company.CompaniesBean> companies) {
        List<String> out = new ArrayList<>();
        for (Company.CompaniesBean c : companies) {
            out.add(c.getName());
        }
        return out.toString();
    }
}
