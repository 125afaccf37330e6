/*
 * Drives the identity form through its confirm button. An empty name is refused first, then an ID
 * number with a wrong final character. A valid pair finishes the screen with RESULT_OK and hands
 * both values back under the same extras the screen was opened with.
 */
package com.alderia.cn.module.mall;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddIdentifiedInfoTest extends MallTestBase {

    @Test
    public void identityIsCheckedAndHandedBack() {
        AddIdentifiedInfoActivity a = start(AddIdentifiedInfoActivity.class,
                new Intent().putExtra("identified_name", "").putExtra("identified_id", ""));
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("姓名不能为空", toast());
        a.edt_name.setText("王五");
        a.edt_id.setText("110105194912310021");
        click(a.findViewById(R.id.btn_confirm));
        // The two ID numbers differ only in their last character, so that character alone decides
        // between refusal and acceptance here.
        assertEquals("身份证号码不正确", toast());

        a.edt_id.setText("11010519491231002X");
        click(a.findViewById(R.id.btn_confirm));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("王五", shadowOf(a).getResultIntent().getStringExtra("identified_name"));
        assertEquals("11010519491231002X", shadowOf(a).getResultIntent().getStringExtra("identified_id"));
    }
}
