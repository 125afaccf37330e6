/*
 * Checks the personal ranking opened with the province extra set to true: it loads seven users,
 * puts the first five into a horizontal podium list, lists later places from sixth on, and shows
 * the signed-in user's rank.
 */
package com.alderia.cn.module.rank;

import com.alderia.cn.AppTest;
import android.content.Intent;


import org.junit.Test;
import org.robolectric.Robolectric;

import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;

public class PersonalRankActivityTest extends AppTest {

    @Test
    public void provinceRankingShowsMeTheTopFiveAndTheRestFromSixth() {
        signIn("13800000001");
        PersonalRankActivity a = Robolectric.buildActivity(PersonalRankActivity.class,
                new Intent().putExtra("province", true)).setup().get();
        // All three outputs fill asynchronously, so one wait covers the full list, a second bound
        // row and the rank text together.
        waitFor(() -> a.personalList.size() == 7 && a.rc.getChildCount() > 1 && "第3名".equals(a.rankView.getText().toString()));
        assertEquals("全省个人排名", a.tv_title_bar.getText().toString());
        assertEquals(5, a.horizontalList.size());
        assertEquals("赵磊", a.horizontalList.get(2).getName());
        assertEquals("第6名|周婷|1|", texts(a.rc.getChildAt(1)));
    }
}
