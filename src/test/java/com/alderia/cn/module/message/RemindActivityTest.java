/*
 * Opens the reminder screen and checks that tapping an unread reminder marks it read, in the list
 * and in the backend, and opens the screen it points to. It also checks that marking all read
 * updates the backend and the reloaded list.
 */
package com.alderia.cn.module.message;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.module.setting.AuditActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RemindActivityTest extends AppTest {

    @Test
    public void openingAnUnreadRemindReadsItAndGoesWhereItPoints() {
        signIn("13800000001");
        // Posted sticky before the activity is built, so EventBus delivers it when the screen
        // registers.
        EventBus.getDefault().postSticky(new MessageEvent(0, 2));
        RemindActivity screen = Robolectric.buildActivity(RemindActivity.class).setup().get();
        RemindFragment reminds = (RemindFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_remind);
        waitFor(() -> reminds.reminds.size() == 3 && reminds.rc.getChildCount() >= 3);
        assertEquals("我的消息", screen.tv_title_bar.getText().toString());
        assertEquals(View.VISIBLE, reminds.ibtn_read.getVisibility());

        // Row 0 is reminder 3, which points to audit 1.
        reminds.rc.getChildAt(0).performClick();
        waitFor(() -> reminds.reminds.get(0).isStatus());
        assertEquals(1, started(screen, AuditActivity.class).getIntExtra("id", 0));
        assertTrue(Backend.find(backend.table("reminds"), "id", 3).getBooleanValue("status"));

        tap(reminds.ibtn_read);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Backend.find(backend.table("reminds"), "id", 2).getBooleanValue("status"));
        // The list still holds three reminders, now with the second one read.
        waitFor(() -> reminds.reminds.size() == 3 && reminds.reminds.get(1).isStatus());
    }
}
