/*
 * Binds RecommendCopyActivity's views and click targets. The constructor looks up each required
 * view by id into the activity's fields. It gives each of the four clickable views its own
 * listener and keeps each view in a field. unbind must follow the constructor exactly once; it
 * nulls the activity's view fields and detaches the listeners, so the views stop referring back to
 * the activity.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RecommendCopyActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private RecommendCopyActivity target;

    private View viewTitleBarRight;

    private View viewHow;

    private View viewType;

    private View viewBack;

    @UiThread
    public RecommendCopyActivity_ViewBinding(RecommendCopyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type, so a layout change fails here and not later.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // Views with a click method are looked up once and then cast separately, because the same
        // View is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
        target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        viewTitleBarRight = view;
        view.setOnClickListener(new RecommendCopyClickListener1(this, target));
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_how, "field 'btn_how' and method 'click'");
        target.btn_how = Utils.castView(view, R.id.btn_how, "field 'btn_how'", Button.class);
        viewHow = view;
        view.setOnClickListener(new RecommendCopyClickListener2(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'click'");
        target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        viewType = view;
        view.setOnClickListener(new RecommendCopyClickListener3(this, target));
        target.tv_how = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tv_how'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // The back control has a click method but no field, so it is kept only in viewBack, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new RecommendCopyClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendCopyActivity target = this.target;
        // A second call fails with an exception instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_title_bar_right = null;
        target.tv_url = null;
        target.btn_how = null;
        target.tv_title = null;
        target.ll_type = null;
        target.tv_how = null;
        target.tv_type = null;

        // Removing the listeners drops their references to the activity.
        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
        viewHow.setOnClickListener(null);
        viewHow = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
