/*
 * Binds RemindActivity's title TextView and routes debounced taps on the back control to
 * click(view). The tapped view is passed along so that click can switch on its id. unbind() clears
 * both, and a second call throws because target is already null.
 */
package com.alderia.cn.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RemindActivity_ViewBinding implements Unbinder {
    @UiThread
    public RemindActivity_ViewBinding(RemindActivity target, View source) {
        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // The back control is not a field on the activity, only a click target, so this binding
        // keeps the view itself to remove the listener in unbind.
        viewLlBackTitle = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewLlBackTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindActivity target = this.target;
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;

        viewLlBackTitle.setOnClickListener(null);
        viewLlBackTitle = null;

    }
    private RemindActivity target;
    private View viewLlBackTitle;
}
