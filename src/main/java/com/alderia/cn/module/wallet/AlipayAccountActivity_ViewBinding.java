/*
 * Binds AlipayAccountActivity's views. The constructor looks up each required view in the source
 * tree and assigns it to the activity's fields. It also attaches click listeners to the send, back
 * and update views, each constructed with this binding and the activity. unbind reverses all of
 * this. The three clickable views are kept in fields here so that unbind can detach their
 * listeners even though the activity holds no field for two of them.
 */
package com.alderia.cn.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AlipayAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses null to reject a second call.
     */
    private AlipayAccountActivity target;

    private View viewBtnSend;

    private View viewBackTitle;

    private View viewBtnUpdate;

    @UiThread
    public AlipayAccountActivity_ViewBinding(final AlipayAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has the wrong type, so a layout mismatch fails here at bind time.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar,
                "field 'tv_title_bar'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tv_name'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card,
                "field 'tv_id_card'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone,
                "field 'tv_phone'", TextView.class);
        // btn_send is fetched untyped first because it is both a field and a click target;
        // castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_send,
                "field 'btn_send' and method 'click'");
        target.btn_send = Utils.castView(view, R.id.btn_send,
                "field 'btn_send'", Button.class);
        viewBtnSend = view;
        view.setOnClickListener(new AlipayAccountClickListener(this, target));
        target.edt_alipay_account = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account,
                "field 'edt_alipay_account'", EditText.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code,
                "field 'edt_code'", EditText.class);
        // ll_back_title and btn_update are click targets only, so no activity field receives them.
        view = Utils.findRequiredView(source, R.id.ll_back_title,
                "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new AlipayAccountSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_update,
                "method 'click'");
        viewBtnUpdate = view;
        view.setOnClickListener(new AlipayAccountThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AlipayAccountActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tv_name = null;
        target.tv_id_card = null;
        target.tv_phone = null;
        target.btn_send = null;
        target.edt_alipay_account = null;
        target.edt_code = null;

        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
        viewBtnUpdate.setOnClickListener(null);
        viewBtnUpdate = null;
    }
}
