/*
 * Covers the report screens against the backend tables. Expected figures are computed from those
 * same tables, for example by counting one company's report_members rows, so the assertions follow
 * the seed data. Helpers scroll a RecyclerView until a position is bound, find fragments by type,
 * and fire a SwipeRefreshLayout's listener by reflection. The tests walk the hub's tabs and menu,
 * one task's cost report, paging and refresh of the task list, the per-day reports whose columns
 * depend on level and role, and the boss report.
 */
package com.alderia.cn.module.report;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.model.AnalysisReport;
import com.alderia.cn.model.RegisterReport;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTest {

    /**
     * Scrolling lets the layout bind the row, and the poll waits for that binding.
     * findViewHolderForAdapterPosition returns null for a row that is not bound.
     */
    private static View row(RecyclerView rc, int position) {
        rc.scrollToPosition(position);
        waitFor(() -> rc.findViewHolderForAdapterPosition(position) != null);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many of 华南总部's members match, counted from the stand-in's data. */
    private int members(Predicate<JSONObject> test) {
        // where() selects rows by field value before the predicate filters them. The count
        // therefore changes whenever a test adds members to that company.
        return (int) Backend.where(backend.table("report_members"), "company", "华南总部").stream().filter(test).count();
    }

    /**
     * Unlike a null-returning lookup, this throws at once, so it is called only where the fragment
     * already exists: after open(), or after idle() following a page switch.
     */
    private static <T extends Fragment> T fragment(AppCompatActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener sits in a private field, so reflection reads mListener and onRefresh is
        // called directly, as a pull gesture would do. If the field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The contents of one card, as "name=value" joined by ", ". */
    private static String card(RegisterReport report) {
        StringBuilder sb = new StringBuilder();
        for (RegisterReport.Content c : report.getContentList()) {
            // The ", " separator is added only after the first entry, so contents A=1 and B=2 give
            // "A=1, B=2", and an empty content list gives "".
            sb.append(sb.length() == 0 ? "" : ", ").append(c.getName()).append('=').append(c.getContent());
        }
        return sb.toString();
    }

    @Test
    public void hubShowsTheCompanyTableTheTrendsAndTheReportMenu() {
        signIn("13800000001");
        ReportActivity a = open(ReportActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("趋势", tabs.getTabAt(1).getText());

        GatherFragment gather = fragment(a, GatherFragment.class);
        waitFor(() -> gather.reports.size() == 4); // three companies and 合计
        View southRow = row(gather.rc, 1); // row 0 is the column header
        assertEquals("华南总部", text(southRow, R.id.tv_name));
        // The expected register sum counts the company's members whose reg value is at most -1.
        assertEquals("" + members(m -> m.getIntValue("reg") <= -1), text(southRow, R.id.tv_reg_sum));
        assertEquals("合计", text(row(gather.rc, 4), R.id.tv_name));

        GatherLineFragment line = fragment(a, GatherLineFragment.class);
        // Data on the read chart is the cue that the trend charts have loaded. The registration
        // chart is read right after it.
        waitFor(() -> line.lc_read.getData() != null);
        assertEquals("华南总部", line.tv_name.getText().toString());
        LineData rg = line.lc_rg.getData();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // X label 6 must be yesterday in month.day form with a two-digit day, for example "3.05"
        // for the 5th of March. The + 1 is needed because Calendar months start at 0.
        assertEquals(String.format("%d.%02d", yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH)), rg.getXVals().get(6));
        // Yesterday's registration point must equal the same member count used for the table row,
        // with a tolerance of zero.
        assertEquals(members(m -> m.getIntValue("reg") <= -1), rg.getDataSet().getEntries().get(6).getVal(), 0);

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling lets the pager attach the third page's fragment before the lookup, which throws
        // if it finds none.
        idle();
        ReportTaskFragment menu = fragment(a, ReportTaskFragment.class);
        Class<?>[] screens = {TaskReportListActivity.class, RegistReportActivity.class, UpdateReportActivity.class,
                ActiveReportActivity.class, ReadReportActivity.class};
        // Menu row i must start screens[i], so the array order is the menu order. Each
        // getNextStartedActivity call consumes one started intent.
        for (int i = 0; i < screens.length; i++) {
            row(menu.rc, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void recentTasksOpenOneTasksReport() {
        signIn("13800000001");
        TaskReportListActivity list = open(TaskReportListActivity.class);
        waitFor(() -> list.reports.size() == 6);
        View first = row(list.rc, 0);
        assertEquals("ID:101", text(first, R.id.tv_id));
        first.performClick();
        TaskReportActivity a = open(TaskReportActivity.class, shadowOf(list).getNextStartedActivity());
        // Each report_missions row for ad 101 is one completed mission. The cost shown is that
        // count times 0.5 元, so 4 missions give "2.00元".
        int done = Backend.where(backend.table("report_missions"), "ad_id", 101).size();
        assertEquals("双十二促销转发", a.tv_title_bar.getText().toString());
        assertEquals(done + "次", a.tv_rwwcsl.getText().toString());
        assertEquals(String.format("%.2f元", done * 0.5), a.tv_sjfscb.getText().toString());

        AnalysisReport.AnalysisBean gold = list.reports.get(2); // ad 105 pays 30 金币 a mission
        assertEquals(105, gold.getAd_id());
        // The screen is started directly with the bean in the "key" extra, not through a list
        // click, so everything it shows comes from that extra.
        TaskReportActivity g = open(TaskReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskReportActivity.class).putExtra("key", gold));
        // For the gold ad, the cost is the done count times 30, divided by 100 as a float. For
        // example, 7 missions give 210 / 100 = "2.10元".
        assertEquals(String.format("%.2f元", gold.getDone_count() * 30 / 100f), g.tv_sjfscb.getText().toString());
    }

    @Test
    public void pullToRefreshAfterLoadMoreReloadsTheFirstPage() throws Exception {
        signIn("13800000001");
        // Six old ads added to the seeded six give twelve: the first page holds 10, and scrolling
        // to the footer fetches the remaining 2.
        for (int i = 0; i < 6; i++) {
            backend.table("report_ads").add(Backend.obj("ad_id", 201 + i, "ad_name", "旧任务" + i, "company_name", "华南总部",
                    "ad_type", "转发", "price", "1", "currency", "人民币", "upper_limit", 10, "start_day", -90, "end_day", -80 - i));
        }
        TaskReportListActivity a = open(TaskReportListActivity.class);
        waitFor(() -> a.reports.size() == 10);
        a.rc.scrollToPosition(a.adapter.getItemCount() - 1); // the load-more footer comes into view
        waitFor(() -> a.reports.size() == 12);

        // The new ad is added after paging, so only a reload from the first page can put it at the
        // top.
        backend.table("report_ads").add(Backend.obj("ad_id", 300, "ad_name", "新任务", "company_name", "华南总部",
                "ad_type", "转发", "price", "1", "currency", "人民币", "upper_limit", 10, "start_day", -1, "end_day", 1));
        pullToRefresh(a.swipeRefreshLayout);
        waitFor(() -> a.reports.get(0).getAd_id() == 300);
        waitFor(() -> a.reports.size() == 13); // the footer shows again and loads page 1
        // Settling lets any pending load finish, so a page loaded twice would appear in the count
        // below.
        settle();
        // Thirteen distinct ids across thirteen rows shows the refresh replaced the list instead
        // of appending the first page to the old twelve.
        assertEquals(13, a.reports.stream().mapToInt(AnalysisReport.AnalysisBean::getAd_id).distinct().count());
        assertEquals("新任务", text(row(a.rc, 0), R.id.tv_title));
    }

    @Test
    public void daysReportsShowRankRowsToLevelFiveAndUpdateRowsToRoleFive() {
        signIn("13800000001");
        RegistReportActivity regist = open(RegistReportActivity.class);
        waitFor(() -> regist.reports.size() == 4);
        assertEquals("华南总部", regist.headerNameView.getText().toString());
        // At the default level the first register card holds only 新增, equal to the number of the
        // company's members whose reg is exactly -1.
        assertEquals("新增=" + members(m -> m.getIntValue("reg") == -1), card(regist.reports.get(0)));
        assertEquals("当天新增", text(row(regist.rc, 1), R.id.tv_title));
        UpdateReportActivity update = open(UpdateReportActivity.class);
        waitFor(() -> update.reports.size() == 4);
        assertEquals(1, update.reports.get(0).getContentList().size());
        ActiveReportActivity active = open(ActiveReportActivity.class);
        waitFor(() -> active.reports.size() == 3);
        assertEquals(2, active.reports.get(0).getContentList().size());
        ReadReportActivity read = open(ReadReportActivity.class);
        waitFor(() -> read.reports.size() == 3);
        assertEquals(2, read.reports.get(0).getContentList().size());

        // After the level is raised to 5 and the user signs in again, the register card ends with
        // a 排名 entry. The active report gets 全省排名 as its third entry, the read report grows to
        // four entries, and the update report keeps one.
        Backend.find(backend.table("users"), "mobile", "13800000001").put("level", 5);
        signIn("13800000001");
        RegistReportActivity regist5 = open(RegistReportActivity.class);
        waitFor(() -> regist5.reports.size() == 4);
        assertTrue(card(regist5.reports.get(0)).endsWith(", 排名=1"));
        UpdateReportActivity update5 = open(UpdateReportActivity.class);
        waitFor(() -> update5.reports.size() == 4);
        assertEquals(1, update5.reports.get(0).getContentList().size());
        ActiveReportActivity active5 = open(ActiveReportActivity.class);
        waitFor(() -> active5.reports.size() == 3);
        assertEquals("全省排名", active5.reports.get(0).getContentList().get(2).getName());
        ReadReportActivity read5 = open(ReadReportActivity.class);
        waitFor(() -> read5.reports.size() == 3);
        assertEquals(4, read5.reports.get(0).getContentList().size());

        // Level 0 with role 5 shows that the update report's extra columns follow the role rather
        // than the level: at level 5 it still had a single entry.
        Backend.find(backend.table("users"), "mobile", "13800000001").fluentPut("level", 0).fluentPut("role", 5);
        signIn("13800000001");
        UpdateReportActivity updateRole5 = open(UpdateReportActivity.class);
        waitFor(() -> updateRole5.reports.size() == 4);
        assertEquals("全省占比", updateRole5.reports.get(0).getContentList().get(1).getName());
        assertEquals("排名", updateRole5.reports.get(1).getContentList().get(3).getName());
    }

    @Test
    public void bossReportShowsTodaysFigures() {
        signIn("13800000001");
        BossReportActivity a = open(BossReportActivity.class);
        waitFor(() -> a.reports.size() == 26);
        List<RegisterReport.Content> rows = a.reports;
        assertEquals("平台累计注册", rows.get(4).getName());
        // The expected platform total is counted from report_members with where() on a null id, so
        // it follows the seed table rather than a fixed number.
        assertEquals("" + Backend.where(backend.table("report_members"), "id", null).size(), rows.get(4).getContent());
        assertEquals("今日用户提现", text(row(a.rc, 23), R.id.tv_name));
        // Row 23 is today's withdrawals, shown with two decimals.
        assertEquals("50.00", text(row(a.rc, 23), R.id.tv_content));
    }
}
