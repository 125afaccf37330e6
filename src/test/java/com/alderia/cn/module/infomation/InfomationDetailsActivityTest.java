/*
 * Follows one post from the news home list into its detail screen. It checks that reading, liking
 * and sharing each update both the backend's posts row and the PostBean held by the list. The
 * detail activity is built from the intent the list tap started. At the end, settle lets
 * outstanding requests finish before the list row's text is checked for the new counts.
 */
package com.alderia.cn.module.infomation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.PostInfo;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.page;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InfomationDetailsActivityTest extends AppTest {

    @Test
    public void readingLikingAndSharingReachTheChannelList() {
        signIn("13800000001");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        InfomationListFragment home = home();
        // The channel page fragment may be added after home returns, so the test waits for it
        // before using it.
        waitFor(() -> page(home, InfomationFragment.class) != null);
        InfomationFragment hot = page(home, InfomationFragment.class);
        // Waits for ten posts and at least one laid-out row before tapping the first row.
        waitFor(() -> hot.posts.size() == 10 && hot.rc.getChildCount() > 0);
        PostInfo.PostBean post = hot.posts.get(0);
        hot.rc.getChildAt(0).performClick();

        Intent intent = started(home.getActivity(), InfomationDetailsActivity.class);
        InfomationDetailsActivity detail = Robolectric.buildActivity(InfomationDetailsActivity.class, intent).setup().get();
        waitFor(() -> "菜价回落，蔬菜供应充足".equals(detail.tv_title_bar.getText().toString()));
        JSONObject stored = Backend.find(backend.table("posts"), "id", 12);
        // Opening the detail is counted as a read: hits reads 12346 in the backend row and in the
        // list's PostBean alike.
        assertEquals(12346, stored.getIntValue("hits"));
        assertEquals(12346, post.getHits());

        tap(detail.sb);
        // The like reaches the list's PostBean too, so its count rises to 2 there.
        waitFor(() -> post.getLikes_count() == 2);
        assertTrue(detail.sb.isChecked());
        assertEquals(View.GONE, detail.iv.getVisibility());
        assertEquals(2, stored.getIntValue("likes_count"));

        tap(detail.tv_title_bar_right);
        // Waits until the share sheet is showing and contains the WeChat option before tapping it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_wechat).performClick();
        // stored is the backend's own row object, so the share shows up there as tweets_count 4.
        waitFor(() -> stored.getIntValue("tweets_count") == 4);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, post.getTweets_count());
        settle();
        // The first list row must now show the like count 2 and the share count 4 as separate
        // texts.
        String row = texts(hot.rc.getChildAt(0));
        assertTrue(row, row.contains("|2|") && row.contains("|4|"));
    }
}
