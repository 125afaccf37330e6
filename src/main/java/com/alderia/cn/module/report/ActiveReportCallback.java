/*
 * Turns the JSON body of an active-user report response into rows on an ActiveReportActivity. The
 * activity owns the header text view, the reports list and its adapter, and this callback writes
 * to all three directly before asking the adapter to redraw. A body that fails to parse, or that
 * has no actives object, adds nothing.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.ActiveReport;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

import java.util.ArrayList;
import java.util.List;

class ActiveReportCallback extends ApiCallback {


    /**
     * Screen whose package-visible headerName, reports and adapter fields this callback fills in.
     */
    final ActiveReportActivity activity;

    ActiveReportCallback(ActiveReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ActiveReport activeReport;
        try {
            // Any parse failure is logged and then handled the same way as a missing report, so
            // nothing below runs.
            activeReport = JSON.parseObject(response, ActiveReport.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
            activeReport = null;
        }
        if (activeReport != null) {
            ActiveReport.ActivesBean actives = activeReport.getActives();
            if (actives != null) {
                String company_name = actives.getCompany_name();
                // A company name of exactly 合计 is replaced by the signed-in user's company name
                // from UserSession; any other value is shown as sent.
                activity.headerName.setText(("合计".equals(company_name)) ? UserSession.getCompanyName() : company_name);

                List<RegisterReport.Content> contents0 = new ArrayList<>();
                contents0.add(new RegisterReport.Content("活跃数", actives.getActive_sum() + ""));
                contents0.add(new RegisterReport.Content("活跃率", actives.getActive_sum_rate()));
                // The province rank row is added only when the session's user level equals 5;
                // other levels get two rows in this group.
                if (UserSession.getUserLevel() == 5)
                    contents0.add(new RegisterReport.Content("全省排名", actives.getActive_sum_rank() + ""));
                activity.reports.add(new RegisterReport("当天活跃", contents0));

                List<RegisterReport.Content> contents = new ArrayList<>();
                contents.add(new RegisterReport.Content("活跃数", actives.getOa_active_sum() + ""));
                contents.add(new RegisterReport.Content("活跃率", actives.getOa_active_sum_rate()));
                activity.reports.add(new RegisterReport("员工", contents));

                List<RegisterReport.Content> contents2 = new ArrayList<>();
                contents2.add(new RegisterReport.Content("活跃数", actives.getUnoa_active_sum() + ""));
                contents2.add(new RegisterReport.Content("活跃率", actives.getUnoa_active_sum_rate()));
                activity.reports.add(new RegisterReport("非员工", contents2));

                // All three groups are appended to whatever the list already holds, and the
                // adapter redraws once after all are in.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
