/*
 * Binds ExplainActivity's views after the base web binding. The constructor looks up the required
 * title TextView and the back container and wires the container to ExplainBackClickListener.
 * unbind undoes both before delegating to the superclass.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class ExplainActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private ExplainActivity target;

    private View backView;

    @UiThread
    public ExplainActivity_ViewBinding(ExplainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backView.setOnClickListener(new ExplainBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ExplainActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_bar = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
