/*
 * Exercises the tabbed rank hub. Each test finds the fragment behind a tab by scanning the
 * fragment manager, then waits for that fragment's asynchronous loads. It checks the province
 * podium of branch rates, the user's own rank and the top-five list, and a task ranking whose rows
 * open task details. Navigation is checked through the intent each click started; a target screen
 * is run only when it is built from that intent.
 */
package com.alderia.cn.module.rank;

import com.alderia.cn.AppTest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alderia.cn.model.Rank_Personal;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RankActivityTest extends AppTest {

    /**
     * Returns the first attached fragment of the given type, or null while the view pager has not
     * created it yet, so callers poll with waitFor until the result is non-null.
     */
    private static <T extends Fragment> T tab(RankActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Joins names, each followed by '|', so users A then B give "A|B|" and an empty list gives "".
     * One equality check can then compare both content and order.
     */
    private static String names(java.util.List<Rank_Personal.UsersBean> users) {
        StringBuilder out = new StringBuilder();
        for (Rank_Personal.UsersBean u : users) {
            out.append(u.getName()).append('|');
        }
        return out.toString();
    }

    @Test
    public void provinceTabShowsBranchRatesMyRankAndPodium() {
        signIn("13800000001");
        RankActivity a = Robolectric.buildActivity(RankActivity.class).setup().get();
        waitFor(() -> tab(a, ProvinceFragment.class) != null);
        ProvinceFragment province = tab(a, ProvinceFragment.class);
        // The podium rates and the personal list are both filled asynchronously, so the wait
        // covers each of them before any podium text is read.
        waitFor(() -> "16.67%".equals(province.topNumThird.getText().toString()) && province.personalList.size() == 7);
        assertEquals("广州分公司|25.00%|深圳分公司|25.00%|佛山分公司|", province.topNameFirst.getText() + "|"
                + province.topNumFirst.getText() + "|" + province.topNameSecond.getText() + "|"
                + province.topNumSecond.getText() + "|" + province.topNameThird.getText() + "|");
        // The user's rank gets a wait of its own, because it need not be set when the podium and
        // the list are.
        waitFor(() -> "第3名".equals(province.rankView.getText().toString()));
        assertEquals("张晓明|2", province.nameView.getText() + "|" + province.numView.getText());
        assertEquals("孙浩|钱芳|赵磊|张晓明|王强|", names(province.horizontalList));

        // The default of false in getBooleanExtra means the check also fails when the extra is
        // missing, not only when it is false.
        province.getView().findViewById(R.id.ll_rank_one).performClick();
        assertTrue(started(a, CompanyRankActivity.class).getBooleanExtra("province", false));
    }

    @Test
    public void taskRankingOpensAnAdWithItsImages() {
        signIn("13800000001");
        RankActivity a = Robolectric.buildActivity(RankActivity.class).setup().get();
        // The task ranking is on page index 2. The pager creates that fragment only after the
        // switch, which is why the next line waits for tab() to find it.
        a.viewPager.setCurrentItem(2);
        waitFor(() -> tab(a, TaskRankFragment.class) != null);
        TaskRankFragment ads = tab(a, TaskRankFragment.class);
        waitFor(() -> ads.rankList.size() == 6 && ads.rc.getChildCount() > 3);
        assertEquals("第1名|国庆红包转发|5|人参与|", texts(ads.rc.getChildAt(0)));

        // Row 3's click starts the details screen. Built from that intent, the screen shows the
        // image list and hides the web view and the second level icon.
        ads.rc.getChildAt(3).performClick();
        Intent ad = started(a, TaskRankDetailsActivity.class);
        TaskRankDetailsActivity details = Robolectric.buildActivity(TaskRankDetailsActivity.class, ad).setup().get();
        assertEquals(View.VISIBLE, details.rc.getVisibility());
        assertEquals(View.GONE, details.webView.getVisibility());
        assertEquals(View.GONE, details.iv_level_2.getVisibility());
        // The period must be two dates joined by " - ", each a four-digit year, then a two-digit
        // month and day, with the 年, 月 and 日 markers.
        assertTrue(details.tv_time.getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日 - \\d{4}年\\d\\d月\\d\\d日"));
        details.findViewById(R.id.ll_back).performClick();
        assertTrue(details.isFinishing());
    }
}
