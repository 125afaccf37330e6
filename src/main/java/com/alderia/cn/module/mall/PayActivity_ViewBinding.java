/*
 * Binds PayActivity's title, name and price views and gives the back, Alipay and 翼支付 rows each
 * their own PayClickListener, all of which call click(View). unbind nulls the fields, detaches the
 * three listeners and refuses a second call.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View backView;
  private View alipayView;
  private View yzfView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Each row gets a separate listener instance; the view id decides the action inside click.
    backView = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backView.setOnClickListener(new PayClickListener(this, target));
    alipayView = Utils.findRequiredView(source, R.id.ll_alipay, "method 'click'");
    alipayView.setOnClickListener(new PayClickListener(this, target));
    yzfView = Utils.findRequiredView(source, R.id.ll_yzf, "method 'click'");
    yzfView.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Throws if unbind already ran, as target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_name = null;
    target.tv_price = null;

    // Detaching the listeners stops late clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    yzfView.setOnClickListener(null);
    yzfView = null;
  }
}
