/*
 * Checks the partner income screen: its three summary buttons, the order tabs behind them, and the
 * withdrawal button's chain of checks. Each tab is an IncomeFragment picked by its "price_type"
 * argument. Withdrawal first requires a verification record, then an Alipay account on that
 * record, and only then opens the withdrawal screen. After each step the test changes the backend
 * and delivers RESULT_OK, so the screen reloads before the next press.
 */
package com.alderia.cn.module.partner;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alderia.cn.model.Verified;
import com.alderia.cn.module.wallet.AlipayAccountActivity;
import com.alderia.cn.module.wallet.VerifiedActivity;
import com.alderia.cn.module.wallet.WithdrawalActivity;

import backend.Backend;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IncomeTest extends PartnerTestBase {

    @Test
    public void summaryAndOrderTabsShowTheOrdersByStatus() {
        signIn("13800000001");
        PartnerActivity home = start(PartnerActivity.class, new Intent());
        // The income screen is reached from the first row of the partner home.
        click(row(home.rc, 0).findViewById(R.id.tv_income));
        IncomeActivity a = start(IncomeActivity.class, next(home));
        // Waits for the summary, shown as amount and label on two lines.
        waitFor(() -> a.rb_into.getText().toString().equals("90.0\n到账收益"));
        assertEquals("30.0\n预估收益", a.rb_prospect.getText().toString());
        assertEquals("10.0\n已失效", a.rb_invalid.getText().toString());
        // price_type 1 is the estimated-income tab.
        IncomeFragment prospect = tab(a, 1);
        waitFor(() -> prospect.orders.size() == 1);
        assertEquals("预估收益30.00", text(row(prospect.rc, 0), R.id.tv_income));
        assertEquals("办理人：尾号5678", text(row(prospect.rc, 0), R.id.tv_name));

        click(a.rb_into);
        // Tapping the received summary brings up the price_type 2 tab, which lists two orders.
        waitFor(() -> tab(a, 2) != null && tab(a, 2).orders.size() == 2);
    }

    @Test
    public void withdrawGoesToVerificationThenAccountThenWithdrawal() {
        signIn("13800000001");
        IncomeActivity a = start(IncomeActivity.class, new Intent());
        settle();
        click(a.findViewById(R.id.btn_withdrawal));
        assertEquals("您还未实名认证，请先认证后提现", toast());
        Intent verify = next(a);
        assertEquals(VerifiedActivity.class.getName(), verify.getComponent().getClassName());

        Backend.insert(backend.table("verifieds"), Backend.obj("user_id", 1, "name", "张晓明",
                "id_card", "440104199005120012", "alipay_account", "", "bind_at", ""));
        // Sending RESULT_OK makes the screen load the new verification record into bean.
        shadowOf(a).receiveResult(verify, Activity.RESULT_OK, new Intent());
        waitFor(() -> a.bean != null);
        click(a.findViewById(R.id.btn_withdrawal));
        Intent account = next(a);
        assertEquals(AlipayAccountActivity.class.getName(), account.getComponent().getClassName());
        // The ID card number is passed on to the account screen.
        assertEquals("440104199005120012", account.getStringExtra("id_card"));

        Backend.find(backend.table("verifieds"), "user_id", 1).put("alipay_account", "13800000001");
        shadowOf(a).receiveResult(account, Activity.RESULT_OK, new Intent());
        waitFor(() -> "13800000001".equals(a.alipayAccount));
        click(a.findViewById(R.id.btn_withdrawal));
        Intent withdrawal = next(a);
        assertEquals(WithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        assertEquals("张晓明", ((Verified.VerifiedBean) withdrawal.getSerializableExtra("key")).getName());
    }

    /**
     * Returns the income tab fragment whose price_type argument matches, or null if it has not
     * been created yet.
     */
    private static IncomeFragment tab(IncomeActivity a, int priceType) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IncomeFragment && f.getArguments().getInt("price_type") == priceType) {
                return (IncomeFragment) f;
            }
        }
        return null;
    }
}
