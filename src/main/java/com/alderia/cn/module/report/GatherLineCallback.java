/*
 * Turns a list of dated summary rows from the server into four line charts on the fragment:
 * registrations, updates, active users and reads. onResponse parses the JSON, shows the first
 * row's company name, and builds one point per row in each of four series plus a shared list of
 * date labels. It then styles each series and hands it, with those labels, to the fragment's
 * setupChart. Rows whose date cannot be parsed are left out of every series and of the labels
 * alike. A parse failure or a missing list leaves the charts as they were.
 */
package com.alderia.cn.module.report;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.jude.utils.JTimeTransform;
import com.jude.utils.JUtils;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Gather;
import com.alderia.cn.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 线形图
 */

class GatherLineCallback extends ApiCallback {
    final GatherLineFragment fragment;

    GatherLineCallback(GatherLineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        Gather gather = null;
        try {
            gather = JSON.parseObject(response, Gather.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (gather != null) {
            List<Gather.GatherBean> vs = gather.getGather();
            if (vs != null) {
                // The four series and the labels grow together, one element each per kept row, so
                // index n in any of them refers to the same day.
                ArrayList<Entry> rgEntries = new ArrayList<>();
                ArrayList<Entry> updateEntries = new ArrayList<>();
                ArrayList<Entry> activeEntries = new ArrayList<>();
                ArrayList<Entry> readEntries = new ArrayList<>();
                ArrayList<String> dates = new ArrayList<>();
                for (int i = 0; i < vs.size(); i++) {
                    Gather.GatherBean bean = vs.get(i);
                    // Only the first row sets the header name; with an empty list the header keeps
                    // its old text.
                    if (i == 0) {
                        String name = bean.getCompany_name();
                        fragment.tv_name.setText(name);
                    }
                    String date = bean.getInit_at();
                    int rgSize = bean.getReg_sum();
                    int updateSize = bean.getUpdate_sum();
                    int activeSize = bean.getActive_sum();
                    int readSize = bean.getRead_sum();

                    // Dates are read as yyyy-MM-dd; when parsing gives null, the row is skipped.
                    JTimeTransform time = new JTimeTransform().parse("yyyy-MM-dd", date);
                    if (time != null) {
                        // The label value is the month plus the day as hundredths: month 3 and day
                        // 7 give 3.07, which the #0.00 format turns into "3.07"; day 10 gives
                        // "3.10", since the format keeps two decimals.
                        float mTime = time.getMonth() + time.getDay() * 0.01f;
                        // The point's x is the index of its label, so a skipped row shifts nothing.
                        int x = dates.size();
                        dates.add(new DecimalFormat("#0.00").format(mTime));
                        //注册
                        rgEntries.add(new Entry(rgSize, x));
                        //更新
                        updateEntries.add(new Entry(updateSize, x));
                        //活跃
                        activeEntries.add(new Entry(activeSize, x));
                        //阅读
                        readEntries.add(new Entry(readSize, x));
                    }
                }
                // Each point is Entry(value, x), where x is the position of its date label.
                // The four sets use the same 1dp line width and value text size 8, and differ only
                // in colour and legend.
                LineDataSet rgSet = new LineDataSet(rgEntries, "注册人数");
                rgSet.setColor(Color.rgb(0, 183, 237));
                rgSet.setLineWidth(JUtils.dip2px(1f));
                rgSet.setValueTextSize(8f);
                LineDataSet updateSet = new LineDataSet(updateEntries, "更新人数");
                updateSet.setColor(Color.rgb(255, 141, 17));
                updateSet.setLineWidth(JUtils.dip2px(1f));
                updateSet.setValueTextSize(8f);
                LineDataSet activeSet = new LineDataSet(activeEntries, "活跃人数");
                activeSet.setColor(Color.rgb(229, 0, 127));
                activeSet.setLineWidth(JUtils.dip2px(1f));
                activeSet.setValueTextSize(8f);
                LineDataSet readSet = new LineDataSet(readEntries, "平台阅读量");
                readSet.setColor(Color.rgb(143, 130, 185));
                readSet.setLineWidth(JUtils.dip2px(1f));
                readSet.setValueTextSize(8f);
                //注册
                fragment.setupChart(fragment.lc_rg, dates, rgSet);
                //更新
                fragment.setupChart(fragment.lc_update, dates, updateSet);
                //活跃
                fragment.setupChart(fragment.lc_active, dates, activeSet);
                //阅读
                fragment.setupChart(fragment.lc_read, dates, readSet);
            }
        }
    }
}
