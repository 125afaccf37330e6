/*
 * Tests the bill and record screens against the local Backend's seeded data. Each screen is opened
 * after signIn, so its requests use that user's token. row() waits until the RecyclerView has laid
 * out the wanted position before reading a TextView from it. The second test adds withdrawal rows,
 * then covers paging: the first page, a failed load-more that is retried, and a pull-to-refresh
 * that reloads from page one.
 */
package com.alderia.cn.module.bill;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alderia.cn.AppTest;

import org.junit.Test;

import java.lang.reflect.Field;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class BillListsTest extends AppTest {

    /** The text of a view in the list row at an adapter position (as laid out on screen). */
    private static String row(Activity a, int position, int id) {
        RecyclerView rc = a.findViewById(R.id.rc);
        // Rows exist only after layout, which may come after the reply; waitFor idles the main
        // looper until the holder appears.
        waitFor(() -> rc.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rc.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRecordListShowsTheSignedInUsersNewestRows() {
        signIn("13800000001");
        AwardActivity award = open(AwardActivity.class);
        assertEquals("2", award.tvInviteCount.getText().toString());
        assertEquals("王强", row(award, 1, R.id.tv_name)); // row 0 is the header
        GoldActivity gold = open(GoldActivity.class);
        assertEquals("金币任务", row(gold, 0, R.id.tv_name));
        assertEquals("540", row(gold, 0, R.id.tv_price));
        assertEquals("30.0", row(open(HonorActivity.class), 0, R.id.tv_price));
        assertEquals("20.00", row(open(WageActivity.class), 0, R.id.tv_price));

        // Switching accounts: the screens opened from here on load the second user's records.
        signIn("13800000002");
        assertEquals("已拒绝", row(open(WithDrawalBillActivity.class), 0, R.id.tv_status));
        ConversionBillActivity conversions = open(ConversionBillActivity.class);
        assertEquals("2000", row(conversions, 0, R.id.tv_gold));
        assertEquals("20.00", row(conversions, 0, R.id.tv_price));
    }

    @Test
    public void withdrawalRecordsLoadMorePagesRetryAFailedOneAndRefreshFromTheTop() throws Exception {
        signIn("13800000002");
        // These ten rows plus the seeded ones fill more than one page; i % 9 + 1 cycles the day
        // through 1 to 9, so i = 9 gets day 1 again.
        for (int i = 0; i < 10; i++) {
            Backend.insert(backend.table("withdrawals"), Backend.obj("user_id", 2, "price", (20 + i) + ".00",
                    "status", "已到账", "updated_at", "2026-04-0" + (i % 9 + 1) + " 10:00:00"));
        }
        WithDrawalBillActivity a = open(WithDrawalBillActivity.class);
        // The first page holds 10 items, and price 29.00 from i = 9 leads it.
        assertEquals(10, a.items.size());
        assertEquals("29.00", row(a, 0, R.id.tv_price));

        RecyclerView rc = a.findViewById(R.id.rc);
        // The load-more footer sits at adapter position 10, right after the ten rows of page one.
        failLoadMoreThenRetry(rc, 10);
        // 12 means the retried page added 2 rows after the first 10.
        waitFor(() -> a.items.size() == 12);
        assertEquals("100.00", a.items.get(11).getPrice());

        Backend.insert(backend.table("withdrawals"), Backend.obj("user_id", 2, "price", "66.00", "status", "审核中"));
        rc.scrollToPosition(0); // pulled down from the top
        idle();
        // SwipeRefreshLayout keeps its refresh listener in a private field, so reflection reads it
        // and the test calls it directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.swipeRefreshLayout)).onRefresh(); // pull down
        waitFor(() -> "66.00".equals(a.items.get(0).getPrice()));
        // A refresh replaces the list with the first page, so the count falls back to 10 with the
        // newly inserted row first.
        assertEquals(10, a.items.size());
        assertEquals("66.00", row(a, 0, R.id.tv_price));
    }
}
