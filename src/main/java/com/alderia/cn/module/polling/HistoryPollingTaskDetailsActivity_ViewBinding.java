/*
 * Binds the details activity's views and click handling. The constructor looks up eight views and
 * assigns them to the activity's fields. It gives the three photo views and the back row listeners
 * that carry this binding and the target. Those four views are kept in fields so that unbind can
 * detach their listeners after nulling the activity's fields. unbind may run only once.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryPollingTaskDetailsActivity_ViewBinding implements Unbinder
{
    private HistoryPollingTaskDetailsActivity target;

    /**
     * Holds the first photo view for unbind; photoTwoView, photoThreeView and backView play the
     * same role for their own views.
     */
    private View photoOneView;

    private View photoTwoView;

    private View photoThreeView;

    private View backView;

    @UiThread
    public HistoryPollingTaskDetailsActivity_ViewBinding(HistoryPollingTaskDetailsActivity target, View source)
    {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
        // Each photo view is both a field and a click source, so it is looked up once, cast for
        // the field, and then given its listener.
        view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_1, "field 'simpleDraweeView_photo_1' and method 'click'");
        target.simpleDraweeView_photo_1 = Utils.castView(view, R.id.simpleDraweeView_photo_1, "field 'simpleDraweeView_photo_1'", SimpleDraweeView.class);
        photoOneView = view;
        // Each photo has its own listener class, which lets click tell the three photos apart by
        // view id.
        view.setOnClickListener(new HistoryDetailsFirstPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_2, "field 'simpleDraweeView_photo_2' and method 'click'");
        target.simpleDraweeView_photo_2 = Utils.castView(view, R.id.simpleDraweeView_photo_2, "field 'simpleDraweeView_photo_2'", SimpleDraweeView.class);
        photoTwoView = view;
        view.setOnClickListener(new HistoryDetailsSecondPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_3, "field 'simpleDraweeView_photo_3' and method 'click'");
        target.simpleDraweeView_photo_3 = Utils.castView(view, R.id.simpleDraweeView_photo_3, "field 'simpleDraweeView_photo_3'", SimpleDraweeView.class);
        photoThreeView = view;
        view.setOnClickListener(new HistoryDetailsThirdPhotoClickListener(this, target));
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // The back row only feeds click, so it is kept in backView and never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backView = view;
        view.setOnClickListener(new HistoryDetailsBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HistoryPollingTaskDetailsActivity target = this.target;
        // Throws if the bindings were already cleared, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_name = null;
        target.tv_title = null;
        target.simpleDraweeView = null;
        target.simpleDraweeView_photo_1 = null;
        target.simpleDraweeView_photo_2 = null;
        target.simpleDraweeView_photo_3 = null;
        target.tv_status = null;

        // Listeners are detached before each view reference is dropped, so none of them keeps the
        // activity reachable.
        photoOneView.setOnClickListener(null);
        photoOneView = null;
        photoTwoView.setOnClickListener(null);
        photoTwoView = null;
        photoThreeView.setOnClickListener(null);
        photoThreeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
