/*
 * Drives MainActivity's 我的 tab for signed-in and signed-out users. openMyTab builds MainActivity,
 * selects tab index 2 and returns the MyFragment it holds; it keeps controller and main so a test
 * can pause, resume or read the tab bar. The tests check the header counts, the reminder badge and
 * the menu targets. They also check that signed-out entries lead to login, that the daily sign-in
 * is credited once and that a broken server avatar is replaced. The last checks that the member
 * centre page returns to the home tab.
 */
package com.alderia.cn.module.userinfo;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.wallet.WalletActivity;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private JSONObject signInWithArea(String mobile) {
        JSONObject user = signIn(mobile);
        // Stores the user's c_f_id as the area id, so the session has an area set before
        // MainActivity starts.
        UserSession.setAreaId(user.getIntValue("c_f_id"));
        return user;
    }

    /** MainActivity started as the launcher does, on tab 我的. */
    private MyFragment openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Idles before selecting the tab so work posted during setup has run first.
        idle();
        tabs().getTabAt(2).select();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no MyFragment");
    }

    /** MainActivity's own tab bar (the home tab holds another TabLayout with the same id). */
    private TabLayout tabs() {
        // The tab bar is found by position, as the last child of the content root's first child,
        // because a lookup by id could return the home tab's bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return (TabLayout) root.getChildAt(root.getChildCount() - 1);
    }

    private String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start;
        // if none was started, this throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void headerCountsBadgeAndMenuOfTheSignedInUser() {
        signInWithArea("13800000001");
        UserSession.setInterfacesJson(backend.db.getString("interfaces"));
        for (int i = 0; i < 3; i++) {
            // Three more missions for user 1 are added on top of those already stored; the
            // expected task count is taken from the backend, not fixed.
            Backend.insert(backend.table("missions"), Backend.obj("user_id", 1));
        }
        // An unread reminder for user 1 is what makes iv_remind turn visible.
        Backend.insert(backend.table("reminds"), Backend.obj("user_id", 1, "status", false));
        MyFragment my = openMyTab();
        assertEquals("张晓明", my.tv_name.getText().toString());
        assertEquals("120", my.tv_whz.getText().toString());
        assertEquals(3, my.ll_whdj.getChildCount());
        String missions = String.valueOf(Backend.where(backend.table("missions"), "user_id", 1).size());
        waitFor(() -> missions.equals(my.tv_task_count.getText().toString()));
        assertEquals("2", my.tv_invite_count.getText().toString());
        waitFor(() -> my.iv_remind.getVisibility() == View.VISIBLE);
        click(my.getView().findViewById(R.id.tv_wallet));
        assertEquals(WalletActivity.class.getName(), nextStarted());
        click(my.iv_avatar);
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void signedOutEntriesAskToSignInAndOpenOnceSignedIn() {
        MyFragment my = openMyTab();
        assertEquals("未登录", my.tv_name.getText().toString());
        click(my.getView().findViewById(R.id.tv_wallet));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        click(my.tv_sign);
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // The session changes while the tab is still built; pause and resume let MyFragment read
        // it again.
        signInWithArea("13800000001"); // on the sign-in screen, then back on the tab
        controller.pause().resume();
        click(my.getView().findViewById(R.id.tv_wallet));
        assertEquals(WalletActivity.class.getName(), nextStarted());
    }

    @Test
    public void signInOfTheDayCountsOnceADay() {
        JSONObject user = signInWithArea("13800000001");
        MyFragment my = openMyTab();
        assertEquals("签 到", my.tv_sign.getText().toString());
        click(my.tv_sign);
        waitFor(() -> "已签到".equals(my.tv_sign.getText().toString()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The stored sign date uses the yyyy-MM-dd form of today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), UserSession.getSignDate());
        // The user object changes along with the backend, so 1260 here is the gold after the
        // credit.
        assertEquals(1260, user.getIntValue("gold"));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        click(my.tv_sign);
        settle();
        // The same latest dialog means the second click started no new request dialog.
        assertSame(shown, ShadowDialog.getLatestDialog());   // the app sends no second request

        // The same day on another device: the server refuses a second sign-in, the button still
        // ends up signed, and nothing more is credited.
        UserSession.saveSignDate("");
        MyFragment again = openMyTab();
        assertEquals("签 到", again.tv_sign.getText().toString());
        int toasts = ShadowToast.shownToastCount();
        click(again.tv_sign);
        waitFor(() -> "已签到".equals(again.tv_sign.getText().toString()));
        // An unchanged toast count shows that no success toast was shown this time.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(2, Backend.where(backend.table("registrations"), "user_id", 1).size());
        // Gold stays at 1260, so the refused second sign-in credits nothing.
        assertEquals(1260, user.getIntValue("gold"));
    }

    @Test
    public void aMissingServerAvatarIsReplacedByTheWechatOne() {
        // Sets the WeChat account that ShareSDK reports, and showUser loads it before the tab
        // opens.
        Platform.setStandInAccount("wx-openid-0001", "微信用户", "");
        ShareSDK.getPlatform(Wechat.NAME).showUser(null);
        JSONObject user = signInWithArea("13800000001");
        // The server avatar points to an upload the backend no longer has.
        user.put("avatar", "https://www.app.example/uploads/gone.jpg");
        openMyTab();
        // The avatar is replaced with a new upload under /uploads/avatar_1_, then copied into the
        // session.
        waitFor(() -> user.getString("avatar").contains("/uploads/avatar_1_"));
        assertTrue(UserSession.isInviteShown());
        waitFor(() -> user.getString("avatar").equals(UserSession.getAvatar()));
    }

    @Test
    public void memberCentrePageGoesBackToTheHomeTab() {
        signInWithArea("13800000001");
        openMyTab();
        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        // index() on the member centre page finishes it and selects tab 0 of MainActivity's bar.
        explain.index();
        idle();
        assertTrue(explain.isFinishing());
        assertEquals(0, tabs().getSelectedTabPosition());
    }
}
