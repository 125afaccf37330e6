/*
 * Binds AFQActivity's title TextView and its back row on top of the base web binding, and unbind
 * undoes both before handing over to the parent binding.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class AFQActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private AFQActivity target;

    private View backView;

    @UiThread
    public AFQActivity_ViewBinding(final AFQActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backView = view;
        view.setOnClickListener(new AFQBackListener(this, target));
    }

    @Override
    public void unbind() {
        AFQActivity target = this.target;
        // A second unbind finds target null and throws, so the bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;

        this.backView.setOnClickListener(null);
        this.backView = null;

        // The parent binding is released last, after this subclass has cleared its own field and
        // listener.
        super.unbind();
    }
}
