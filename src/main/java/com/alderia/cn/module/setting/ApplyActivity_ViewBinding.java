/*
 * Looks up ApplyActivity's views in the inflated source, stores them in the activity's fields and
 * attaches a click listener to five of them. Each of the five uses its own listener class, and
 * each listener gets this binding and the activity. Views that are both a field and clickable are
 * found once with findRequiredView and then cast, so one lookup serves both roles. unbind reverses
 * all of this and throws if it is called twice.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ApplyActivity_ViewBinding implements Unbinder {
    private ApplyActivity target;

    private View secondCompanyView;
    private View thirdCompanyView;
    private View reasonView;
    private View backView;
    private View confirmView;

    @UiThread
    public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);

        // The description names both the field and the method, so the error raised for a missing
        // view points at both uses.
        View view = Utils.findRequiredView(source, R.id.tv_second_company, "field 'tv_second_company' and method 'click'");
        // castView checks that the found view is a TextView before it is stored in the field.
        target.tv_second_company = Utils.castView(view, R.id.tv_second_company, "field 'tv_second_company'", TextView.class);
        secondCompanyView = view;
        view.setOnClickListener(new ApplyClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_third_company, "field 'tv_third_company' and method 'click'");
        target.tv_third_company = Utils.castView(view, R.id.tv_third_company, "field 'tv_third_company'", TextView.class);
        thirdCompanyView = view;
        view.setOnClickListener(new ThirdCompanyClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tv_reason' and method 'click'");
        target.tv_reason = Utils.castView(view, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        reasonView = view;
        view.setOnClickListener(new ApplyFirstClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backView = view;
        view.setOnClickListener(new ApplySecondClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
        confirmView = view;
        view.setOnClickListener(new ApplyThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is nulled before the fields are cleared, so a second call hits the null check and
        // throws.
        ApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_second_company = null;
        target.tv_third_company = null;
        target.tv_reason = null;

        // Detaching each listener drops its references to this binding and the activity, so a view
        // that outlives the activity does not keep them reachable.
        secondCompanyView.setOnClickListener(null);
        secondCompanyView = null;
        thirdCompanyView.setOnClickListener(null);
        thirdCompanyView = null;
        reasonView.setOnClickListener(null);
        reasonView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
