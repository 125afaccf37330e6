/*
 * Drives the withdrawal screen for user 2, opened the way the wallet opens it. The first test
 * withdraws 100 and then follows the rules, records and conversion links. The second inserts 700
 * already withdrawn this month and tries amounts on both sides of the 800 monthly cap. Counting
 * the user's rows in the withdrawals table shows whether a request reached the backend.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.widget.EditText;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.Verified;
import com.alderia.cn.module.bill.ConversionBillActivity;
import com.alderia.cn.module.bill.WithDrawalBillActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawalActivityTest extends AppTest {

    /** Opens the screen as the wallet does, with the user's verification record under "key". */
    private WithdrawalActivity open(String mobile) {
        JSONObject user = signIn(mobile);
        Verified.VerifiedBean key = Backend.find(backend.table("verifieds"), "user_id", user.get("id"))
                .toJavaObject(Verified.VerifiedBean.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("key", key);
        WithdrawalActivity a = Robolectric.buildActivity(WithdrawalActivity.class, in).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // this month's total has come
        return a;
    }

    /**
     * The fixture holds two rows for user 2: after one insert, the second test counts 3.
     */
    private List<JSONObject> withdrawals() {
        return Backend.where(backend.table("withdrawals"), "user_id", 2);
    }

    private static String started(WithdrawalActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withdrawsThenReloadsBalancesAndReachesRulesAndRecords() {
        WithdrawalActivity a = open("13800000002");
        // The withdrawable amount is the balance plus gold converted to cash: 820.00 + 3.00 =
        // 823.00.
        assertEquals("820.00", text(a, R.id.tv_balance));
        assertEquals("3.00", text(a, R.id.tv_gold_to_cash));
        assertEquals("823.00", text(a, R.id.tv_withdrawal));
        assertEquals("李娜(13800000002)", text(a, R.id.tv_name));

        a.findViewById(R.id.tv_100).performClick();
        idle();
        a.findViewById(R.id.btn_confirm).performClick();
        // Picking the 100 shortcut and confirming takes 100 off, so 820.00 − 100 = 720.00. The new
        // row comes third, at index 2, after the fixture's two.
        waitFor(() -> "720.00".equals(text(a, R.id.tv_balance)));
        assertEquals("申请提现成功，正在审核！", ShadowToast.getTextOfLatestToast());
        assertEquals("审核中", withdrawals().get(2).getString("status"));

        idle();
        a.findViewById(R.id.ll_rule).performClick();
        Intent rules = shadowOf(a).getNextStartedActivity();
        // Flag 1 selects the withdrawal rules page, and the RuleActivity title confirms it.
        assertEquals(1, rules.getIntExtra("flag", 0));
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, rules).setup().get();
        assertEquals("提现规则", text(rule, R.id.tv_title_bar));
        idle();
        a.findViewById(R.id.tv_title_bar_right).performClick();
        assertEquals(WithDrawalBillActivity.class.getName(), started(a));
        a.findViewById(R.id.tv_gold_to_cash).performClick();
        assertEquals(ConversionBillActivity.class.getName(), started(a));
    }

    @Test
    public void capsTheMonthAt800CountingThisMonthsWithdrawals() {
        Backend.insert(backend.table("withdrawals"), Backend.obj("user_id", 2, "price", "700.00",
                "status", "审核中", "created_at", Backend.now(), "updated_at", Backend.now()));
        WithdrawalActivity a = open("13800000002");
        EditText amount = a.findViewById(R.id.edt_withdrawal);

        amount.setText("."); // a decimal point alone is no amount
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        amount.setText("150");
        a.findViewById(R.id.btn_confirm).performClick();
        // 700 already withdrawn plus 150 is 850, above 800, so the request is refused before
        // sending and the count stays at 3. The message prints the earlier total as 700.0.
        assertEquals("每月最多提现800元，当月已提现700.0元", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(3, withdrawals().size());

        amount.setText("100"); // exactly up to the cap
        a.findViewById(R.id.btn_confirm).performClick();
        // 700 + 100 = 800 equals the cap, so the bound is inclusive and a fourth row appears.
        waitFor(() -> "申请提现成功，正在审核！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, withdrawals().size());
    }
}
