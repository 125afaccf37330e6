/*
 * Checks the news home's channel tabs for a signed-in user, and again after a failed then retried
 * channel load. Tab titles are read as one '|'-joined string, and the recommend icon's visibility
 * is read as tabs change.
 */
package com.alderia.cn.module.infomation;

import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.infomation.recommend.RecommendCopyActivity;
import com.alderia.cn.util.UserSession;

import org.junit.Test;

import java.net.ServerSocket;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;

public class InfomationListFragmentTest extends AppTest {

    /**
     * Joins every tab title with a trailing '|', so five tabs give five separators.
     */
    private static String tabs(InfomationListFragment home) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < home.tabLayout.getTabCount(); i++) {
            out.append(home.tabLayout.getTabAt(i).getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void signedInHomeOpensOnTasksAndOffersRecommendOnChannels() {
        signIn("13800000001");
        // Sign-in and the backend's interfaces config are set before home() builds MainActivity,
        // so the first channel load sees both.
        UserSession.setInterfacesJson(backend.db.getString("interfaces"));
        InfomationListFragment home = home();
        waitFor(() -> home.tabLayout.getTabCount() == 5);
        assertEquals("活动|任务|热点|科技|生活|", tabs(home));
        // Item 1 is 任务, so the signed-in home opens past the leading 活动 tab, and the recommend
        // icon stays hidden there.
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals(View.GONE, home.iv.getVisibility());

        // Tab 2 is the first channel, 热点: the icon shows there and opens RecommendCopyActivity.
        home.tabLayout.getTabAt(2).select();
        assertEquals(View.VISIBLE, home.iv.getVisibility());
        tap(home.iv);
        started(home.getActivity(), RecommendCopyActivity.class);
    }

    @Test
    public void failedChannelLoadHidesContentUntilRetry() throws Exception {
        int dead;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening on it,
        // so the first load fails and the content area is hidden.
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = socket.getLocalPort();
        }
        System.setProperty("api.base", "http://127.0.0.1:" + dead);
        InfomationListFragment home = home();
        waitFor(() -> home.lay_content.getVisibility() == View.GONE);

        // api.base points back at the test backend before retry is tapped, so the second load
        // succeeds: four tabs without sign-in, and the content is shown again.
        System.setProperty("api.base", "http://127.0.0.1:" + backend.port());
        tap(home.getView().findViewById(R.id.tv_retry));
        waitFor(() -> home.tabLayout.getTabCount() == 4);
        assertEquals("任务|热点|科技|生活|", tabs(home));
        assertEquals(View.VISIBLE, home.lay_content.getVisibility());
        assertEquals(View.GONE, home.iv.getVisibility());
    }
}
