/*
 * Binds the activity's title and leaderboard views by id and attaches click listeners to the
 * leaderboard and back views. It keeps both views so that unbind can detach them. unbind clears
 * the fields and listeners only once; a second call throws because target is already null.
 */
package com.alderia.cn.module.task;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class HistoryTaskInfoActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private HistoryTaskInfoActivity target;

  private View backTitleView;

  private View phbView;

  @UiThread
  public HistoryTaskInfoActivity_ViewBinding(final HistoryTaskInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // Looked up once as a plain View, so the same instance serves both as the tv_phb field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_phb, "field 'tv_phb' and method 'click'");
    target.tv_phb = Utils.castView(view, R.id.tv_phb, "field 'tv_phb'", TextView.class);
    phbView = view;
    view.setOnClickListener(new HistoryTaskInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new HistoryTaskInfoActionListener(this,target));
  }

  @Override
  public void unbind() {
    HistoryTaskInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_phb = null;

    phbView.setOnClickListener(null);
    phbView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;

    // Superclass unbinding runs last, after this class has released its own views.
    super.unbind();
  }
}
