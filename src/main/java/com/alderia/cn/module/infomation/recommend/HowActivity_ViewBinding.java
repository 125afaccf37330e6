/*
 * Connects HowActivity's title view and back control to the inflated layout, on top of the base
 * web-activity binding. The constructor looks up both views and fails if either id is absent.
 * unbind undoes the work: it clears the title field and the back listener, then lets the base
 * class release its own bindings.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class HowActivity_ViewBinding extends BaseWebActivity_ViewBinding {

  private HowActivity target3;

  private View backView;

  @UiThread
  public HowActivity_ViewBinding(HowActivity target3, View view) {
    super(target3, view);
    this.target3 = target3;

    target3.tv_title_bar = Utils.findRequiredViewAsType(view, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    backView = Utils.findRequiredView(view, R.id.ll_back_title, "method 'back'");
    backView.setOnClickListener(new HowBackClickListener(this, target3));
  }

  @Override
  public void unbind() {
    HowActivity target3 = this.target3;
    // A second unbind call throws, because the first one set target3 to null.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tv_title_bar = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
