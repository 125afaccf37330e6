/*
 * Maps the two LHBDialog.OpenListener callbacks onto ShareDetailsActivity: opening the rank calls
 * openRankings, and opening the red packet calls loadReceipt.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.widget.LHBDialog;

class ShareDetailsOpenListener implements LHBDialog.OpenListener {
    final ShareDetailsActivity activity;

    ShareDetailsOpenListener(ShareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenRank() {
        activity.openRankings();
    }

    @Override
    public void onOpenRed() {
        activity.loadReceipt();
    }
}
