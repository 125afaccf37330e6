/*
 * Checks the invite-register leaderboard after a sign-in. The activity loads rankings
 * asynchronously, fills fixed podium slots found by view id and shows the signed-in user's own
 * name and count. Tapping that row starts the details screen, which is built from the started
 * intent and polled until its list holds the user's two invitations in order.
 */
package com.alderia.cn.module.rank;

import com.alderia.cn.AppTest;
import android.content.Intent;


import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;

public class InviteRegisterRankActivityTest extends AppTest {

    @Test
    public void leaderboardFillsSlotsByNameAndMyRowOpensMyInvitations() {
        signIn("13800000001");
        InviteRegisterRankActivity a = Robolectric.buildActivity(InviteRegisterRankActivity.class).setup().get();
        // The user's own count is the readiness signal, because every slot assertion below holds
        // only once the asynchronous load has written the views.
        waitFor(() -> "2".equals(a.tv_count.getText().toString()));
        assertEquals("张晓明", a.tv_name.getText().toString());
        // The fourth entry is read from the tv_name_5 and tv_count_5 views, not tv_*_4, and the
        // line after expects slot 6 to be empty.
        assertEquals("赵磊|4人|钱芳|3人|张晓明|2人|周婷|1人|", text(a, R.id.tv_name_1) + "|" + text(a, R.id.tv_count_1) + "|"
                + text(a, R.id.tv_name_2) + "|" + text(a, R.id.tv_count_2) + "|" + text(a, R.id.tv_name_3) + "|"
                + text(a, R.id.tv_count_3) + "|" + text(a, R.id.tv_name_5) + "|" + text(a, R.id.tv_count_5) + "|");
        assertEquals("", text(a, R.id.tv_name_6));

        a.findViewById(R.id.ll_my).performClick();
        Intent mine = started(a, InviteRegisterRankDetailsActivity.class);
        // The details screen is built from the intent the row click started, so it receives
        // whatever extras that click put on it.
        InviteRegisterRankDetailsActivity details = Robolectric.buildActivity(InviteRegisterRankDetailsActivity.class, mine).setup().get();
        waitFor(() -> details.inviteList.size() == 2 && details.rc.getChildCount() >= 2);
        assertEquals("1|王强|2026-03-01 10:00:00|", texts(details.rc.getChildAt(0)));
        assertEquals("2|李娜|2026-02-10 14:30:00|", texts(details.rc.getChildAt(1)));
    }
}
