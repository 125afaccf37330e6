/*
 * Binds VerifiedActivity's title and both input fields, and gives the back row, the question link
 * and the confirm button each its own listener object, all looked up for the click method. unbind
 * detaches the three listeners and clears every bound field, and it may run only once.
 */
package com.alderia.cn.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
    private VerifiedActivity target;

    private View backTitleView;
    private View questionView;
    private View confirmView;

    @UiThread
    public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        target.edt_id_card = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edt_id_card'", EditText.class);
        // Each clickable view is stored before its listener is set so that unbind can reach it
        // later; a lookup throws if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backTitleView = view;
        view.setOnClickListener(new VerifiedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'click'");
        questionView = view;
        view.setOnClickListener(new VerifiedSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
        confirmView = view;
        view.setOnClickListener(new VerifiedThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifiedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.tv_title_bar = null;
        target.edt_name = null;
        target.edt_id_card = null;

        backTitleView.setOnClickListener(null);
        backTitleView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
