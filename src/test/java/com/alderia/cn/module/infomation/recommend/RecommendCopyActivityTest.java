/*
 * Covers the home's recommend entry, which takes its link from the clipboard. The user copies a
 * URL, opens the first channel tab, taps the recommend icon and submits from
 * RecommendCopyActivity. The submitted link must be saved as an article, and the clipboard must be
 * emptied afterward.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.infomation.InfomationListFragment;
import com.alderia.cn.util.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class RecommendCopyActivityTest extends AppTest {

    @Test
    public void copiedLinkFromTheHomeEntryIsSubmittedAndTheClipboardCleared() {
        signIn("13800000001");
        // Sign-in and config come first, so the home builds five tabs and the copy screen may
        // recommend.
        UserSession.setInterfacesJson(backend.db.getString("interfaces"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the screen opens, because the screen reads the link from
        // it.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.news-share.example/news/tea.html"));

        InfomationListFragment home = home();
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 5);
        // Tab 2 is the first channel, the tab where the recommend icon shows.
        tabs.getTabAt(2).select();
        tap(home.getView().findViewById(R.id.iv_recommend));
        Intent intent = started(home.getActivity(), RecommendCopyActivity.class);

        // The screen is built from the intent that the tap started.
        RecommendCopyActivity screen = Robolectric.buildActivity(RecommendCopyActivity.class, intent).setup().get();
        waitFor(() -> "新茶饮品牌扎堆开店".equals(screen.tv_title.getText().toString()) && screen.channels.size() == 3);
        assertEquals("https://www.news-share.example/news/tea.html", screen.tv_url.getText().toString());
        // Channel row 0 is picked; submitting then asks for confirmation in an alert.
        RecommendActivityTest.pickChannel(screen.ll_type, 0);
        tap(screen.tv_title_bar_right);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        RecommendActivityTest.confirm();

        assertTrue(screen.isFinishing());
        // The clip's text is emptied and the clip is kept, so item 0 still exists and reads as an
        // empty string, not as null.
        assertEquals("", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertNotNull(Backend.find(backend.table("articles"), "link", "https://www.news-share.example/news/tea.html"));
    }
}
