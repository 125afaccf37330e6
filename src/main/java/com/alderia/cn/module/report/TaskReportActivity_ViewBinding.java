/*
 * Binds TaskReportActivity's nine text view fields to views found by id in a source view and wires
 * the back area's clicks to the activity's back method. unbind reverses both steps: it nulls the
 * fields, removes the click listener and drops its own references. It may run only once per
 * binding.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class TaskReportActivity_ViewBinding implements Unbinder {
    private TaskReportActivity target;

    /**
     * Kept so unbind can detach the click listener it set on this view.
     */
    private View backView;

    @UiThread
    public TaskReportActivity_ViewBinding(final TaskReportActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_dxyq = Utils.findRequiredViewAsType(source, R.id.tv_dxyq, "field 'tv_dxyq'", TextView.class);
        target.tv_rwwcsl = Utils.findRequiredViewAsType(source, R.id.tv_rwwcsl, "field 'tv_rwwcsl'", TextView.class);
        target.tv_sjfscb = Utils.findRequiredViewAsType(source, R.id.tv_sjfscb, "field 'tv_sjfscb'", TextView.class);
        target.tv_ggbgl = Utils.findRequiredViewAsType(source, R.id.tv_ggbgl, "field 'tv_ggbgl'", TextView.class);
        target.tv_scydl = Utils.findRequiredViewAsType(source, R.id.tv_scydl, "field 'tv_scydl'", TextView.class);
        target.tv_scydcb = Utils.findRequiredViewAsType(source, R.id.tv_scydcb, "field 'tv_scydcb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach doClick, which
        // forwards the view to the activity's back method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskReportActivity target = this.target;
        // this.target is read into a local and nulled first, so a second unbind finds null here
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_time = null;
        target.tv_type = null;
        target.tv_dxyq = null;
        target.tv_rwwcsl = null;
        target.tv_sjfscb = null;
        target.tv_ggbgl = null;
        target.tv_scydl = null;
        target.tv_scydcb = null;

        // Removing the listener releases the anonymous listener, which keeps a reference to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
