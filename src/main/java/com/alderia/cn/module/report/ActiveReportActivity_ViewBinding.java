/*
 * Butter Knife binding for ActiveReportActivity. The constructor finds three views by id in the
 * source view, stores them in the activity's fields, and routes clicks on the back bar to
 * ActiveReportBackListener. unbind clears those fields and the listener. It can run once per
 * binding, because a second call throws.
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

public class ActiveReportActivity_ViewBinding implements Unbinder {
    private ActiveReportActivity target;

    private View backView;

    @UiThread
    public ActiveReportActivity_ViewBinding(final ActiveReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        // The back view is kept so unbind can remove its listener later.
        backView = view;
        view.setOnClickListener(new ActiveReportBackListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveReportActivity target = this.target;
        // target is nulled on the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        // Removing the listener drops its references to this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
