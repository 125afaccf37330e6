/*
 * Checks three sign-in outcomes. A password sign-in saves the session and opens MainActivity, an
 * unknown phone is sent to registration, and a WeChat sign-in started with back set returns a
 * result to its caller. passwordSignIn fills the phone and password and clicks login; each test
 * then waits for the activity to finish or to start another screen before it checks anything.
 */
package com.alderia.cn.module.launch;

import android.app.Activity;
import android.content.Intent;

import com.alderia.cn.App;
import com.alderia.cn.AppTest;
import com.alderia.cn.model.Tag;
import com.alderia.cn.util.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    private static LoginActivity passwordSignIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edt_phone.setText(mobile);
        login.edt_password.setText(password);
        // The reply comes asynchronously, so callers wait before they check.
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void passwordSignInStoresTokenUserAndTagsThenOpensMain() {
        LoginActivity login = passwordSignIn("13800000001", "123456");
        waitFor(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("张晓明", UserSession.getName());
        assertEquals(1, UserSession.getAreaId());
        assertNotNull(UserSession.getInterfacesJson());
        List<Long> tags = new ArrayList<>();
        // Tags from the sign-in reply are saved in the local database: ids 1 and 3, in load order.
        for (Tag t : ((App) login.getApplication()).getDaoSession().getTagDao().loadAll()) {
            tags.add(t.getId());
        }
        assertEquals("[1, 3]", tags.toString());
        // The push alias is the user's id as text, and a tag is built from the user's c_f_id
        // value.
        assertEquals("1", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains("c_f_id_1"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownPhoneOpensRegistration() {
        LoginActivity login = passwordSignIn("13900000009", "123456");
        // No session is made; the screen starts registration instead of finishing.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!UserSession.isLoggedIn());
    }

    @Test
    public void wechatSignInGoesBackWhereTheUserCameFrom() {
        // Sets the openid, nickname and icon that the WeChat sign-in reports; this openid matches
        // the seeded user 张晓明.
        Platform.setStandInAccount("wx-openid-0001", "微信用户", "");
        Intent intent = new Intent().putExtra("back", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        // With back set, the screen finishes with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("张晓明", UserSession.getName());
    }
}
