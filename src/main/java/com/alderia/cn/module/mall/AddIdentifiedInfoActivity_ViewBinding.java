/*
 * Butter Knife binding for AddIdentifiedInfoActivity. The constructor finds the title bar and the
 * two edit fields by id and stores them in the activity's fields. It then sets click listeners,
 * built from this binding and the activity, on the back row and the confirm button, keeping those
 * views so unbind can detach them. unbind reverses all of this.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AddIdentifiedInfoActivity_ViewBinding implements Unbinder {
    private AddIdentifiedInfoActivity target;

    private View backView;
    private View confirmView;

    @UiThread
    public AddIdentifiedInfoActivity_ViewBinding(AddIdentifiedInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a mismatched layout fails at bind time.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
View view;
		view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
		this.backView = view;
view.setOnClickListener(new AddIdentifiedInfoFirstClickListener(this, target));
view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
		this.confirmView = view;
view.setOnClickListener(new AddIdentifiedInfoSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddIdentifiedInfoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
target.edt_name = null;
target.edt_id = null;
backView.setOnClickListener(null);
		this.backView = null;
confirmView.setOnClickListener(null);
		this.confirmView = null;
    }
}
