/*
 * Connects WalletActivity's layout to its fields and click handling, in the form ButterKnife
 * generates. The constructor looks up each required view by id, casts it into the matching
 * activity field, and gives each clickable view its own listener. It keeps those clickable views
 * in private fields. unbind may run only once: it nulls the target first, then clears the
 * activity's view fields and detaches every listener, so the layout stops referencing the
 * activity.
 */
package com.alderia.cn.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also records whether the bindings have
   * been cleared.
   */
  private WalletActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View titleBarRightView;
  private View bindView;
  private View backTitleView;
  private View xjView;
  private View jbView;
  private View withdrawView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The title-bar action is both a field and a click target, so it is found once, cast for the
    // field and reused for the listener. The description string names both uses for the lookup's
    // error message.
    View view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    titleBarRightView = view;
    // WalletClickListener forwards the tapped view to WalletActivity.click.
    view.setOnClickListener(new WalletClickListener(WalletActivity_ViewBinding.this, target));
    target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
    target.tv_jb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tv_jb'", TextView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
    target.tv_show_value = Utils.findRequiredViewAsType(source, R.id.tv_show_value, "field 'tv_show_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'click'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    bindView = view;
    // WalletSecondClickListener also forwards to WalletActivity.click, so tv_bind reaches the same
    // handler as the title-bar action.
    view.setOnClickListener(new WalletSecondClickListener(WalletActivity_ViewBinding.this, target));
    // The remaining four views have no field in the activity. They are looked up only to attach
    // listeners and are stored here only so that unbind can find them.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new WalletFirstClickListener(WalletActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_xj, "method 'click'");
    xjView = view;
    view.setOnClickListener(new WalletSecondClickListener2(WalletActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_jb, "method 'click'");
    jbView = view;
    view.setOnClickListener(new WalletThirdClickListener(WalletActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.btn_tx, "method 'click'");
    withdrawView = view;
    view.setOnClickListener(new WalletFourthClickListener(WalletActivity_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before anything else, any later unbind call throws the exception
    // above instead of touching the views again.
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.tv_xj = null;
    target.tv_jb = null;
    target.ll_show = null;
    target.tv_show_name = null;
    target.tv_show_value = null;
    target.tv_bind = null;

    // Each listener holds the activity. Removing the listeners lets the activity be released even
    // if the views outlive it.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    xjView.setOnClickListener(null);
    xjView = null;
    jbView.setOnClickListener(null);
    jbView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
