/*
 * Builds the registration report screen from one server response. The JSON body is parsed into a
 * Register, the header shows the company name, and four titled sections of label/value rows are
 * appended to the activity's reports list before the adapter is told to redraw. The session's user
 * level decides how many rows the first two sections hold. A parse failure or a missing registers
 * block leaves the screen unchanged.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Register;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册报表
 */

class RegistReportCallback extends ApiCallback {
    final RegistReportActivity activity;

    RegistReportCallback(RegistReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        Register register = null;
        try {
            register = JSON.parseObject(response, Register.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (register != null) {
            Register.RegistersBean registers = register.getRegisters();
            if (registers != null) {
                String headerName = registers.getCompany_name();
                // A company name of "合计" is swapped for the session's company name; other names
                // are shown as sent.
                activity.headerNameView.setText("合计".equals(headerName) ? UserSession.getCompanyName() : headerName);

                List<RegisterReport.Content> contents = new ArrayList<>();
                contents.add(new RegisterReport.Content("新增", registers.getDay_reg_sum() + ""));
                // At level 5 the daily section has three rows (count, share, rank); at any other
                // level it has only the count. The same check applies to the cumulative section
                // below.
                if (UserSession.getUserLevel() == 5) {
                    contents.add(new RegisterReport.Content("全省占比", registers.getDay_reg_sum_scale()));
                    contents.add(new RegisterReport.Content("排名", registers.getDay_reg_sum_rank() + ""));
                }
                activity.reports.add(new RegisterReport("当天新增", contents));

                List<RegisterReport.Content> sumRegContents = new ArrayList<>();
                sumRegContents.add(new RegisterReport.Content("累计注册", registers.getReg_sum() + ""));
                if (UserSession.getUserLevel() == 5) {
                    sumRegContents.add(new RegisterReport.Content("全省占比", registers.getReg_sum_scale()));
                    sumRegContents.add(new RegisterReport.Content("排名", registers.getReg_sum_rank() + ""));
                }
                // Sections go in the order daily new, cumulative, staff, non-staff; counts become
                // text with + "", while share fields pass through as sent.
                activity.reports.add(new RegisterReport("注册到达", sumRegContents));

                List<RegisterReport.Content> oaContents = new ArrayList<>();
                oaContents.add(new RegisterReport.Content("OA通讯录数", registers.getOa_count() + ""));
                oaContents.add(new RegisterReport.Content("累计注册", registers.getOa_reg_sum() + ""));
                oaContents.add(new RegisterReport.Content("累计注册占比", registers.getOa_reg_sum_scale()));
                activity.reports.add(new RegisterReport("员工", oaContents));

                List<RegisterReport.Content> unoaContents = new ArrayList<>();
                unoaContents.add(new RegisterReport.Content("累计注册", registers.getUnoa_reg_sum() + ""));
                unoaContents.add(new RegisterReport.Content("累计注册占比", registers.getUnoa_reg_sum_scale()));
                activity.reports.add(new RegisterReport("非员工", unoaContents));

                // One notify after all four sections are in place.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
