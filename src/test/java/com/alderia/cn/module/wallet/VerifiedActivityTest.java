/*
 * Drives the real-name verification screen. A valid name and ID card are sent, stored on the
 * backend for user 1, and lead on to the Alipay binding screen. A blank name, or an ID card with a
 * wrong check digit, is refused on the screen with a toast, and nothing is sent.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.widget.EditText;

import com.alderia.cn.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VerifiedActivityTest extends AppTest {

    @Test
    public void submitsNameAndIdCardThenGoesOnToAlipayBinding() {
        signIn("13800000001");
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        a.findViewById(R.id.tv_question).performClick();
        // The question link starts a screen with flag 2, while the withdrawal screen's rules link
        // uses flag 1.
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("flag", 0));
        idle();

        ((EditText) a.findViewById(R.id.edt_name)).setText("张 晓明");
        ((EditText) a.findViewById(R.id.edt_id_card)).setText("440106199005121239");
        a.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AlipayAccountActivity.class.getName(), next.getComponent().getClassName());
        // The space inside the typed name is dropped before the name is passed on.
        assertEquals("张晓明", next.getStringExtra("name"));
        assertEquals("440106199005121239", Backend.find(backend.table("verifieds"), "user_id", 1).getString("id_card"));
    }

    @Test
    public void refusesEmptyNameAndBadIdCardWithoutSending() {
        signIn("13800000001");
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_name)).setText("  ");
        ((EditText) a.findViewById(R.id.edt_id_card)).setText("440106199005121239");
        // A name made only of spaces counts as empty.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        idle();

        ((EditText) a.findViewById(R.id.edt_name)).setText("张晓明");
        ((EditText) a.findViewById(R.id.edt_id_card)).setText("440106199005121238"); // wrong check digit
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        settle();
        // User 1 starts with no verification record, so a null row shows that neither attempt
        // reached the backend.
        assertNull(Backend.find(backend.table("verifieds"), "user_id", 1));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
