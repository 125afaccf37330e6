/*
 * Connects PollingScopeActivity's annotated fields and click handlers to the views in a layout.
 * The constructor looks up five TextView and MapView fields by id and attaches click listeners to
 * the back and navigate views. It keeps those two views so that unbind can detach the listeners
 * and null every field again. Each binding can be unbound only once.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.amap.api.maps.MapView;

public class PollingScopeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which is also how a second unbind is detected.
     */
    private PollingScopeActivity target;

    private View backTitleView;
    private View naviView;

    @UiThread
    public PollingScopeActivity_ViewBinding(PollingScopeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        // The clickable views are stored because unbind must remove their listeners.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
        backTitleView = view;
        view.setOnClickListener(new PollingScopeCloseListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_navi, "method 'navi'");
        naviView = view;
        view.setOnClickListener(new PollingScopeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target before nulling its fields, so a second call hits the null check and throws
        // instead of running again.
        PollingScopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.mapView = null;
        target.tv_address = null;
        target.tv_status = null;
        target.tv_distance = null;

        // Detaching the listeners stops the views from keeping this binding and its activity
        // reachable.
        backTitleView.setOnClickListener(null);
        backTitleView = null;
        naviView.setOnClickListener(null);
        naviView = null;
    }
}
