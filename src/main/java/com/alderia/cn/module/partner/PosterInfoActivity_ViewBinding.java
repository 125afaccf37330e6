/*
 * Wires PosterInfoActivity's views and clicks from a layout root. The constructor looks up the
 * seven bound views and stores them on the activity. It routes the title-bar right button, back,
 * share and copy views to the activity's click method through debouncing listeners. It keeps its
 * own references to those four clickable views so that unbind can detach their listeners and clear
 * the activity's fields.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PosterInfoActivity_ViewBinding implements Unbinder {
  private PosterInfoActivity target;

  private View viewTitleBarRight;

  private View viewBack;

  private View viewShare;

  private View viewCopy;

  @UiThread
  public PosterInfoActivity_ViewBinding(final PosterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ll_back_title = Utils.findRequiredViewAsType(source, R.id.ll_back_title, "field 'll_back_title'", LinearLayout.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // tv_title_bar_right is both a field and a click source, so it is found once and then cast,
    // and the same view serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'click'");
    target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
    viewTitleBarRight = view;
    // The debouncing listener collapses rapid repeated taps, so click sees only the first of a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // ll_back is bound only for its click; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'click'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterInfoActivity target = this.target;
    // target is set to null right after this check, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back_title = null;
    target.tv_title_bar = null;
    target.tv_title_bar_right = null;
    target.tv_content = null;
    target.rl = null;
    target.simpleDraweeView = null;
    target.iv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
