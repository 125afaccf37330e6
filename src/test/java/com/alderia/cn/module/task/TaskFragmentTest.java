/*
 * Drives the 任务 page inside the home screen. tasksTab signs in, waits for the page to exist and
 * then for all six tasks to be laid out. The tests share that start. The first checks the running
 * notice and the card texts, and that the notice can be closed. The second takes the first card's
 * alert through the photo picker and a screenshot upload. The third takes the alert's other button
 * to the screenshot example and its WeChat button.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alderia.cn.module.infomation.InfomationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;
import cn.yby.wanfen.R;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.page;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskFragmentTest extends AppTest {

    /** The app's start, signed in: 首页 opens on its 任务 tab. */
    private TaskFragment tasksTab() {
        signIn("13800000001");
        InfomationListFragment home = home();
        // The page is added to the home screen later, so it is looked up only once the wait sees
        // it.
        waitFor(() -> page(home, TaskFragment.class) != null);
        TaskFragment tasks = page(home, TaskFragment.class);
        waitFor(() -> tasks.tasks.size() == 6 && tasks.rc.getChildCount() > 0);
        return tasks;
    }

    @Test
    public void tasksTabShowsCardsAndRunningNoticeUntilClosed() {
        TaskFragment tasks = tasksTab();
        // The notice counts four running tasks out of the six loaded.
        assertEquals("当前有4个任务正在进行中", tasks.tv_notice.getText().toString());
        String first = texts(tasks.rc.getChildAt(0));
        assertTrue(first, first.startsWith("晒图赢金币|已参与|3|人|待截图|"));
        assertEquals("阅读有奖|已参与|3|人|进行中|", texts(tasks.rc.getChildAt(2)));

        tasks.getView().findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, tasks.lay_notice.getVisibility());
    }

    @Test
    public void screenshotUploadConfirmsTheShare() throws Exception {
        TaskFragment tasks = tasksTab();
        Activity main = tasks.getActivity();
        // Clicking the first card, whose task awaits a screenshot, shows an alert; its positive
        // button starts the photo picker.
        tasks.rc.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent pick = started(main, PhotoPickerActivity.class);

        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        // The file holds three bytes, not an image; the checks that follow look only at the toast,
        // the mission status and the card text.
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList(shot.getPath())));
        // The result goes to the main activity, because that activity started the picker; passing
        // pick matches it to that request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Mission 2, the one behind the first card, moves to 审核中 in the backend once the upload
        // succeeds.
        assertEquals("审核中", Backend.find(backend.table("missions"), "id", 2).getString("status"));
        waitFor(() -> texts(tasks.rc.getChildAt(0)).endsWith("已参与|"));
    }

    @Test
    public void screenshotExampleOffersWechat() {
        TaskFragment tasks = tasksTab();
        tasks.rc.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent example = started(tasks.getActivity(), ShowImageActivity.class);

        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, example).setup().get();
        assertEquals("微信截图示例", show.tv_title_bar.getText().toString());
        // With checkActivities on, Robolectric throws when no activity can handle a started
        // intent, as on a device without WeChat.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no WeChat on this device
        try {
            show.findViewById(R.id.btn_jt).performClick();
        } finally {
            // Turned off in finally so later tests still start activities without a matching
            // handler.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        // The expected toast is ShareSDK's own string for a missing WeChat client.
        assertEquals(show.getString(cn.sharesdk.R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
    }
}
