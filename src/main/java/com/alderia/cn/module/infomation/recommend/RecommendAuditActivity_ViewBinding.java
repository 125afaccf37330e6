/*
 * Extends the base web-activity binding. The superclass constructor binds its views first, then
 * this class binds the title, name, type and photo RecyclerView. It also sends clicks on back,
 * channel, refuse and pass to RecommendAuditActivity.click. unbind clears this class's fields and
 * listeners first and then calls super.unbind, and a second call throws.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class RecommendAuditActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private RecommendAuditActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  @UiThread
  public RecommendAuditActivity_ViewBinding(RecommendAuditActivity target, View source) {
    // The base binding runs first, so the inherited fields such as the web view are set before
    // this class's own lookups.
    super(target, source);

    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // None of the four click views has a field; they are kept only so unbind can remove their
    // listeners.
    viewSource = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    viewSource2 = Utils.findRequiredView(source, R.id.ll_type, "method 'click'");
    viewSource2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    viewSource3 = Utils.findRequiredView(source, R.id.btn_refuse, "method 'click'");
    viewSource3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    viewSource4 = Utils.findRequiredView(source, R.id.btn_pass, "method 'click'");
    viewSource4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendAuditActivity target = this.target;
    // The null target shows an earlier unbind, and this check comes before super.unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_name = null;
    target.tv_type = null;
    target.rc = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;

    // The base cleanup runs last, after this class's listeners are detached.
    super.unbind();
  }
}
