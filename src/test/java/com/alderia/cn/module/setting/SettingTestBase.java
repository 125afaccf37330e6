package com.alderia.cn.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.userinfo.MyFragment;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.Backend;
import cn.yby.wanfen.R;


/** Helpers shared by the setting tests. */
abstract class SettingTestBase extends AppTest {

    /** Signs in as the login screen leaves it, permissions (interfaces) included. */
    JSONObject signInWithPermissions(String mobile) {
        JSONObject user = signIn(mobile);
        UserSession.setInterfacesJson(backend.db.getJSONObject("interfaces").toJSONString());
        return user;
    }

    /** From the app's start: tab 我的, then the row with this id; returns the screen it starts. */
    static Intent fromMy(int rowId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start's own tab bar (the news tab has a channel bar under the same id).
        Field tabs = MainActivity.class.getDeclaredField("tabLayout");
        tabs.setAccessible(true);
        ((TabLayout) tabs.get(main)).getTabAt(2).select();
        idle();
        while (next(main) != null) {
            // what the start opened by itself (the area choice while none is set)
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                click(f.getView().findViewById(rowId));
            }
        }
        return next(main);
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the view with this id and returns the name of the screen it starts. */
    static String opens(Activity activity, int id) {
        click(activity.findViewById(id));
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The message of the alert shown last. */
    static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return text(dialog.findViewById(android.R.id.message));
    }

    /** Presses 确定 (or the dialog's positive button) on the alert shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Lays the list out tall enough for every row and returns the row at this adapter position. */
    static View row(RecyclerView rc, int position) {
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 1080, 4000);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    JSONObject row(String table, int id) {
        return Backend.find(backend.table(table), "id", id);
    }
}
