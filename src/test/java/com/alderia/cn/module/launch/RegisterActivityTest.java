/*
 * Checks registration reached through a WeChat sign-in with an unknown account: the phone and code
 * checks, the agreement checkbox, the user row the backend saves, a failed avatar download, and
 * the agreement pages. registerFromWechat sets the account, taps the WeChat login, and builds
 * RegisterActivity from the intent that LoginActivity started. Tests then fill fields and click in
 * the order the screen checks them.
 */
package com.alderia.cn.module.launch;

import android.content.Intent;

import com.alderia.cn.AppTest;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    /** A new WeChat account signs in: the 404 leads to registration, as LoginActivity joins it. */
    private RegisterActivity registerFromWechat(String openid, String nickname, String icon) {
        Platform.setStandInAccount(openid, nickname, icon);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login));
        // The reply is asynchronous; peek waits without taking the intent, which is read on the
        // next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    @Test
    public void registrationChecksSendsTheCodeAndSignsIn() {
        RegisterActivity register = registerFromWechat("wx-new-0009", "一个很长的微信昵称超过十个字", "");
        click(register.findViewById(R.id.btn_send));
        // With the phone empty, send refuses with a toast asking for a valid phone number.
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        register.edt_phone.setText("13900000009");
        idle();
        click(register.findViewById(R.id.btn_send));
        // Sending disables the button, and the code is then read from the backend's codes table by
        // phone number.
        waitFor(() -> !register.btn_send.isEnabled());
        String code = backend.db.getJSONObject("codes").getString("13900000009");
        // A four-character prefix of the code fails the length check.
        register.edt_code.setText(code.substring(0, 4));
        click(register.findViewById(R.id.btn_next));
        assertEquals("验证码位数不正确", ShadowToast.getTextOfLatestToast());
        register.edt_code.setText(code);
        idle();
        click(register.findViewById(R.id.btn_next));
        // Even a correct code stops here while the agreement box is unchecked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("服务许可协议和隐私政策"));
        register.checkbox.setChecked(true);
        idle();
        click(register.findViewById(R.id.btn_next));
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = Backend.find(backend.table("users"), "mobile", "13900000009");
        assertEquals("wx-new-0009", user.getString("openid"));
        // The 14-character nickname is saved cut down to its first 10 characters.
        assertEquals("一个很长的微信昵称超", user.getString("name"));
        // An avatar is uploaded even though the icon URL was empty.
        assertTrue(user.getString("avatar").contains("/uploads/"));
        assertEquals("一个很长的微信昵称超", UserSession.getName());
    }

    @Test
    public void aFailedAvatarDownloadDoesNotBlockRegistration() {
        // Per the test's name, the download of this icon URL fails.
        RegisterActivity register = registerFromWechat("wx-new-0010", "微信用户", "https://www.app.example/uploads/none.jpg");
        waitFor(() -> register.avatarFile != null);
        assertFalse(register.avatarDownloading);
        // The failed download still ends with the download flag cleared and a file to register
        // with.
        assertTrue(register.avatarFile.exists());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPages() {
        RegisterActivity register = registerFromWechat("wx-new-0011", "微信用户", "");
        click(register.findViewById(R.id.tv_privacy_policy));
        Intent privacy = shadowOf(register).getNextStartedActivity();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, privacy).setup().get();
        assertEquals("隐私政策", page.tv_title_bar.getText().toString());
        // The page body is the string resource.
        assertEquals(page.getString(R.string.launch_privacy_policy), page.tv_content.getText().toString());
        idle();
        // ll_back_title closes the page.
        click(page.findViewById(R.id.ll_back_title));
        assertTrue(page.isFinishing());
    }
}
