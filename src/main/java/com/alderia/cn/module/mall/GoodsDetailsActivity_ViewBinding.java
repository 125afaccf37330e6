/*
 * Connects GoodsDetailsActivity to its layout. Each widget is looked up by id into the matching
 * field. Three views get click listeners built with this binding and the activity. unbind clears
 * every field and listener once; a second call throws.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.jude.rollviewpager.RollPagerView;

/**
 * Binds GoodsDetailsActivity's views. The back row, the buy card and the title's right text each
 * get a listener that passes the view to click(View).
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Views with listeners, held here so unbind can still reach them after the activity's fields are
   * cleared.
   */
  private View backView;
  private View buyView;
  private View ordersView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share one view. The quoted text names both uses in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    // castView throws an IllegalStateException when the view found is not a TextView.
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    ordersView = view;
    view.setOnClickListener(new GoodsDetailsClickListener3(this, target));
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_xg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tv_xg'", TextView.class);
    target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    target.tv_zy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
    target.tv_fw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tv_fw'", TextView.class);
    target.tv_psfw = Utils.findRequiredViewAsType(source, R.id.tv_psfw, "field 'tv_psfw'", TextView.class);
    target.tv_wxts = Utils.findRequiredViewAsType(source, R.id.tv_wxts, "field 'tv_wxts'", TextView.class);
    target.tv_nogoods = Utils.findRequiredViewAsType(source, R.id.tv_nogoods, "field 'tv_nogoods'", TextView.class);
    // These three are stored as plain Views, so a widget of any type with these ids is accepted.
    target.iv_zfb = Utils.findRequiredView(source, R.id.iv_zfb, "field 'iv_zfb'");
    target.iv_yzf = Utils.findRequiredView(source, R.id.iv_yzf, "field 'iv_yzf'");
    target.iv_by = Utils.findRequiredView(source, R.id.iv_by, "field 'iv_by'");
    view = Utils.findRequiredView(source, R.id.cv_buy, "field 'cv_buy' and method 'click'");
    target.cv_buy = Utils.castView(view, R.id.cv_buy, "field 'cv_buy'", CardView.class);
    buyView = view;
    view.setOnClickListener(new GoodsDetailsClickListener2(this, target));
    target.cv_nogoods = Utils.findRequiredViewAsType(source, R.id.cv_nogoods, "field 'cv_nogoods'", CardView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The back row is only a click target, so it is found without a field or a cast.
    backView = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backView.setOnClickListener(new GoodsDetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.rollPagerView = null;
    target.tv_name = null;
    target.tv_xg = null;
    target.tv_sy = null;
    target.tv_price = null;
    target.tv_price_type = null;
    target.tv_zy = null;
    target.tv_fw = null;
    target.tv_psfw = null;
    target.tv_wxts = null;
    target.tv_nogoods = null;
    target.iv_zfb = null;
    target.iv_yzf = null;
    target.iv_by = null;
    target.cv_buy = null;
    target.cv_nogoods = null;
    target.webView = null;

    // Each view drops its listener, which was built with this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
  }
}
