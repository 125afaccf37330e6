/*
 * Butter Knife binding for BossReportActivity. The constructor finds the title, the refresh layout
 * and the list by id, stores them in the activity's fields, and routes clicks on the back bar to
 * BossReportBackListener. unbind reverses all of this and may be called only once.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class BossReportActivity_ViewBinding implements Unbinder {
    private BossReportActivity target;

    private View backView;

    @UiThread
    public BossReportActivity_ViewBinding(final BossReportActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has the wrong type, and the quoted
        // field name goes into that error.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        // The reference is kept so that unbind can detach the click listener.
        backView = view;
        view.setOnClickListener(new BossReportBackListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BossReportActivity target = this.target;
        // A repeated unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        // Clearing the listener stops it from holding this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
