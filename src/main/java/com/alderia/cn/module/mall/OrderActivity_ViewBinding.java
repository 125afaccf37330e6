/*
 * Connects OrderActivity to its layout. The constructor looks up every view the activity uses by
 * id, stores each one in the matching activity field, and attaches a click listener to the seven
 * views that route to click. unbind reverses this: it clears those fields, detaches the listeners
 * and drops the target, so it can run only once per binding instance.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the target and the seven clickable views only so that unbind can undo what the constructor
 * set up.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private OrderActivity target;

  /**
   * Each clickable view is kept here because unbind clears the target's fields before detaching
   * listeners. Back title, subtract, add and commit have no field on the activity at all.
   */
  private View llInfoView;
  private View tvAddView;
  private View tvIdentifiedView;
  private View llBackTitleView;
  private View btnSubtractView;
  private View btnAddView;
  private View btnCommitView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout or the view has another
    // type; the quoted text names the field or method in that message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'iv_icon'", SimpleDraweeView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, saved
    // here and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'click'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    // Each listener instance is built with this binding and the target activity.
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'click'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new OrderClickListener2(this, target));
    target.ll_commit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    target.ll_jb = Utils.findRequiredViewAsType(source, R.id.ll_jb, "field 'll_jb'", LinearLayout.class);
    target.ll_xj = Utils.findRequiredViewAsType(source, R.id.ll_xj, "field 'll_xj'", LinearLayout.class);
    target.ll_jf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'll_jf'", LinearLayout.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tv_shr'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    target.edt_count = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edt_count'", EditText.class);
    target.tv_courier_price = Utils.findRequiredViewAsType(source, R.id.tv_courier_price, "field 'tv_courier_price'", TextView.class);
    target.tv_courier_price_type = Utils.findRequiredViewAsType(source, R.id.tv_courier_price_type, "field 'tv_courier_price_type'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_price_type = Utils.findRequiredViewAsType(source, R.id.tv_total_price_type, "field 'tv_total_price_type'", TextView.class);
    target.tv_jbdk = Utils.findRequiredViewAsType(source, R.id.tv_jbdk, "field 'tv_jbdk'", TextView.class);
    target.tv_xjdk = Utils.findRequiredViewAsType(source, R.id.tv_xjdk, "field 'tv_xjdk'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    target.tv_jb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tv_jb'", TextView.class);
    target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
    target.tv_no_zfb = Utils.findRequiredViewAsType(source, R.id.tv_no_zfb, "field 'tv_no_zfb'", TextView.class);
    target.tv_zfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_identified, "field 'tv_identified' and method 'click'");
    target.tv_identified = Utils.castView(view, R.id.tv_identified, "field 'tv_identified'", TextView.class);
    tvIdentifiedView = view;
    view.setOnClickListener(new OrderActivityFirstClickListener(this, target));
    target.tb_jb = Utils.findRequiredViewAsType(source, R.id.tb_jb, "field 'tb_jb'", ToggleButton.class);
    target.tb_xj = Utils.findRequiredViewAsType(source, R.id.tb_xj, "field 'tb_xj'", ToggleButton.class);
    // These four ids have no field on the activity; only a listener is attached, so the saved
    // views are the only references to them.
    llBackTitleView = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    llBackTitleView.setOnClickListener(new OrderActivitySecondClickListener(this, target));
    btnSubtractView = Utils.findRequiredView(source, R.id.btn_subtract, "method 'click'");
    btnSubtractView.setOnClickListener(new OrderActivityThirdClickListener(this, target));
    btnAddView = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    btnAddView.setOnClickListener(new OrderActivityFourthClickListener(this, target));
    btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
    btnCommitView.setOnClickListener(new OrderActivityFifthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything, so a repeated call
    // fails at the check instead of clearing twice.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the views after unbinding.
    target.iv_icon = null;
    target.tv_title_bar = null;
    target.ll_info = null;
    target.tv_add = null;
    target.ll_commit = null;
    target.ll_jb = null;
    target.ll_xj = null;
    target.ll_jf = null;
    target.tv_shr = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_price_type = null;
    target.edt_count = null;
    target.tv_courier_price = null;
    target.tv_courier_price_type = null;
    target.tv_total_price = null;
    target.tv_total_price_type = null;
    target.tv_jbdk = null;
    target.tv_xjdk = null;
    target.tv_jf = null;
    target.tv_jb = null;
    target.tv_xj = null;
    target.tv_no_zfb = null;
    target.tv_zfb = null;
    target.tv_identified = null;
    target.tb_jb = null;
    target.tb_xj = null;

    // Listeners are removed before the saved views are dropped, so the views stop calling back
    // into the old target.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvIdentifiedView.setOnClickListener(null);
    tvIdentifiedView = null;
    llBackTitleView.setOnClickListener(null);
    llBackTitleView = null;
    btnSubtractView.setOnClickListener(null);
    btnSubtractView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
