/*
 * Binds the banner screen's title views and wires debounced taps: the right title text calls
 * shareTask and the back row calls back. The views that get listeners are kept so that unbind can
 * detach them, null the target's fields and then let the base binding release its own.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class BannerInfoActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private BannerInfoActivity target;

    private View viewTitleBarRight;

    private View viewBack;

    @UiThread
    public BannerInfoActivity_ViewBinding(final BannerInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // One lookup serves both the field and the click listener, and the description string
        // appears in the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'shareTask'");
        target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        viewTitleBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.shareTask();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        BannerInfoActivity target = this.target;
        // A second unbind fails fast, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_title_bar_right = null;

        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        // Super is called last, so the base class's views are released after this class's own.
        super.unbind();
    }
}
