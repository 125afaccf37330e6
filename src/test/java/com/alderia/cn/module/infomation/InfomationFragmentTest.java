/*
 * Drives the news home into its first channel page and checks how the feed list shows and pages.
 * It waits for the page fragment, then for the first ten posts to be bound, reads row texts, and
 * scrolls to the end to pull the next page.
 */
package com.alderia.cn.module.infomation;

import com.alderia.cn.AppTest;

import org.junit.Test;

import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.page;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InfomationFragmentTest extends AppTest {

    @Test
    public void channelPagesNewestFirstWithCountsOver9999InTenThousands() {
        InfomationListFragment home = home();
        waitFor(() -> page(home, InfomationFragment.class) != null);
        InfomationFragment hot = page(home, InfomationFragment.class);
        waitFor(() -> hot.posts.size() == 10 && hot.rc.getChildCount() > 0);
        String first = texts(hot.rc.getChildAt(0));
        // Row texts are joined with '|', so 1.2w| is a whole field: per the test's name a count
        // above 9999 is shown in ten-thousands, while row 1's |111| shows a smaller count as it
        // is.
        assertTrue(first, first.contains("菜价回落，蔬菜供应充足") && first.contains("李娜") && first.contains("1.2w|"));
        assertTrue(texts(hot.rc.getChildAt(1)), texts(hot.rc.getChildAt(1)).contains("|111|"));

        hot.rc.scrollToPosition(hot.adapter.getItemCount() - 1);
        waitFor(() -> hot.posts.size() == 12);
        // Ten posts plus two more, the last with id 1, means ids fall toward the end of the list,
        // so the newest comes first.
        assertEquals(1, hot.posts.get(11).getId());
    }
}
