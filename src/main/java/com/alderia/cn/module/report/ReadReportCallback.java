/*
 * Builds the read report screen from one server response. The JSON body is parsed into a
 * ReadReport, the header shows the company name, and three titled sections of label/value rows are
 * appended to the activity's reports list before the adapter is told to redraw. Which rows the
 * first section holds depends on the session's user level. A parse failure or a missing reads
 * block leaves the screen unchanged.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.ReadReport;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读报表
 */

class ReadReportCallback extends ApiCallback {
    final ReadReportActivity activity;

    ReadReportCallback(ReadReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        ReadReport report = null;
        try {
            report = JSON.parseObject(response, ReadReport.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (report != null) {
            ReadReport.ReadsBean reads = report.getReads();
            if (reads != null) {
                String headerName = reads.getCompany_name();
                // A company name of "合计" is replaced by the company name stored in the session;
                // any other name is shown as sent.
                activity.headerNameView.setText("合计".equals(headerName) ? UserSession.getCompanyName() : headerName);

                List<RegisterReport.Content> contents = new ArrayList<>();
                contents.add(new RegisterReport.Content("阅读总量", reads.getRead_sum() + ""));
                contents.add(new RegisterReport.Content("人均阅读量", reads.getRead_avg() + ""));
                // Level 5 gets four rows in the first section, adding the share and the rank;
                // every other level gets two.
                if (UserSession.getUserLevel() == 5) {
                    contents.add(new RegisterReport.Content("全省占比", reads.getRead_rate()));
                    // The rank value carries a trailing line break, as its label has one inside
                    // it.
                    contents.add(new RegisterReport.Content("人均阅读量\n贡献排名", reads.getRead_rank() + "\n"));
                }
                // Sections are appended in this order: first reads of the day, staff, non-staff.
                activity.reports.add(new RegisterReport("当天首次\n阅读量", contents));

                List<RegisterReport.Content> oaContents = new ArrayList<>();
                oaContents.add(new RegisterReport.Content("阅读总量", reads.getOa_read_sum() + ""));
                oaContents.add(new RegisterReport.Content("占比", reads.getOa_read_rate()));
                oaContents.add(new RegisterReport.Content("人均阅读量", reads.getOa_read_avg() + ""));
                activity.reports.add(new RegisterReport("员工", oaContents));

                List<RegisterReport.Content> unoaContents = new ArrayList<>();
                unoaContents.add(new RegisterReport.Content("阅读总量", reads.getUnoa_read_sum() + ""));
                unoaContents.add(new RegisterReport.Content("占比", reads.getUnoa_read_rate()));
                unoaContents.add(new RegisterReport.Content("人均阅读量", reads.getUnoa_read_avg() + ""));
                activity.reports.add(new RegisterReport("非员工", unoaContents));

                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
