/*
 * Exercises the screen that receives links shared as ACTION_SEND text. It must pull the URL out of
 * the text, look up the title and channels, and submit the link as a pending article once a
 * channel is chosen and confirmed. share() signs in, loads the backend's interfaces config and
 * builds the screen; the static helpers drive the channel dialog and the confirm alert and are
 * reused by the other recommend tests. The cases cover submitting, signing in from the screen
 * first, and a user without the recommend right.
 */
package com.alderia.cn.module.infomation.recommend;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecommendActivityTest extends AppTest {

    /**
     * Sign-in and config must come before the activity is built: the third test finds the
     * permission toast already shown when setup returns.
     */
    private RecommendActivity share(String mobile, String text) {
        signIn(mobile);
        UserSession.setInterfacesJson(backend.db.getString("interfaces"));
        return Robolectric.buildActivity(RecommendActivity.class, sent(text)).setup().get();
    }

    /**
     * A plain-text share intent, whose text may wrap the URL in other words.
     */
    private static Intent sent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** Picks the channel at index in the channel dialog that ll_type opens. */
    static void pickChannel(android.view.View ll_type, int index) {
        // The tap opens the dialog, and the click goes to the latest dialog's list, so no other
        // dialog may open in between; index counts rows from 0.
        tap(ll_type);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(index), index, index);
    }

    /** Confirms the alert on top. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle() runs the work posted by the positive button, so callers can check isFinishing
        // right after.
        idle();
    }

    @Test
    public void sharedLinkIsSubmittedForReviewInTheChosenChannel() {
        RecommendActivity screen = share("13800000001", "好文推荐 https://www.news-share.example/news/tea.html 快看");
        // The fetched title and the three channels both arrive asynchronously; waiting for both
        // keeps the channel dialog from being opened empty.
        waitFor(() -> "新茶饮品牌扎堆开店".equals(screen.tv_title.getText().toString()) && screen.channels.size() == 3);
        // Only the URL is kept from the shared text, and the words around it are dropped.
        assertEquals("https://www.news-share.example/news/tea.html", screen.tv_url.getText().toString());

        tap(screen.tv_title_bar_right);
        // Submitting before a channel is chosen only shows a toast.
        assertEquals("未选择推荐栏目", ShadowToast.getTextOfLatestToast());

        pickChannel(screen.ll_type, 1);
        assertEquals("科技", screen.tv_type.getText().toString());
        tap(screen.tv_title_bar_right);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        assertTrue(screen.isFinishing());
        List<JSONObject> mine = Backend.where(backend.table("articles"), "link", "https://www.news-share.example/news/tea.html");
        assertEquals(1, mine.size());
        // Dialog row 1, 科技, is saved as channel_id 2; user 1 is the signed-in mobile, and the new
        // article waits as pending.
        assertEquals(2, mine.get(0).getIntValue("channel_id"));
        assertEquals(1, mine.get(0).getIntValue("user_id"));
        assertEquals("pending", mine.get(0).getString("status"));
    }

    @Test
    public void afterSigningInHereLaterSharedLinksAreTakenToo() {
        ActivityController<RecommendActivity> controller = Robolectric.buildActivity(RecommendActivity.class,
                sent("https://www.news-share.example/news/tea.html")).setup();
        RecommendActivity screen = controller.get();
        // With no session, the screen starts LoginActivity for a result instead of reading the
        // link.
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        signIn("13800000001");
        UserSession.setInterfacesJson(backend.db.getString("interfaces"));
        // Sign-in and config are set before the OK result arrives, so the screen then goes on with
        // the link it was first given.
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals("https://www.news-share.example/news/tea.html", screen.tv_url.getText().toString());

        // newIntent feeds a second share into the same instance, and the URL field follows it.
        controller.newIntent(sent("再看这篇 https://www.news-share.example/news/hot-1.html"));
        assertEquals("https://www.news-share.example/news/hot-1.html", screen.tv_url.getText().toString());
    }

    @Test
    public void userWithoutRecommendPermissionIsRefusedAndCanReadTheHowTo() {
        RecommendActivity screen = share("13800000002", "https://www.news-share.example/news/tea.html");
        // User 13800000002 lacks the recommend right, so a toast is shown and the URL is never
        // filled.
        assertEquals("你不能推荐资讯", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.tv_url.getText().toString());

        tap(screen.btn_how);
        Intent how = started(screen, HowActivity.class);
        // The how-to page is built from the very intent that the tap started.
        HowActivity page = Robolectric.buildActivity(HowActivity.class, how).setup().get();
        assertEquals("如何复制", page.tv_title_bar.getText().toString());
    }
}
