/*
 * Butter Knife binding for AddressActivity. The constructor finds the refresh layout, the recycler
 * view and the title bar by id and stores them in the activity's fields. It then sets click
 * listeners, built from this binding and the activity, on the back row and the add button, keeping
 * those views so unbind can detach them and null every field.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    private View backView;
    private View addView;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails as soon as the screen binds.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
View view;
		view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
		this.backView = view;
view.setOnClickListener(new AddressClickListener(this, target));
view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
		this.addView = view;
view.setOnClickListener(new AddressAddClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // target is cleared on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
target.rc = null;
target.tv_title_bar = null;
backView.setOnClickListener(null);
		this.backView = null;
addView.setOnClickListener(null);
		this.addView = null;
    }
}
