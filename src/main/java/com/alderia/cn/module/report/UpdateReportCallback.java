/*
 * Parses a report API response into an UpdateReport and turns its renews block into four labelled
 * groups of name/value rows for UpdateReportActivity's list adapter. A parse failure is logged and
 * leaves bean null, so a malformed response or a missing renews block changes nothing on screen.
 * The header text and the extra share and rank rows are read from UserSession, so the session must
 * already hold the company name and role when the response arrives.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.model.UpdateReport;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

import java.util.ArrayList;
import java.util.List;

class UpdateReportCallback extends ApiCallback {

    final UpdateReportActivity activity;

    UpdateReportCallback(UpdateReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        UpdateReport bean = null;
        try {
            bean = JSON.parseObject(response, UpdateReport.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (bean != null) {
            final UpdateReport.RenewsBean renews = bean.getRenews();
            if (renews != null){
                String company_name = renews.getCompany_name();
                // A company name of "合计" is replaced by the session's company name; any other
                // value is shown as given.
                activity.headerName.setText("合计".equals(company_name) ? UserSession.getCompanyName() : company_name);

                List<RegisterReport.Content> tempList1 = new ArrayList<>();
                // Numeric sums are turned into text with + "", while rates and scales are passed
                // through as they arrive.
                tempList1.add(new RegisterReport.Content("更新数", renews.getDay_update_sum() + ""));
                // Role 5 adds the 全省占比 row here and two more rows in the next group, so the first
                // two groups hold 1 or 2 and 2 or 4 rows.
                if (UserSession.getRole() == 5){
                    tempList1.add(new RegisterReport.Content("全省占比", renews.getDay_update_sum_scale()));
                }
                // Groups are appended without clearing activity.reports, so each handled response
                // adds four more entries.
                activity.reports.add(new RegisterReport("当天更新", tempList1));

                List<RegisterReport.Content> tempList2 = new ArrayList<>();
                tempList2.add(new RegisterReport.Content("更新数", renews.getUpdate_sum() + ""));
                tempList2.add(new RegisterReport.Content("更新率", renews.getUpdate_sum_rate()));
                if (UserSession.getRole() == 5){
                    tempList2.add(new RegisterReport.Content("全省占比", renews.getUpdate_sum_scale()));
                    tempList2.add(new RegisterReport.Content("排名", renews.getUpdate_sum_rank() + ""));
                }
                activity.reports.add(new RegisterReport("更新到达", tempList2));

                List<RegisterReport.Content> tempList3 = new ArrayList<>();
                tempList3.add(new RegisterReport.Content("更新数", renews.getOa_update_sum() + ""));
                tempList3.add(new RegisterReport.Content("更新率", renews.getOa_update_sum_scale()));
                activity.reports.add(new RegisterReport("员工", tempList3));

                List<RegisterReport.Content> tempList4 = new ArrayList<>();
                tempList4.add(new RegisterReport.Content("更新数", renews.getUnoa_update_sum() + ""));
                tempList4.add(new RegisterReport.Content("更新率", renews.getUnoa_update_sum_scale()));
                activity.reports.add(new RegisterReport("非员工", tempList4));

                // One refresh after all four groups are added redraws the list once instead of per
                // group.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
