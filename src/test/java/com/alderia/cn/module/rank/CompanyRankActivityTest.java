/*
 * Checks both scopes of the company participation rank: with "province" true it lists branches,
 * and otherwise departments. Each row shows a percentage and a progress bar. rows() joins each
 * visible row's texts and its bar's progress into one line, so a single string comparison covers
 * the whole list.
 */
package com.alderia.cn.module.rank;

import com.alderia.cn.AppTest;
import android.content.Intent;
import android.widget.ProgressBar;


import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;

public class CompanyRankActivityTest extends AppTest {

    private static String rows(CompanyRankActivity a) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < a.rc.getChildCount(); i++) {
            out.append(texts(a.rc.getChildAt(i)))
                    .append(((ProgressBar) a.rc.getChildAt(i).findViewById(R.id.progressbar)).getProgress()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void participationRatesArePercentagesOfTheScope() {
        signIn("13800000001");
        CompanyRankActivity branches = Robolectric.buildActivity(CompanyRankActivity.class,
                new Intent().putExtra("province", true)).setup().get();
        waitFor(() -> branches.rc.getChildCount() == 3);
        assertEquals("分公司参与率排名", branches.tv_title_bar.getText().toString());
        // The bar takes the integer part of the percentage, so 16.67% shows progress 16, not 17.
        assertEquals("|广州分公司|25.00%|25\n|深圳分公司|25.00%|25\n|佛山分公司|16.67%|16\n", rows(branches));

        CompanyRankActivity departments = Robolectric.buildActivity(CompanyRankActivity.class).setup().get();
        waitFor(() -> departments.rc.getChildCount() == 3);
        assertEquals("|市场部|40.00%|40\n|渠道部|20.00%|20\n|客服部|0.00%|0\n", rows(departments));
    }
}
