/*
 * Loads share record 3 by id and checks its amount, type and status. It then follows the details
 * row to the task page, whose ranking button starts the ranking screen.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;
import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;

public class ShareDetailsActivityTest extends AppTest {

    @Test
    public void recordLoadedByIdLeadsToTheTaskPageAndItsRanking() {
        signIn("13800000001");
        ShareDetailsActivity details = Robolectric.buildActivity(ShareDetailsActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        // The record is fetched after setup, so the test waits on its name before reading the
        // other fields.
        waitFor(() -> "国庆红包转发".equals(details.tv_name.getText().toString()));
        assertEquals("3.80|元|开红包|已完成", details.tv_total.getText() + "|" + details.tv_price_type.getText() + "|"
                + details.tv_type.getText() + "|" + details.tv_status.getText());

        details.findViewById(R.id.ll_details).performClick();
        Intent page = started(details, HistoryTaskInfoActivity.class);
        HistoryTaskInfoActivity info = Robolectric.buildActivity(HistoryTaskInfoActivity.class, page).setup().get();
        assertEquals("国庆红包转发", info.tv_title_bar.getText().toString());
        assertEquals(View.VISIBLE, info.tv_phb.getVisibility());
        info.tv_phb.performClick();
        // The ranking is started with id 5, not the record's id 3, so this id comes from the
        // loaded data rather than the intent.
        assertEquals(5, started(info, RedPackageRankActivity.class).getIntExtra("id", 0));
    }
}
