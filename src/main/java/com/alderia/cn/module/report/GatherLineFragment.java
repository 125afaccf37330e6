/*
 * Shows trend data as four line charts plus a name label in one tab of the report screen. initView
 * starts an authorized GET for the trend report and hands the response to GatherLineCallback
 * together with this fragment and its activity. setupChart is the package-visible helper that puts
 * one data set onto one chart with the shared axis, legend and marker style. initListeners sets
 * the empty-chart text, and onResume and onPause bracket the page for TCAgent analytics.
 */
package com.alderia.cn.module.report;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GatherLineFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lc_rg)
    LineChart lc_rg;
    @BindView(R.id.lc_update)
    LineChart lc_update;
    @BindView(R.id.lc_active)
    LineChart lc_active;
    @BindView(R.id.lc_read)
    LineChart lc_read;


    @Override
    protected void initView() {

        // The session token goes in the Authorization header, and the request runs asynchronously,
        // so the charts stay empty until the callback delivers data.
        OkHttpUtils.get().url("https://www.app.example/api/v5/reports/gather-line.json")
                .addHeader("Authorization", UserSession.getToken())
                .build().execute(new GatherLineCallback(this, getActivity()));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Each chart shows this text until setData gives it data, so a chart reads as empty rather
        // than blank while nothing has been set.
        lc_rg.setNoDataText("暂无数据");
        lc_update.setNoDataText("暂无数据");
        lc_active.setNoDataText("暂无数据");
        lc_read.setNoDataText("暂无数据");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the tracked page time covers only the span while
        // the tab is in the foreground.
        TCAgent.onPageEnd(activity, "趋势");
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(activity, "趋势");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gather_line;
    }

    // Fills a line chart with the data set and configures axes, legend and value marker
    final void setupChart(LineChart chart, ArrayList<String> xValues, LineDataSet dataSet) {
        // In this chart library's API, the x labels are a string list handed to LineData together
        // with the data set, rather than numeric x values stored in the entries.
        LineData lineData = new LineData(xValues, dataSet);
        // Only the left axis is drawn, and grid lines are off on both the y and x axes, which
        // gives a plain chart on a white background.
        chart.getAxisRight().setEnabled(false);
        chart.getAxis(YAxis.AxisDependency.LEFT).setDrawGridLines(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setFormSize(10);
        legend.setTextColor(Color.BLACK);

        // Data is set after the axes and legend are styled, and the empty description suppresses
        // the library's default description text in the corner.
        chart.setData(lineData);
        chart.setDescription("");
        chart.setGridBackgroundColor(Color.WHITE);


        // The marker is built from the platform's one-line list item layout and shows the value of
        // the touched point.
        chart.setMarkerView(new EntryMarkerView(getActivity(), android.R.layout.simple_list_item_1));
        // 动画
        chart.animateY(1000);
    }

    /**
     * The marker popup sits over the highlighted point. The offsets shift it left by half its
     * width and up by its full height, so its bottom centre lands on the point; for example, an
     * 80×40 marker gets offsets of -40 and -40.
     */
    private class EntryMarkerView extends MarkerView {

        private TextView valueText;

        public EntryMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            // text1 is the id of the single TextView inside simple_list_item_1, so this finds the
            // label the marker writes into.
            valueText = findViewById(android.R.id.text1);
            valueText.setTextSize(10);
        }

        @Override
        public int getXOffset(float xpos) {
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset(float ypos) {
            return -getHeight();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // "#0" prints a whole number with no decimals, using DecimalFormat's default half-even
            // rounding: 12.6 shows as 13, and 2.5 as 2.
            valueText.setText(new DecimalFormat("#0").format(e.getVal()));
        }
    }
}
