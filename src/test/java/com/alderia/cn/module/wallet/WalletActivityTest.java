/*
 * Checks the wallet screen for two fixture users. It covers the balances loaded from the backend,
 * the points label that differs between the users, and where each button leads depending on
 * whether the user is verified and has an Alipay account. The last step listens on the default
 * EventBus to catch the event posted by the title bar's right button.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.Verified;
import com.alderia.cn.model.event.MoveEvent;
import com.alderia.cn.module.bill.HonorActivity;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletActivityTest extends AppTest {

    @Test
    public void showsServerBalancesAndSendsUnverifiedUserToVerification() {
        JSONObject user = signIn("13800000001");
        // The test expects the screen to show these edited values, not the ones the user had at
        // sign-in.
        user.put("balance", "40.00"); // the server's state has moved on since sign-in
        user.put("gold", 1300);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> "40.00".equals(text(a, R.id.tv_xj)));
        // Gold is shown as a floating-point number, so 1300 reads 1300.0.
        assertEquals("1300.0", text(a, R.id.tv_jb));
        assertEquals("网红值", text(a, R.id.tv_show_name));
        assertEquals("120", text(a, R.id.tv_show_value));
        // The loading dialog closes once the verification reply is in, so the bind click below
        // acts on that reply.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the verification state has come

        a.findViewById(R.id.tv_bind).performClick();
        assertEquals("您还未实名认证，请先认证后提现", ShadowToast.getTextOfLatestToast());
        assertEquals(VerifiedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifiedUserWithAccountGoesToWithdrawalPointsAndMall() {
        signIn("13800000002");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.tv_bind).getVisibility() == View.GONE);
        assertEquals("积分", text(a, R.id.tv_show_name));

        a.findViewById(R.id.btn_tx).performClick();
        Intent withdraw = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        // The verification record reaches the withdrawal screen under "key"; this user's Alipay
        // account is their mobile number.
        assertEquals("13800000002", ((Verified.VerifiedBean) withdraw.getSerializableExtra("key")).getAlipay_account());
        a.findViewById(R.id.ll_show).performClick();
        assertEquals(HonorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        idle();
        MoveCatcher moves = new MoveCatcher();
        // The catcher is registered only around the click, so it sees just the event that click
        // posts and is off the shared default bus for later tests.
        EventBus.getDefault().register(moves);
        a.findViewById(R.id.tv_title_bar_right).performClick();
        EventBus.getDefault().unregister(moves);
        assertTrue(a.isFinishing());
        assertEquals(1, moves.position);
    }

    public static class MoveCatcher {
        int position = -1;

        @Subscribe
        public void on(MoveEvent event) {
            position = event.getPosition();
        }
    }
}
