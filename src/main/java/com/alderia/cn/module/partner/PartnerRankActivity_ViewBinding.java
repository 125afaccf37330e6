/*
 * Connects PartnerRankActivity's title, two radio buttons and two arrow images to a root view and
 * wires the back button to its click handler. The constructor fails if any required view is
 * missing or has the wrong type. unbind nulls every bound field and removes the listener, and
 * calling it a second time throws.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PartnerRankActivity_ViewBinding implements Unbinder {
  private PartnerRankActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View backTitleView;

  @UiThread
  public PartnerRankActivity_ViewBinding(final PartnerRankActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.rb_income = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rb_income'", RadioButton.class);
    target.rb_order = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rb_order'", RadioButton.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    // The tapped view is passed through, so click() can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    // The debouncing listener collapses rapid repeated taps into one click() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRankActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.rb_income = null;
    target.rb_order = null;
    target.ivArrowsLeft = null;
    target.ivArrowsRight = null;

    // Removing the listener releases the reference to the activity held by the anonymous listener.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
