/*
 * Tests the customer service screen and the feedback chat, both reached from the My page. The
 * phone link asks for confirmation first and then requests CALL_PHONE. A denial shows an
 * explanation and starts no call, while a granted permission leads to an ACTION_CALL intent.
 * Feedback starts the chat with the signed-in user's id and name as extras, and the chat client is
 * online only between the screen's setup and its destruction.
 */
package com.alderia.cn.module.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceTest extends SettingTestBase {

    @Test
    public void customerServiceOpensFaqAndCallsOnceAllowed() throws Exception {
        CustomerServiceActivity a = start(fromMy(R.id.tv_customer_service));
        assertEquals("客户服务", text(a.tv_title_bar));
        click(a.findViewById(R.id.tv_question));
        Intent faq = next(a);
        assertEquals(AFQActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(0, faq.getIntExtra("flag", 0));

        // Refused: no call, and the user is told how to allow it.
        click(a.findViewById(R.id.tv_phone));
        // The confirmation dialog comes before any permission request.
        assertEquals("即将拨打客服电话：400-000-0000", alertMessage());
        confirm();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The permission request starts its own activity. Consuming it here keeps the later
        // next(a) checks about intents the app itself starts.
        next(a);                                      // Android's own permission screen
        Fragment asker = a.getSupportFragmentManager().findFragmentByTag("PermissionRequester");
        // The denial is handed to the fragment that made the request, found by its tag, in the way
        // Android would deliver it after the permission screen.
        asker.onRequestPermissionsResult(42, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("你已拒绝获取拨打电话权限，为保证你能直接拨打客服电话，请开启该权限。", alertMessage());
        // A null next intent shows nothing was started after the refusal.
        assertNull(next(a));

        // Once the permission is granted through the application's shadow, the second tap skips
        // the request and places the call right after the confirmation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a.findViewById(R.id.tv_phone));
        confirm();
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void feedbackOpensTheChatAsTheUser() throws Exception {
        signIn("13800000001");
        Intent chat = fromMy(R.id.tv_feedback);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The customized id is the user's id as a string, and the client info is a HashMap that
        // includes the user's name.
        assertEquals("1", chat.getStringExtra(MQIntentBuilder.CUSTOMIZED_ID));
        assertEquals("张晓明", ((HashMap<?, ?>) chat.getSerializableExtra(MQIntentBuilder.CLIENT_INFO)).get("name"));

        ActivityController<ConversationActivity> screen = Robolectric.buildActivity(ConversationActivity.class, chat).setup();
        assertTrue(MQManager.getInstance(RuntimeEnvironment.getApplication()).isClientOnline());
        screen.pause().stop().destroy();
        // Taking the screen through pause, stop and destroy takes the client offline, so the
        // client is tied to the chat screen's lifecycle.
        assertFalse(MQManager.getInstance(RuntimeEnvironment.getApplication()).isClientOnline());
    }
}
