/*
 * Connects OrderStatusActivity to its layout: its views are looked up by id and stored in the
 * activity's fields, five buttons and the back row get click listeners, and unbind undoes all of
 * it once. Each button is found once and then cast, so the same view serves as both field and
 * listener host. The private view fields here hold only the clickable views, and they exist so
 * unbind can detach their listeners.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds OrderStatusActivity's views. The five action buttons each get their own listener class,
 * all passing the view to click(View); the back row calls close().
 */
public class OrderStatusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as spent.
   */
  private OrderStatusActivity target;

  /**
   * One reference per clickable view, kept solely for detaching listeners in unbind.
   */
  private View viewBtnPay;
  private View viewBtnWl;
  private View viewBtnCancel;
  private View viewBtnFz;
  private View viewBtnBuy;
  private View viewLlBackTitle;

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each button, so the looked-up view is both cast into a field and
    // given its listener.
    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_kdfy = Utils.findRequiredViewAsType(source, R.id.tv_kdfy, "field 'tv_kdfy'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_addresses = Utils.findRequiredViewAsType(source, R.id.tv_addresses, "field 'tv_addresses'", TextView.class);
    target.tv_kdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tv_kdgs'", TextView.class);
    target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
    // view_one and view_two, like line_xnm further down, are bound as plain View with no type
    // check, unlike the typed lookups around them.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    // The description names both the field and the click method, so a missing id reports both
    // roles in the error.
    view = Utils.findRequiredView(source, R.id.btn_fz, "field 'btn_fz' and method 'click'");
    // castView checks that the found view is a Button before it is stored.
    target.btn_fz = Utils.castView(view, R.id.btn_fz, "field 'btn_fz'", Button.class);
    viewBtnFz = view;
    // Listener classes map to buttons as follows: btn_fz gets OrderStatusThirdClickListener,
    // btn_cancel Second, btn_pay the unnumbered OrderStatusClickListener, btn_wl First and btn_buy
    // Fourth.
    view.setOnClickListener(new OrderStatusThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'click'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new OrderStatusSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'click'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new OrderStatusClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wl, "field 'btn_wl' and method 'click'");
    target.btn_wl = Utils.castView(view, R.id.btn_wl, "field 'btn_wl'", Button.class);
    viewBtnWl = view;
    view.setOnClickListener(new OrderStatusFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'click'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new OrderStatusFourthClickListener(this, target));
    target.tv_xnm = Utils.findRequiredViewAsType(source, R.id.tv_xnm, "field 'tv_xnm'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.ll_xnm = Utils.findRequiredViewAsType(source, R.id.ll_xnm, "field 'll_xnm'", LinearLayout.class);
    target.iv_tag_one = Utils.findRequiredViewAsType(source, R.id.iv_tag_one, "field 'iv_tag_one'", ImageView.class);
    target.iv_tag_two = Utils.findRequiredViewAsType(source, R.id.iv_tag_two, "field 'iv_tag_two'", ImageView.class);
    target.iv_tag_three = Utils.findRequiredViewAsType(source, R.id.iv_tag_three, "field 'iv_tag_three'", ImageView.class);
    target.tv_jbdk = Utils.findRequiredViewAsType(source, R.id.tv_jbdk, "field 'tv_jbdk'", TextView.class);
    target.tv_xjdk = Utils.findRequiredViewAsType(source, R.id.tv_xjdk, "field 'tv_xjdk'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.line_xnm = Utils.findRequiredView(source, R.id.line_xnm, "field 'line_xnm'");
    // The back row has no field in the activity; only its close() handler is bound.
    viewLlBackTitle = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
    viewLlBackTitle.setOnClickListener(new OrderStatusCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, so the activity holds no views after
    // unbind.
    target.tv_title_bar = null;
    target.tv_order_num = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_kdfy = null;
    target.tv_total_price = null;
    target.tv_person_name = null;
    target.tv_phone = null;
    target.tv_addresses = null;
    target.tv_kdgs = null;
    target.tv_kddh = null;
    target.view_one = null;
    target.view_two = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.btn_fz = null;
    target.btn_cancel = null;
    target.btn_pay = null;
    target.btn_wl = null;
    target.btn_buy = null;
    target.tv_xnm = null;
    target.ll_info = null;
    target.ll_xnm = null;
    target.iv_tag_one = null;
    target.iv_tag_two = null;
    target.iv_tag_three = null;
    target.tv_jbdk = null;
    target.tv_xjdk = null;
    target.tv_pay = null;
    target.line_xnm = null;

    // Listeners are detached in a different order than they were attached; each view is handled on
    // its own, so the order has no effect.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnWl.setOnClickListener(null);
    viewBtnWl = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnFz.setOnClickListener(null);
    viewBtnFz = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    // The back row is detached last, which also stops close() from being called after unbind.
    viewLlBackTitle.setOnClickListener(null);
    viewLlBackTitle = null;
  }
}
