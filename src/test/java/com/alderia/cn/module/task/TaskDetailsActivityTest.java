/*
 * Opens the task details screen for a running task and checks both kinds of task. For red-packet
 * task 1, sharing creates user 1's mission at once and shows the packet, and opening the packet
 * completes the mission and credits the balance. For flaunt task 2, the cover image is cached and
 * shown in place of the web view. Sharing there creates no mission until the screen resumes, which
 * stands in for returning from the share app.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alderia.cn.model.Task;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.widget.CompleteDialog;
import com.alderia.cn.widget.LHBDialog;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class TaskDetailsActivityTest extends AppTest {

    @Before
    public void sdCard() {
        // Runs before each test, so the cover download in the second test finds external storage
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The details screen as the task list opens it for a running task. */
    private ActivityController<TaskDetailsActivity> open(int taskId) {
        signIn("13800000001");
        // The row is cloned so that setting status to run changes only the intent's copy, not the
        // backend's stored task.
        JSONObject row = (JSONObject) Backend.find(backend.table("share_tasks"), "id", taskId).clone();
        row.put("status", "run");
        Intent intent = new Intent().putExtra("key", row.toJavaObject(Task.WechatsBean.class));
        return Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup();
    }

    private JSONObject myMission(int taskId) {
        // Returns user 1's mission for the task, or null if that user has not taken part; the
        // flaunt test relies on that null before resume.
        for (JSONObject m : Backend.where(backend.table("missions"), "wechat_id", taskId)) {
            if (m.getIntValue("user_id") == 1) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void sharingARedPacketTaskTakesPartAndOpensThePacket() {
        TaskDetailsActivity a = open(1).get();
        assertEquals("限前8名获得奖励", a.tv_count.getText().toString());
        assertEquals("复制并转发", a.tv_share.getText().toString());

        a.tv_share.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LHBDialog);
        assertEquals("拆红包", myMission(1).getString("status"));
        // The mission exists before the packet is opened, at 拆红包 with its amount already set to
        // 2.00.
        assertEquals("2.00", myMission(1).getString("total_price"));

        LHBDialog packet = (LHBDialog) ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.iv_open).performClick();
        waitFor(() -> packet.findViewById(R.id.ll_price).getVisibility() == View.VISIBLE);
        assertEquals("已完成", myMission(1).getString("status"));
        assertEquals("37.50", Backend.find(backend.table("users"), "id", 1).getString("balance"));
    }

    @Test
    public void flauntTaskShowsItsCoverAndTakesPartOnReturnFromSharing() {
        ActivityController<TaskDetailsActivity> controller = open(2);
        TaskDetailsActivity a = controller.get();
        // The cover is written to the cache as Wechat_2.jpg; its presence and the image view's
        // non-zero height show the download finished and was displayed.
        waitFor(() -> new File(StorageUtils.getCacheDir(a), "Wechat_2.jpg").exists());
        waitFor(() -> a.ratioImageView.getHeight() > 0); // the downloaded cover is shown
        assertEquals(View.VISIBLE, a.lay_cover.getVisibility());
        assertEquals(View.GONE, a.webView.getVisibility());

        a.tv_share.performClick();
        settle();
        assertEquals(null, myMission(2));
        // Pausing and resuming the controller plays the return from the share screen, which is
        // what creates the mission.
        controller.pause().resume(); // back from the share screen
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        assertEquals("待截图", myMission(2).getString("status"));
    }
}
