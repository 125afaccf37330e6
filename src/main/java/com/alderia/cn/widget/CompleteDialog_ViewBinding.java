/*
 * Connects a CompleteDialog to its layout. The constructors look up six views under a root view
 * and store them in the dialog's fields. Taps on the details text and the close area go to the
 * dialog's click() and close() methods. Those two tapped views are also kept here so unbind() can
 * detach their listeners later. unbind() works once; a second call throws.
 */
package com.alderia.cn.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class CompleteDialog_ViewBinding implements Unbinder {
  private CompleteDialog target;

  private View detailsView;

  private View closeView;

  @UiThread
  public CompleteDialog_ViewBinding(CompleteDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteDialog_ViewBinding(final CompleteDialog target, View source) {
    this.target = target;

    View view;
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    // tv_details is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and the same reference carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'click'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_complete = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_price_type = null;
    target.tv_details = null;
    target.tv_notice = null;

    detailsView.setOnClickListener(null);
    detailsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
