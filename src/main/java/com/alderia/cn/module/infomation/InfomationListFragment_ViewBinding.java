/*
 * Binds the refresh layout, content area, tabs, pager and recommend button into
 * InfomationListFragment, and sets click listeners on the recommend button and the retry text.
 * unbind clears the fields and the listeners, and a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.alderia.cn.module.infomation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class InfomationListFragment_ViewBinding implements Unbinder {
    private InfomationListFragment target;

    private View viewIv;

    private View viewRetry;

    @UiThread
    public InfomationListFragment_ViewBinding(InfomationListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.lay_content = Utils.findRequiredView(source, R.id.lay_content, "field 'lay_content'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The recommend view is both field iv and a click source, so it is found once and also
        // kept in viewIv, where unbind can remove its listener.
        viewIv = Utils.findRequiredView(source, R.id.iv_recommend, "field 'iv' and method 'recommend'");
        target.iv = viewIv;
        viewIv.setOnClickListener(new RecommendClickListener(this, target));
        // The retry text has no field; only its view is kept so its listener can be removed later.
        viewRetry = Utils.findRequiredView(source, R.id.tv_retry, "method 'retry'");
        viewRetry.setOnClickListener(new RetryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InfomationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.lay_content = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.iv = null;

        // Removing the listeners stops the views from referring to this binding and its target.
        viewIv.setOnClickListener(null);
        viewIv = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
