/*
 * Binds InviteRegisterRankActivity's title, header avatar, name and count views by id, failing if
 * one is missing. It attaches separate click listeners to the back row and the "my" row, each
 * given this binding and the activity. unbind clears the fields and both listeners.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class InviteRegisterRankActivity_ViewBinding implements Unbinder {
  private InviteRegisterRankActivity target;

  private View backTitleView;

  private View myView;

  @UiThread
  public InviteRegisterRankActivity_ViewBinding(final InviteRegisterRankActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new InviteRegisterRankBackClickListener(this, target));
    // The same local is reused for the second view, so its reference is kept in myView for unbind
    // to reach.
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'click'");
    myView = view;
    view.setOnClickListener(new InviteRegisterRankMyClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteRegisterRankActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.simpleDraweeView = null;
    target.tv_name = null;
    target.tv_count = null;

    // Listeners are detached before the view references are dropped, so neither row keeps a
    // listener after unbind.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    myView.setOnClickListener(null);
    myView = null;
  }
}
