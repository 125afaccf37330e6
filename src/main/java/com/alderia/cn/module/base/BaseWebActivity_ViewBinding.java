/*
 * Binds the ProgressWebView with id webView into BaseWebActivity and clears that field in unbind.
 */
package com.alderia.cn.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.widget.ProgressWebView;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a ProgressWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
