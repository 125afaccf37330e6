/*
 * Butter Knife binding for the partner web page. It leaves base-class bindings to the superclass
 * and binds the two title-bar TextViews. It wires the right title view to share() and the back
 * area to back(). The two clicked views are kept so that unbind can remove their listeners before
 * delegating to super.unbind().
 */
package com.alderia.cn.module.partner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class PartnerWebActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private PartnerWebActivity target;

  private View shareView;
  private View backView;

  @UiThread
  public PartnerWebActivity_ViewBinding(PartnerWebActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The same view serves as the field and as the click target for share(), so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'share'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    shareView = view;
    view.setOnClickListener(new PartnerWebShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
    backView = view;
    view.setOnClickListener(new PartnerWebBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PartnerWebActivity target = this.target;
    // target is nulled just below, so a second unbind fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;

    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Called last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
