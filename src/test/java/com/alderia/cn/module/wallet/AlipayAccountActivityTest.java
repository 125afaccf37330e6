/*
 * Drives the Alipay binding screen under Robolectric against the test backend. A signed-in user
 * sends a code, fills in the account and the code, and submits. The first test checks the toasts,
 * the result returned to the caller and the stored verification row; the second walks through the
 * refusals in the order the screen checks them.
 */
package com.alderia.cn.module.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.alderia.cn.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlipayAccountActivityTest extends AppTest {

    private AlipayAccountActivity open() {
        signIn("13800000003");
        // The name and id_card extras are the ones the verification screen passes on when it
        // starts this screen.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AlipayAccountActivity.class)
                .putExtra("name", "王强").putExtra("id_card", "440304198801013451");
        return Robolectric.buildActivity(AlipayAccountActivity.class, in).setup().get();
    }

    private static void bind(Activity a, String account, String code) {
        ((EditText) a.findViewById(R.id.edt_alipay_account)).setText(account);
        ((EditText) a.findViewById(R.id.edt_code)).setText(code);
        a.findViewById(R.id.btn_update).performClick();
    }

    @Test
    public void sendsCodeWithCountdownThenBindsAccount() {
        AlipayAccountActivity a = open();
        assertEquals("13800000003", text(a, R.id.tv_phone));
        a.findViewById(R.id.btn_send).performClick();
        // The toast masks the number: 13800000003 keeps its first three and last four digits,
        // giving 138****0003.
        waitFor(() -> "验证码已发送至138****0003".equals(ShadowToast.getTextOfLatestToast()));
        Button send = a.findViewById(R.id.btn_send);
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("秒后重发"));

        // The code is read from the backend's store, keyed by mobile, instead of being typed by a
        // user.
        String code = backend.db.getJSONObject("codes").getString("13800000003");
        bind(a, "wq@example.com", code);
        waitFor(a::isFinishing);
        assertEquals("绑定支付宝账户成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("wq@example.com", shadowOf(a).getResultIntent().getStringExtra("account"));
        assertEquals("wq@example.com", Backend.find(backend.table("verifieds"), "user_id", 3).getString("alipay_account"));
    }

    @Test
    public void refusesBadAccountMissingCodeAndWrongCode() {
        AlipayAccountActivity a = open();
        // The account is checked before the code, so abc is refused even though a code is present.
        // idle() between clicks lets work queued by one click run before the same button is
        // pressed again.
        bind(a, "abc", "123456");
        assertEquals("支付宝账号不正确", ShadowToast.getTextOfLatestToast());
        idle();
        // A phone number passes the account check, and a code made of a single space counts as
        // empty.
        bind(a, "13900000003", " ");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        idle();

        bind(a, "13900000003", "000000"); // no code was sent
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(a.isFinishing());
        // User 3's row already exists with an empty account, and the refused bind leaves it that
        // way.
        assertEquals("", Backend.find(backend.table("verifieds"), "user_id", 3).getString("alipay_account"));
    }
}
