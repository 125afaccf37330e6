/*
 * Binds the trend fragment's name label and four line charts to its fields when the layout is
 * inflated, and clears them on unbind. Every id is required, so the layout must contain all five
 * views with these exact types.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.github.mikephil.charting.charts.LineChart;

public class GatherLineFragment_ViewBinding implements Unbinder {

    private GatherLineFragment target;

    @UiThread
    public GatherLineFragment_ViewBinding(GatherLineFragment target, View source) {
        this.target = target;
        // Each lookup throws with a message naming the field if the id is missing or the view has
        // another type, so a layout mismatch shows up when the fragment is created rather than at
        // first use.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lc_rg = Utils.findRequiredViewAsType(source, R.id.lc_rg, "field 'lc_rg'", LineChart.class);
        target.lc_update = Utils.findRequiredViewAsType(source, R.id.lc_update, "field 'lc_update'", LineChart.class);
        target.lc_active = Utils.findRequiredViewAsType(source, R.id.lc_active, "field 'lc_active'", LineChart.class);
        target.lc_read = Utils.findRequiredViewAsType(source, R.id.lc_read, "field 'lc_read'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GatherLineFragment target = this.target;
        // A second unbind finds target already cleared and throws, so a binding can be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the fragment's references to the views, so it does not hold on
        // to a destroyed view tree.
        target.tv_name = null;
        target.lc_rg = null;
        target.lc_update = null;
        target.lc_active = null;
        target.lc_read = null;
    }
}
