/*
 * Binds PosterSaveActivity's title text and routes five clickable views (back title, WeChat,
 * Moments, Weibo, QQ) to its click method through debouncing listeners. It keeps a reference to
 * each clickable view so that unbind can remove their listeners and clear the title field.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class PosterSaveActivity_ViewBinding implements Unbinder {
  private PosterSaveActivity target;

  private View viewWechat;

  private View viewWechatMoments;

  private View viewSinaWeibo;

  private View viewQq;

  private View viewBackTitle;

  @UiThread
  public PosterSaveActivity_ViewBinding(final PosterSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // ll_back_title is bound only for its click; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'click'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechatmoments, "method 'click'");
    viewWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sinaweibo, "method 'click'");
    viewSinaWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'click'");
    viewQq = view;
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
    PosterSaveActivity target = this.target;
    // target is set to null right after this check, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatMoments.setOnClickListener(null);
    viewWechatMoments = null;
    viewSinaWeibo.setOnClickListener(null);
    viewSinaWeibo = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
  }
}
