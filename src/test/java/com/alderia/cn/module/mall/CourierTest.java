/*
 * Opens the tracking screen with the number, courier code, courier name and icon extras. It checks
 * that the screen shows those values along with the backend's two trace entries and status. It
 * also checks that a long press copies the number to the clipboard, and that the title-bar button
 * opens the customer-service chat tagged with the signed-in user's id.
 */
package com.alderia.cn.module.mall;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alderia.cn.module.setting.ConversationActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class CourierTest extends MallTestBase {

    @Test
    public void courierQueryShowsTracesCopiesAndAsksService() {
        signIn("13800000001");
        CourierActivity a = start(CourierActivity.class, new Intent().putExtra("number", "SF1234567890")
                .putExtra("courier_code", "SF").putExtra("courier", "顺丰速运").putExtra("mall_icon", ""));
        waitFor(() -> a.traces.size() == 2);
        assertEquals("运输中", a.tv_status.getText().toString());
        assertEquals("顺丰速运", a.tv_courier.getText().toString());
        assertEquals("SF1234567890", a.tv_number.getText().toString());
        assertEquals("【广州市】已揽收", a.traces.get(0).getAcceptStation());

        a.tv_number.performLongClick();
        assertEquals("快递单号已复制到粘贴板", toast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(a.tv_title_bar_right);
        Intent chat = next(a);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // User 1 is the account signed in with 13800000001, so the chat's customized id is "1".
        assertEquals("1", chat.getStringExtra(MQIntentBuilder.CUSTOMIZED_ID));
    }
}
