/*
 * Binds TaskRankDetailsActivity's views on top of the base web activity's bindings and undoes them
 * in unbind. The constructor fills the activity's fields from the source view and hooks the back
 * view to a TaskRankDetailsClickListener. unbind clears those fields and the listener before
 * handing off to the base.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class TaskRankDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private TaskRankDetailsActivity target;

  private View backView;

  @UiThread
  public TaskRankDetailsActivity_ViewBinding(final TaskRankDetailsActivity target,
                                             View source) {
    // The base bindings are made first, so the base class's views are ready before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_level_2 = Utils.findRequiredViewAsType(source, R.id.iv_level_2, "field 'iv_level_2'", ImageView.class);
    target.iv_level_3 = Utils.findRequiredViewAsType(source, R.id.iv_level_3, "field 'iv_level_3'", ImageView.class);
    target.iv_level_4 = Utils.findRequiredViewAsType(source, R.id.iv_level_4, "field 'iv_level_4'", ImageView.class);
    target.iv_level_5 = Utils.findRequiredViewAsType(source, R.id.iv_level_5, "field 'iv_level_5'", ImageView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.rl_clover = Utils.findRequiredViewAsType(source, R.id.rl_clover, "field 'rl_clover'", RelativeLayout.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    // The back view is kept in a field so unbind can detach its listener.
    backView = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView.setOnClickListener(new TaskRankDetailsClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaskRankDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.iv_level_2 = null;
    target.iv_level_3 = null;
    target.iv_level_4 = null;
    target.iv_level_5 = null;
    target.rc = null;
    target.rl_clover = null;
    target.simpleDraweeView = null;

    backView.setOnClickListener(null);
    backView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
