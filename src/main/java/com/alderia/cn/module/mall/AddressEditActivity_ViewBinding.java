/*
 * Connects AddressEditActivity's view fields to views found under a layout root. Taps on the save
 * button, the region label and the back area all go to the activity's click method through
 * debounced listeners. The constructor sets the fields and the listeners, and unbind undoes both.
 * The view references held here let unbind remove the listeners after the activity's fields are
 * cleared.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private AddressEditActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners.
     */
    private View viewTitleBarRight;
    private View viewProvince;
    private View viewBackTitle;

    @UiThread
    public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // findRequiredView fails with the quoted description if the id is missing from the layout.
        // This view serves as both a field and a click source, so it is cast and also given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
        target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        viewTitleBarRight = view;
        // Each listener passes the view itself, so click can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tv_province' and method 'click'");
        target.tv_province = Utils.castView(view, R.id.tv_province, "field 'tv_province'", TextView.class);
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
        // The back area gets only a listener and no field.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the layout's views.
        target.tv_title_bar = null;
        target.tv_title_bar_right = null;
        target.edt_name = null;
        target.edt_phone = null;
        target.tv_province = null;
        target.edt_address = null;

        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
