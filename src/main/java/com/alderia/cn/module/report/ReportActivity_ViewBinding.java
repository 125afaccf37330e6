/*
 * Binds the report screen's tab strip, title text and ViewPager to its fields, and connects the
 * back area's click to back(). Unbind clears those fields and the listener, and throws if the
 * binding is already cleared.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ReportActivity_ViewBinding implements Unbinder {

    private ReportActivity target;
    private View backButton;

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the layout lacks the id or holds a view of
        // another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backButton = view;
        // The back area is kept untyped, and its listener, ReportBackClickListener, is created
        // with this binding and the activity.
        backButton.setOnClickListener(new ReportBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A repeated unbind sees the null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.tv_title_bar = null;
        target.viewPager = null;
        // The listener is cleared before the reference is dropped, so the back area stops reaching
        // the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
