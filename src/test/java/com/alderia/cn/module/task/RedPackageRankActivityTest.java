/*
 * Shows the ranking for packet task id 5 with status expired and checks three things. The header
 * holds the first place and the rows hold the others, with mobile numbers masked. The share button
 * shows iv_bg, which is hidden again after 500 ms. The back row finishes the screen.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPackageRankActivityTest extends AppTest {

    @Test
    public void ranksOpenedPacketsSharesTheBoardAndGoesBack() {
        signIn("13800000001");
        // Storage is marked mounted before the activity is built, so the screen sees it from its
        // first lifecycle step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent().putExtra("id", 5).putExtra("status", "expired");
        RedPackageRankActivity a = Robolectric.buildActivity(RedPackageRankActivity.class, intent).setup().get();
        // Waits for three things: all five missions, a laid-out row and the header's rank text.
        waitFor(() -> a.missions.size() == 5 && a.rc.getChildCount() > 0 && a.tv_rank.length() > 0);
        assertEquals("张晓明|3.80积分|第 1 名|", a.tv_name.getText() + "|" + a.tv_price.getText() + "|" + a.tv_rank.getText() + "|");
        assertEquals("王强|138****0003|2.10积分|第 2 名|", texts(a.rc.getChildAt(1)));
        // Only rows on screen get views, so the fifth row is reached by scrolling and then read as
        // the last child.
        a.rc.scrollToPosition(4);
        waitFor(() -> texts(a.rc.getChildAt(a.rc.getChildCount() - 1)).startsWith("李娜|"));
        assertTrue(texts(a.rc.getChildAt(a.rc.getChildCount() - 1)).endsWith("红包未到账|第 ? 名|"));

        a.iv_title_bar_right.performClick();
        assertEquals(View.VISIBLE, a.iv_bg.getVisibility());
        // Advances the main looper clock by 500 ms so delayed work runs, after which iv_bg must be
        // hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, a.iv_bg.getVisibility());

        a.findViewById(R.id.ll_back_title).performClick();
        assertTrue(a.isFinishing());
    }
}
