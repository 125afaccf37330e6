/*
 * Connects PollingTaskActivity's title field and its four clickable views to the views in a
 * layout. The constructor looks up the title TextView and the back, waiting, underway and
 * completed views by id, and gives each clickable view its own listener. It keeps those views so
 * that unbind can detach the listeners and null the field again. Each binding can be unbound only
 * once.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PollingTaskActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind uses that to reject a second call.
     */
    private PollingTaskActivity target;

    private View backTitleView;
    private View waitForView;
    private View underwayView;
    private View completeView;

    @UiThread
    public PollingTaskActivity_ViewBinding(PollingTaskActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or is not a TextView; the quoted text names the field in
        // that error.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // All four views are described as "method 'click'", and each is stored for unbind after
        // its listener is set.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backTitleView = view;
        view.setOnClickListener(new PollingTaskFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_wait_for, "method 'click'");
        waitForView = view;
        view.setOnClickListener(new PollingTaskSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_underway, "method 'click'");
        underwayView = view;
        view.setOnClickListener(new PollingTaskThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_complete, "method 'click'");
        completeView = view;
        view.setOnClickListener(new PollingTaskFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulls target before clearing anything else, so a repeated call fails the null check
        // instead of touching cleared fields.
        PollingTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;

        // Removes all four listeners so the views no longer keep this binding or its activity
        // reachable.
        backTitleView.setOnClickListener(null);
        backTitleView = null;
        waitForView.setOnClickListener(null);
        waitForView = null;
        underwayView.setOnClickListener(null);
        underwayView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
