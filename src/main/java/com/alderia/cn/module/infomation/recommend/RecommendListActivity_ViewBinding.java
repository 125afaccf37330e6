/*
 * Binds RecommendListActivity's title, refresh layout and list by id, and attaches a listener to
 * the back control. unbind can be called only once; it nulls those fields and detaches that
 * listener.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RecommendListActivity_ViewBinding implements Unbinder {

    private RecommendListActivity target;

    private View viewBack;

    @UiThread
    public RecommendListActivity_ViewBinding(RecommendListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // The back control has only a click method and no field, so viewBack keeps it for unbind
        // to detach.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new RecommendListClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendListActivity target = this.target;
        // A second unbind is detected through the nulled target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        // Detaching the listener drops its reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
