/*
 * Wires the list activity's title, refresh layout and RecyclerView into its fields, and routes
 * clicks on the back row to close through HistoryListBackClickListener. unbind reverses this.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class HistoryPollingListActivity_ViewBinding implements Unbinder
{
    private HistoryPollingListActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back row.
     */
    private View backView;

    @UiThread
    public HistoryPollingListActivity_ViewBinding(HistoryPollingListActivity target, View source)
    {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
        backView = view;
        view.setOnClickListener(new HistoryListBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HistoryPollingListActivity target = this.target;
        // A second call to unbind fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        // Removing the listener drops its reference to the activity before the view field is
        // cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
