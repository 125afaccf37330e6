/*
 * Binds the title text, share text, like box and iv into InfomationDetailsActivity after the base
 * bindings, and sets click listeners on the share text, the like box and the back area. unbind
 * clears fields and listeners, then calls the base unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.alderia.cn.module.infomation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class InfomationDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private InfomationDetailsActivity target;

    private View viewBack;

    private View viewShare;

    private View viewSb;

    @UiThread
    public InfomationDetailsActivity_ViewBinding(InfomationDetailsActivity target, View source) {
        // The base binding runs first here, while the base unbind runs last in unbind, so the two
        // orders mirror each other.
        super(target, source);
        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // The share text is found once as a View so it can be kept for the listener, then cast to
        // TextView for the field.
        viewShare = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
        target.tv_title_bar_right = Utils.castView(viewShare, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        viewShare.setOnClickListener(new DetailClickListener(this, target));
        viewSb = Utils.findRequiredView(source, R.id.sb, "field 'sb' and method 'click'");
        target.sb = Utils.castView(viewSb, R.id.sb, "field 'sb'", CheckBox.class);
        viewSb.setOnClickListener(new DetailTapListener(this, target));
        // iv stays a plain View, so any widget type in the layout fits.
        target.iv = Utils.findRequiredView(source, R.id.iv, "field 'iv'");
        // The back area gets only a listener; the activity has no field for it.
        viewBack = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBack.setOnClickListener(new DetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        InfomationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_title_bar_right = null;
        target.sb = null;
        target.iv = null;

        // Removing the listeners stops the views from referring to this binding and its target.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSb.setOnClickListener(null);
        viewSb = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
