/*
 * Extends the base web-activity binding with PackageInfoActivity's title views and its back and
 * share click targets. The constructor binds the base views first through super, then its own
 * views. unbind clears this class's fields and listeners before delegating to super.unbind, and it
 * throws if called twice.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class PackageInfoActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  /**
   * Separate from the superclass's own reference; it is nulled here so a repeated unbind is
   * detected.
   */
  private PackageInfoActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public PackageInfoActivity_ViewBinding(final PackageInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ll_back_title = Utils.findRequiredViewAsType(source, R.id.ll_back_title, "field 'll_back_title'", LinearLayout.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new PackageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    shareView = view;
    view.setOnClickListener(new PackageShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    PackageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back_title = null;
    target.tv_title_bar = null;

    // Listeners are detached before the stored view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Runs last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
