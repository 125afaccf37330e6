/*
 * Forwards the two actions of an LHBDialog to TaskDetailsActivity, each with the bean captured at
 * construction: the rank action goes to openHistoryRank and the open-red action goes to openLHB.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.widget.LHBDialog;

class RewardOpenListener implements LHBDialog.OpenListener {
    final TaskDetailsActivity activity;
    final HistoryTask.WechatBean bean;

    RewardOpenListener(TaskDetailsActivity activity, HistoryTask.WechatBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onOpenRank() {
        activity.openHistoryRank(bean);
    }

    @Override
    public void onOpenRed() {
        activity.openLHB(bean);
    }
}
