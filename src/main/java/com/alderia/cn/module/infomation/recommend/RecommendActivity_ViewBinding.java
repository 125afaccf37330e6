/*
 * Connects a RecommendActivity to the views inside the given root and sends clicks on four of
 * those views to the activity's click method. unbind later undoes this work. The constructor looks
 * up each required view by id and casts it to the field's type. It keeps each clickable view in a
 * viewSource field so that unbind can remove its listener. A binding can be unbound only once,
 * because the first call sets target to null and any later call throws.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is the only sign that
   * the binding is already cleared.
   */
  private RecommendActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners. viewSource4, the
   * back-title view, has no matching field on the activity.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // The view is looked up once as a plain View for the listener, then cast for the typed field,
    // so the field and the listener share that one lookup.
    viewSource = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(viewSource, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    // All four listeners call the same click(View), so the activity must tell the sources apart by
    // the view's id.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    viewSource2 = Utils.findRequiredView(source, R.id.btn_how, "field 'btn_how' and method 'click'");
    target.btn_how = Utils.castView(viewSource2, R.id.btn_how, "field 'btn_how'", Button.class);
    viewSource2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewSource3 = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'click'");
    target.ll_type = Utils.castView(viewSource3, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    viewSource3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_how = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tv_how'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // ll_back_title is bound only for its click, so no activity field is assigned here.
    viewSource4 = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewSource4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.tv_url = null;
    target.btn_how = null;
    target.tv_title = null;
    target.ll_type = null;
    target.tv_how = null;
    target.tv_type = null;

    // Removing the listeners means the views stop referring to the activity through the anonymous
    // listener classes.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
