/*
 * Fills CourierActivity's view fields from a layout root and connects three handlers. A debounced
 * click on the title-bar right button calls click, a long press on the tracking number calls
 * longClick, and a debounced click on the back area calls back. unbind reverses all of this once,
 * using the stored views to remove the listeners after the fields are cleared.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourierActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null means the bindings were already cleared.
     */
    private CourierActivity target;

    /**
     * The views that carry listeners are kept so unbind can detach them.
     */
    private View viewNumber;
    private View viewTitleBarRight;
    private View viewBackTitle;

    @UiThread
    public CourierActivity_ViewBinding(final CourierActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
        // findRequiredView fails with the quoted description if the id is absent. The right button
        // serves as both a field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
        target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        viewTitleBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
        target.tv_courier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'tv_courier'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'longClick'");
        target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        viewNumber = view;
        // The long-press listener is plain, not debounced, and it returns whatever longClick
        // returns, which decides whether the press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.longClick();
            }
        });
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // The back area gets only a listener and no field.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        viewBackTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourierActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.iv = null;
        target.tv_title_bar_right = null;
        target.tv_courier = null;
        target.tv_number = null;
        target.tv_status = null;
        target.rc = null;

        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
        // The long-press listener is removed with the same setter that attached it.
        viewNumber.setOnLongClickListener(null);
        viewNumber = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
