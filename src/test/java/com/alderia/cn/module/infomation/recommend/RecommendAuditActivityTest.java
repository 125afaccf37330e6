/*
 * Follows an auditor from the pending queue into the review screen and checks that passing or
 * refusing updates both the backend and the queue left behind. review() opens the queue, clicks a
 * row and builds the review screen from the intent that click started. It then waits until the
 * post, the cover download and the channel list have all settled. The queue is kept in a field so
 * tests can check it after the review screen finishes.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.alderia.cn.AppTest;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecommendAuditActivityTest extends AppTest {

    private RecommendAuditListActivity queue;

    /** Signs the auditor in, opens the queue and the row at position for review. */
    private RecommendAuditActivity review(int position) {
        signIn("13800000001");
        queue = Robolectric.buildActivity(RecommendAuditListActivity.class).setup().get();
        // Four queued articles are needed, and their rows must be laid out before one can be
        // clicked.
        waitFor(() -> queue.items.size() == 4 && queue.rc.getChildCount() >= 4);
        queue.rc.getChildAt(position).performClick();
        Intent intent = started(queue, RecommendAuditActivity.class);
        RecommendAuditActivity screen = Robolectric.buildActivity(RecommendAuditActivity.class, intent).setup().get();
        // Passing needs the downloaded cover, so the wait also covers coverDownloading, not only
        // the post and the channels.
        waitFor(() -> screen.post != null && !screen.coverDownloading && screen.channelList.size() == 3);
        return screen;
    }

    @Test
    public void passingUploadsTheCoverPublishesThePostAndEmptiesTheRow() {
        // Row 2 holds article 3, whose current channel shows as 热点 before it is changed.
        RecommendAuditActivity screen = review(2);
        assertEquals("热点", screen.tv_type.getText().toString());
        assertTrue(screen.coverFile.exists());
        // Dialog row 2 ends up as channel_id 3 on the published post.
        RecommendActivityTest.pickChannel(screen.findViewById(cn.yby.wanfen.R.id.ll_type), 2);

        tap(screen.findViewById(cn.yby.wanfen.R.id.btn_pass));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        RecommendActivityTest.confirm();
        waitFor(screen::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // The finished review removes its row from the queue, so four items become three.
        assertEquals(3, queue.items.size());
        JSONObject article = Backend.find(backend.table("articles"), "id", 3);
        assertEquals("passed", article.getString("status"));
        JSONObject post = Backend.find(backend.table("posts"), "id", article.getIntValue("post_id"));
        assertEquals(3, post.getIntValue("channel_id"));
        // The cover is uploaded under a name keyed by the article id, here cover-3.jpg.
        assertTrue(backend.db.getJSONObject("uploads").containsKey("cover-3.jpg"));
    }

    @Test
    public void refusingDeniesTheRecommendationAndEmptiesTheRow() {
        RecommendAuditActivity screen = review(0);
        tap(screen.findViewById(cn.yby.wanfen.R.id.btn_refuse));
        waitFor(screen::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(3, queue.items.size());
        // Refusing row 0, which is article 1, moves article 2 to the head of the queue.
        assertEquals(2, queue.items.get(0).getId());
        assertEquals("denied", Backend.find(backend.table("articles"), "id", 1).getString("status"));
    }

    @Test
    public void failedCoverDownloadLeavesPassAskingForACover() {
        // Row 3's cover download fails; the review screen still opens, but pass stops with a
        // missing-cover toast.
        RecommendAuditActivity screen = review(3);
        tap(screen.findViewById(cn.yby.wanfen.R.id.btn_pass));
        assertEquals("封面图片不存在", ShadowToast.getTextOfLatestToast());
    }
}
