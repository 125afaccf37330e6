/*
 * Butter Knife binding for the poster list. It fills the title and RecyclerView fields and routes
 * back-area clicks through PosterClickListener to click(View). On unbind it clears those fields
 * and removes that listener. A second unbind throws because target is nulled on the first.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View backView;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    View view;
    // The text names the method 'click' in the error thrown if the back view is missing.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    // Kept so unbind can remove the click listener from the same view.
    backView = view;
    view.setOnClickListener(new PosterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.rc = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
