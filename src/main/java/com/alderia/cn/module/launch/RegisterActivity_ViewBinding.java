/*
 * Wires RegisterActivity to its layout. Five widgets are looked up into the activity's fields, and
 * five clickable views get debounced listeners that all forward to target.click(View). unbind
 * undoes this once: it clears the fields and the listeners so the views no longer reach the
 * activity.
 */
package com.alderia.cn.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds RegisterActivity's fields and sends its five clickable views to click(View).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the views that were given listeners, in the same order as ids, so unbind can remove each
   * listener; it is null after unbind.
   */
  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the layout lacks the id or
    // the view has another type, so a layout change fails at bind time.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // btn_send is both a field and a click target; looking it up again here returns the same view
    // that was stored in the field.
    int[] ids = {R.id.ll_back_title, R.id.btn_send, R.id.btn_next, R.id.tv_user_agreement, R.id.tv_privacy_policy};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'click'");
      clickViews[i] = view;
      // The debouncing listener drops a repeated tap that arrives before the next frame, so a
      // quick double tap reaches click only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.btn_send = null;
    target.edt_code = null;
    target.edt_phone = null;
    target.checkbox = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
