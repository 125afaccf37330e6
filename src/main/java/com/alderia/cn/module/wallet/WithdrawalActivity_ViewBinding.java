/*
 * Connects WithdrawalActivity's layout in ButterKnife's generated style. The constructor finds
 * each required view by id and stores seven widgets in the activity's fields. It attaches a
 * separate listener to each of the nine ids listed in the activity's @OnClick and keeps those
 * views. unbind may run only once: it nulls its target first, then clears the activity's fields
 * and removes every listener it set.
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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null here means the bindings have already been cleared.
   */
  private WithdrawalActivity target;

  /**
   * There is one slot per click target, read only by unbind to detach listeners.
   */
  private View titleBarRightView;
  private View backTitleView;
  private View confirmView;
  private View updateView;
  private View ruleView;
  private View tv20View;
  private View tv30View;
  private View tv50View;
  private View tv100View;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The title-bar action is found once and used both as a field and as a click target; the
    // description names both uses for the lookup's error message.
    View view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new WithdrawalFirstClickListener(WithdrawalActivity_ViewBinding.this, target));
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // Only the field is bound here; tv_gold_to_cash gets its click listener from
    // WithdrawalActivity.initView.
    target.tv_gold_to_cash = Utils.findRequiredViewAsType(source, R.id.tv_gold_to_cash, "field 'tv_gold_to_cash'", TextView.class);
    target.tv_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.edt_withdrawal = Utils.findRequiredViewAsType(source, R.id.edt_withdrawal, "field 'edt_withdrawal'", EditText.class);
    // The lookups from here on exist only for click handling, and none of these views is stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new WithdrawalSecondClickListener(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new WithdrawalThirdClickListener(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'click'");
    updateView = view;
    view.setOnClickListener(new WithdrawalFourthClickListener(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'click'");
    ruleView = view;
    view.setOnClickListener(new WithdrawalClickListener1(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_20, "method 'click'");
    tv20View = view;
    view.setOnClickListener(new WithdrawalClickListener2(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_30, "method 'click'");
    tv30View = view;
    view.setOnClickListener(new WithdrawalClickListener3(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_50, "method 'click'");
    tv50View = view;
    view.setOnClickListener(new WithdrawalClickListener4(WithdrawalActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_100, "method 'click'");
    tv100View = view;
    view.setOnClickListener(new WithdrawalClickListener5(WithdrawalActivity_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind throws instead of clearing the
    // views again.
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.tv_balance = null;
    target.tv_gold_to_cash = null;
    target.tv_withdrawal = null;
    target.tv_name = null;
    target.edt_withdrawal = null;

    // Each listener was built with the activity. Detaching them keeps views that outlive the
    // activity from holding it.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    tv20View.setOnClickListener(null);
    tv20View = null;
    tv30View.setOnClickListener(null);
    tv30View = null;
    tv50View.setOnClickListener(null);
    tv50View = null;
    tv100View.setOnClickListener(null);
    tv100View = null;
  }
}
