/*
 * Binds IncomeActivity's views and click handlers from a layout root, then tears them down again.
 * The constructor looks up each required view by id and assigns it to the activity's fields. It
 * also attaches debounced listeners to three clickable views and keeps those views so unbind can
 * detach them. unbind clears the activity fields and listeners, and a second call throws because
 * target is already null.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the bindings as cleared.
   */
  private IncomeActivity target;

  /**
   * Kept so unbind can remove the listener; the activity's iv_title_bar_right field refers to this
   * same view.
   */
  private View titleBarRightView;

  /**
   * Stored only here, not on the activity, because this view is bound just for its click.
   */
  private View backTitleView;

  private View withdrawalView;

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class, so a layout mismatch fails at bind time rather than later.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // This view is both a field and a click target. It is looked up untyped first, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right, "field 'iv_title_bar_right' and method 'click'");
    target.iv_title_bar_right = Utils.castView(view, R.id.iv_title_bar_right, "field 'iv_title_bar_right'", ImageView.class);
    titleBarRightView = view;
    view.setOnClickListener(new IncomeClickListener(this, target));
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb_prospect = Utils.findRequiredViewAsType(source, R.id.rb_prospect, "field 'rb_prospect'", RadioButton.class);
    target.rb_into = Utils.findRequiredViewAsType(source, R.id.rb_into, "field 'rb_into'", RadioButton.class);
    target.rb_invalid = Utils.findRequiredViewAsType(source, R.id.rb_invalid, "field 'rb_invalid'", RadioButton.class);
    // The back-title and withdrawal views are bound only for their clicks, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'close'");
    backTitleView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'click'");
    withdrawalView = view;
    view.setOnClickListener(new WithdrawalClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tv_title_bar = null;
    target.iv_title_bar_right = null;
    target.simpleDraweeView = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.radio_group = null;
    target.rb_prospect = null;
    target.rb_into = null;
    target.rb_invalid = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that point back at the activity.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
