/*
 * Links TwoCodeActivity's annotated fields and its click method to views in the inflated layout.
 * The constructor finds each required view, fills the target's fields and gives the title right
 * text, the back row and the share button debounced listeners that all call click(View). unbind
 * clears the fields and listeners and may be called only once.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class TwoCodeActivity_ViewBinding implements Unbinder {
  private TwoCodeActivity target;

  /**
   * This and the other two View fields are kept only so unbind can remove their click listeners.
   */
  private View viewTitleBarRight;

  private View viewBackTitle;

  private View viewShare;

  @UiThread
  public TwoCodeActivity_ViewBinding(final TwoCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The right title text is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    viewTitleBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The back row is not a field on the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The share button, like the back row, is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'click'");
    viewShare = view;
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
    TwoCodeActivity target = this.target;
    // Throws on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.iv = null;

    // Detaching listeners stops the views from keeping references to the activity after unbinding.
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
