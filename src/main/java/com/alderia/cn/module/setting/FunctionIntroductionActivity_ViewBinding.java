/*
 * Binds FunctionIntroductionActivity's title text view and back row on top of the base web
 * binding. The constructor looks up required views by id and attaches a debounced listener that
 * calls back(), and unbind reverses this before delegating to the base.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class FunctionIntroductionActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private FunctionIntroductionActivity target;

  private View viewBack;

  @UiThread
  public FunctionIntroductionActivity_ViewBinding(FunctionIntroductionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FunctionIntroductionActivity target = this.target;
    // target is nulled on the first call, so a second unbind hits this check and throws; each
    // binding may be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    // Removing the listener breaks the view's reference to the activity; super.unbind runs last so
    // the base fields are cleared after this subclass's own.
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
