/*
 * Checks the user's own recommendations list. A pending post comes before published ones, rows
 * show their status and read count, and opening the pending post starts its details in audit mode
 * with sharing off.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Intent;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.infomation.InfomationDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecommendListActivityTest extends AppTest {

    @Test
    public void pendingRecommendationsComeFirstThenPublishedOnes() {
        signIn("13800000001");
        RecommendListActivity screen = Robolectric.buildActivity(RecommendListActivity.class).setup().get();
        // Both the posts and the laid-out rows are needed before rows are read.
        waitFor(() -> screen.posts.size() == 3 && screen.rc.getChildCount() >= 3);
        assertEquals("周末菜市场探访：时令水果上新", screen.posts.get(0).getTitle());
        assertTrue(texts(screen.rc.getChildAt(0)), texts(screen.rc.getChildAt(0)).contains("审核中"));
        assertEquals(5, screen.posts.get(1).getId());
        assertEquals(2, screen.posts.get(2).getId());
        // texts() joins visible TextViews with '|', so this matches three adjacent fields: the
        // status, the read label and 105.
        assertTrue(texts(screen.rc.getChildAt(1)), texts(screen.rc.getChildAt(1)).contains("已成功|阅读 |105|"));

        screen.rc.getChildAt(0).performClick();
        Intent detail = started(screen, InfomationDetailsActivity.class);
        assertEquals(1, detail.getIntExtra("id", 0));
        assertTrue(detail.getBooleanExtra("auditing", false));
        // The default here is true, so a false result means the extra was set to false.
        assertEquals(false, detail.getBooleanExtra("share", true));
    }
}
