/*
 * Looks up SetAreaActivity's title and list into its fields and clears them on unbind. No click
 * listeners are set here, so row taps are handled only by the activity's own item listener.
 */
package com.alderia.cn.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

/**
 * Binds SetAreaActivity's title and list. The screen has no back row: an area must be chosen.
 */
public class SetAreaActivity_ViewBinding implements Unbinder {
  private SetAreaActivity target;

  @UiThread
  public SetAreaActivity_ViewBinding(SetAreaActivity target, View source) {
    this.target = target;

    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAreaActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.lv = null;
  }
}
