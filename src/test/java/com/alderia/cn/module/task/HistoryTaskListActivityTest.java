/*
 * Follows a signed-in user's share history. The list shows one record; clicking it starts share
 * details; opening the red packet there credits the user's balance and changes the record's
 * status. The same fragment instance is checked before and after, so the last wait shows the list
 * refreshing itself without being reopened.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;
import android.content.Intent;

import com.alderia.cn.widget.LHBDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.started;
import static com.alderia.cn.module.infomation.NewsViews.texts;
import static org.junit.Assert.assertEquals;

public class HistoryTaskListActivityTest extends AppTest {

    @Test
    public void mySharesOpenARecordWhosePacketOpensAndRefreshesTheList() {
        signIn("13800000002");
        HistoryTaskListActivity list = Robolectric.buildActivity(HistoryTaskListActivity.class).setup().get();
        WXHistoryTaskFragment history = (WXHistoryTaskFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_wx_history);
        // Waits for both the data and a laid-out child, because the row views appear only after
        // the items load.
        waitFor(() -> history.items.size() == 1 && history.rc.getChildCount() > 0);
        assertEquals("国庆红包转发|" + history.items.get(0).getCreated_at() + "|拆红包|", texts(history.rc.getChildAt(0)));

        history.rc.getChildAt(0).performClick();
        Intent record = started(list, ShareDetailsActivity.class);
        ShareDetailsActivity details = Robolectric.buildActivity(ShareDetailsActivity.class, record).setup().get();
        // The total reads 0 until the packet dialog, shown as the screen starts, is opened.
        assertEquals("0", details.tv_total.getText().toString());
        LHBDialog packet = (LHBDialog) ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.iv_open).performClick();
        waitFor(() -> "6.60".equals(details.tv_total.getText().toString()));
        // The balance is read from the backend's users row for id 2, not from the screen.
        assertEquals("826.60", Backend.find(backend.table("users"), "id", 2).getString("balance"));
        waitFor(() -> texts(history.rc.getChildAt(0)).endsWith("|已完成|"));
    }
}
