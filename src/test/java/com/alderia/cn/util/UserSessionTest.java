package com.alderia.cn.util;

import android.app.Application;

import com.alderia.cn.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSession.init(app);
    }

    @Test
    public void loginStateFollowsTheStoredTokenAndLogoutForgetsTheUser() {
        UserInfo.UserBean user = new UserInfo.UserBean();
        user.setId(42);
        user.setName("张三");
        UserSession.save(user);
        assertFalse(UserSession.isLoggedIn());          // a user without a token is not signed in

        UserSession.saveToken("t-1");
        assertTrue(UserSession.isLoggedIn());
        assertTrue(UserSession.isLogin());
        assertEquals("t-1", UserSession.getAuthorization());
        assertEquals("42", UserSession.getUserId());

        UserSession.init(app);                          // a new start reads the same state back
        assertTrue(UserSession.isLoggedIn());
        assertEquals("张三", UserSession.getName());

        IdCardValidator.getInstance().logout(app);
        assertFalse(UserSession.isLoggedIn());
        assertNull(UserSession.getName());
        assertEquals("0", UserSession.getUserId());

        UserSession.saveToken("");
        assertFalse(UserSession.isLoggedIn());
    }
}
