/*
 * Binds the register report screen's title bar, refresh layout and list to its fields, and
 * attaches a click listener on the back area that calls back(). Unbind reverses all of this and
 * throws if it is called twice.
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

public class RegistReportActivity_ViewBinding implements Unbinder {

    private RegistReportActivity target;
    private View backButton;

    @UiThread
    public RegistReportActivity_ViewBinding(final RegistReportActivity target, View source) {
        this.target = target;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // Only a click is needed from the back area, so the view is kept untyped.
        // RegistReportBackClickListener gets both this binding and the activity.
        View view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backButton = view;
        backButton.setOnClickListener(new RegistReportBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistReportActivity target = this.target;
        // Because target is nulled on the first unbind, repeating the call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;
        // Detaching the listener first means that clicks after unbind no longer call back() on the
        // activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
