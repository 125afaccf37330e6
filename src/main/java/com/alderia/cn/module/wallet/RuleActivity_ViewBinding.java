/*
 * Connects RuleActivity's annotated fields and its click handler to views found under a source
 * view, and undoes that in unbind. Construction is marked for the UI thread and needs the inflated
 * layout, because each lookup is a required one.
 */
package com.alderia.cn.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RuleActivity_ViewBinding implements Unbinder {
    private RuleActivity target;

    private View backTitleView;

    @UiThread
    public RuleActivity_ViewBinding(final RuleActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // The back row is kept in a field so unbind can detach the listener, which holds a
        // reference to the activity.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backTitleView = view;
        view.setOnClickListener(new RuleClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleActivity target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_content = null;

        backTitleView.setOnClickListener(null);
        backTitleView = null;
    }
}
