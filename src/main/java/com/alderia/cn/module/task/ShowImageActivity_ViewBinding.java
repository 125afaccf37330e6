/*
 * Binds tv_title_bar onto ShowImageActivity and sends clicks on the back-title area and the btn_jt
 * button to the activity's click method through debouncing listeners. Both lookups throw when an
 * id is missing. unbind clears the field and both listeners, and throws on a second call.
 */
package com.alderia.cn.module.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View backTitleView;

  /**
   * Kept only so unbind can remove the button's listener; the activity holds no field for this
   * view.
   */
  private View jtButtonView;

  @UiThread
  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jt, "method 'click'");
    jtButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.tv_title_bar = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
    jtButtonView.setOnClickListener(null);
    jtButtonView = null;
  }
}
