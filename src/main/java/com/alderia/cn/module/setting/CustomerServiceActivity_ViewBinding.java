/*
 * Binds CustomerServiceActivity's title text and gives the back row, the question row and the
 * phone row each their own debounced listener class. unbind nulls the title field and the target,
 * detaches all three listeners, and throws on a second call.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * The three clickable rows have no fields in the activity, so these references are what unbind
   * uses to remove their listeners.
   */
  private View backTitleView;

  private View questionView;

  private View phoneView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // Each row is required, so a missing id fails here with a message naming the click method.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new CustomerServiceFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'click'");
    questionView = view;
    view.setOnClickListener(new CustomerServiceSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'click'");
    phoneView = view;
    view.setOnClickListener(new CustomerServiceThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
