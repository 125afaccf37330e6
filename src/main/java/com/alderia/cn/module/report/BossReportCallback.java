/*
 * Fills the boss report screen from one server response. onBefore opens the shared progress dialog
 * on the activity's context before the request goes out, and onResponse closes it, parses the JSON
 * body into a BossReport and appends a fixed set of label/value rows to the activity's reports
 * list. The activity's adapter is then told to redraw. When the body fails to parse or has no boss
 * block, no rows are added and the list stays as it was.
 */
package com.alderia.cn.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.BossReport;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * 老板报表
 */

class BossReportCallback extends ApiCallback {
    /**
     * Screen whose reports list and adapter this callback fills; it also supplies the context the
     * progress dialog is shown on.
     */
    final BossReportActivity activity;

    BossReportCallback(BossReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is closed before parsing, so it also closes when the body turns out to be
        // unusable.
        ProgressDialog.getInstance().stopProgressDialog();

        BossReport report = null;
        // A parse exception is only logged; report stays null and the screen is left unchanged.
        try {
            report = JSON.parseObject(response, BossReport.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (report != null) {
            BossReport.BossBean boss = report.getBoss();
            if (boss != null) {
                // Rows go on after whatever the list already holds, in this order, 26 in all;
                // counts are turned into text with + "", so a count of 1200 shows as "1200".
                activity.reports.add(new RegisterReport.Content("四川累计注册", boss.getScdx_users() + ""));
                activity.reports.add(new RegisterReport.Content("湖南累计注册", boss.getHndx_users() + ""));
                activity.reports.add(new RegisterReport.Content("西藏累计注册", boss.getXzdx_users() + ""));
                activity.reports.add(new RegisterReport.Content("海南累计注册", boss.getHainan_users() + ""));
                activity.reports.add(new RegisterReport.Content("平台累计注册", boss.getAll_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日新增注册", boss.getNew_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日四川新增", boss.getScdx_new_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日湖南新增", boss.getHndx_new_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日西藏新增", boss.getXzdx_new_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日海南新增", boss.getHainan_new_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日无归属新增", boss.getOther_new_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日签到数", boss.getRegistration_users() + ""));
                // Rate and money fields are passed on as the server sent them, with no conversion.
                activity.reports.add(new RegisterReport.Content("今日签到占比", boss.getRegistration_rate()));
                activity.reports.add(new RegisterReport.Content("累计更新人数", boss.getUpdate_users() + ""));
                activity.reports.add(new RegisterReport.Content("四川累计更新人数", boss.getScdx_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("湖南累计更新人数", boss.getHndx_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("西藏累计更新人数", boss.getXzdx_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("海南累计更新人数", boss.getHainan_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("更新占比", boss.getUpdate_users_rate()));
                activity.reports.add(new RegisterReport.Content("安卓更新人数", boss.getAndroid_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("苹果更新人数", boss.getIos_update_users() + ""));
                activity.reports.add(new RegisterReport.Content("今日活跃用户数", boss.getTask_mission_user_ids() + ""));
                activity.reports.add(new RegisterReport.Content("今日更新用户活跃率", boss.getUpdate_user_done_task_mission_rate()));
                activity.reports.add(new RegisterReport.Content("今日用户提现", boss.getCharge_sum_price()));
                activity.reports.add(new RegisterReport.Content("今日用户充值", boss.getCharge()));
                activity.reports.add(new RegisterReport.Content("用户总充值", boss.getSum_charge()));

                // A single notify after all rows are added redraws the list once rather than once
                // per row.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // Shown before the request goes out; onResponse is where it is closed again.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
