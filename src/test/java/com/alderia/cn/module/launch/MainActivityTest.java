/*
 * Checks how MainActivity starts and behaves: three bottom tabs, the unread badge on the last tab,
 * pressing back twice to exit, the upgrade dialog, first-run choice of area and company, session
 * expiry, and opening notifications. start() builds the activity and idles the main looper, so
 * work posted during setup has run. Tests prepare the session, the config or backend rows before
 * calling it, because the activity reads them while it starts.
 */
package com.alderia.cn.module.launch;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.event.UpdateNumEvent;
import com.alderia.cn.module.message.BulletinDetailActivity;
import com.alderia.cn.module.userinfo.MyFragment;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static MyFragment myFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        return null;
    }

    @Test
    public void threeTabsSwitchTheirScreens() {
        MainActivity main = start();
        TabLayout tabs = main.tabLayout;
        assertEquals(3, tabs.getTabCount());
        // Each tab uses a custom view whose R.id.tv holds its label.
        assertEquals("我的", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv)).getText().toString());
        tabs.getTabAt(2).select();
        idle();
        // Switching tabs hides this fragment and keeps it, which is why myFragment still finds it
        // after going back to tab 0.
        assertTrue(myFragment(main).isVisible());
        tabs.getTabAt(0).select();
        idle();
        assertTrue(myFragment(main).isHidden());
    }

    @Test
    public void unreadBadgeShowsAndRefreshesOnUpdateNumEvent() {
        signIn("13800000001");
        // The area must be set here; a user without an area is sent to SetAreaActivity instead, as
        // the no-area test shows.
        UserSession.setAreaId(1);
        // One unread remind (status false) for user 1 makes the badge show.
        JSONObject remind = Backend.insert(backend.table("reminds"), Backend.obj("user_id", 1, "status", false));
        MainActivity main = start();
        View badge = main.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.iv_tag);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The rows are changed in place in the backend; the badge keeps its state until the event
        // asks for a new count.
        for (JSONObject r : Backend.where(backend.table("reminds"), "user_id", 1)) {
            r.put("status", true);
        }
        EventBus.getDefault().post(new UpdateNumEvent());
        // The recount now finds no unread remind, so the badge hides.
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void backPressedTwiceLeaves() {
        MainActivity main = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows a toast; the second press right after it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出" + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void configAskingForAnotherAppShowsTheUpgradeDialog() {
        // An upgrade block that names another package and a download URL; the dialog opens during
        // start, with no sign-in needed.
        UserSession.setInterfacesJson("{\"upgrade\":{\"download\":\"https://www.app.example/next.apk\",\"package_name\":\"com.example.next\"}}");
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("升级", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void withoutAreaTheAreaThenTheCompanyAreChosen() {
        // signIn returns the user row held by the backend, so later writes to that row can be read
        // through this object.
        JSONObject user = signIn("13800000003");
        MainActivity main = start();
        // User 13800000003 has no area, so start-up sends them to choose one.
        Intent toArea = shadowOf(main).getNextStartedActivity();
        assertEquals(SetAreaActivity.class.getName(), toArea.getComponent().getClassName());

        SetAreaActivity area = Robolectric.buildActivity(SetAreaActivity.class, toArea).setup().get();
        waitFor(() -> area.lv.getCount() == 2);
        assertEquals("华东总部", area.lv.getItemAtPosition(1));
        // Row 1, 华东总部, is area id 2; picking it finishes the screen and moves on to choosing a
        // company.
        area.lv.performItemClick(null, 1, 1);
        waitFor(area::isFinishing);
        assertEquals(2, UserSession.getAreaId());
        Intent toCompany = shadowOf(area).getNextStartedActivity();
        assertEquals(SetCompanyActivity.class.getName(), toCompany.getComponent().getClassName());

        SetCompanyActivity company = Robolectric.buildActivity(SetCompanyActivity.class, toCompany).setup().get();
        waitFor(() -> company.lv.getCount() == 2);
        // Picking row 0 and confirming writes c_f_id 2 and c_s_id 21 to the user, and 21 to the
        // session's second-class id.
        company.lv.performItemClick(null, 0, 0);
        click(company.findViewById(R.id.btn_confirm));
        waitFor(company::isFinishing);
        assertEquals(2, user.getIntValue("c_f_id"));
        assertEquals(21, user.getIntValue("c_s_id"));
        assertEquals(21, UserSession.getSecondClassId());
    }

    @Test
    public void anExpiredSessionAsksThenLogsOut() {
        signIn("13800000001");
        UserSession.setAreaId(1);
        // A token the backend refuses: the app asks in a dialog, and logout happens only when the
        // user confirms.
        UserSession.saveToken("expired");
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(UserSession.isLoggedIn());
        Application app = RuntimeEnvironment.getApplication();
        // Login is started from the application context, so its intent is read from the
        // application's shadow.
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void anOpenedNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The notification's extra is JSON, and bulletin_id given as the string "5" ends up as the
        // int extra id 5.
        app.sendBroadcast(opened("{\"bulletin_id\":\"5\"}"));
        idle();
        Intent bulletin = shadowOf(app).getNextStartedActivity();
        assertEquals(BulletinDetailActivity.class.getName(), bulletin.getComponent().getClassName());
        assertEquals(5, bulletin.getIntExtra("id", 0));
        // An extra with no known key falls back to opening MainActivity.
        app.sendBroadcast(opened("{}"));
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent opened(String extra) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // Setting the package keeps the broadcast inside the app, where its receiver handles it.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        return intent;
    }
}
