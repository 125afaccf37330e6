/*
 * Attaches IssueActivity's title view and back row, chaining to the base web binding first. Clicks
 * go through an IssueClickListener built from this binding and the activity, and unbind clears the
 * fields and listener before calling the base unbind.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class IssueActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private IssueActivity target;

    private View viewBack;

    @UiThread
    public IssueActivity_ViewBinding(IssueActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // findRequiredView fails at bind time if ll_back_title is missing from the source view.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new IssueClickListener(this, target));
    }

    @Override
    public void unbind() {
        IssueActivity target = this.target;
        // A repeated unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
