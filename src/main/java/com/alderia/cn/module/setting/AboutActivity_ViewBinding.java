/*
 * Wires AboutActivity's two TextView fields and five clickable views from the inflated source
 * view. Each clickable view gets a listener that holds this binding and the activity, and the view
 * references are kept so unbind can detach every listener and drop every reference. unbind nulls
 * the target first and throws if it is already null, so a binding can be released only once.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View backView;
    private View evaluateView;
    private View privacyPolicyView;
    private View versionUpdateView;
    private View functionIntroductionView;

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given description if the id is missing or the view
        // is not a TextView, so layout mismatches show up at bind time rather than on first use.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backView = view;
        view.setOnClickListener(new AboutClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'click'");
        evaluateView = view;
        view.setOnClickListener(new AboutClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'click'");
        privacyPolicyView = view;
        view.setOnClickListener(new AboutClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_version_update, "method 'click'");
        versionUpdateView = view;
        view.setOnClickListener(new AboutClickListener4(this, target));

        view = Utils.findRequiredView(source, R.id.tv_function_introduction, "method 'click'");
        functionIntroductionView = view;
        // The function-introduction row reuses the AboutClickListener class given to the back row
        // instead of a class of its own.
        view.setOnClickListener(new AboutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // This binding has no parent binding, so unlike AFQActivity_ViewBinding nothing is
        // delegated after the fields are cleared.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_version_name = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
        this.evaluateView.setOnClickListener(null);
        this.evaluateView = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        this.versionUpdateView.setOnClickListener(null);
        this.versionUpdateView = null;
        this.functionIntroductionView.setOnClickListener(null);
        this.functionIntroductionView = null;
    }
}
