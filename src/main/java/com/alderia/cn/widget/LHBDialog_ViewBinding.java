/*
 * Connects an LHBDialog to its layout by finding six views under a root view and storing them in
 * the dialog's fields. Taps on the open button, the rank text and the close icon go to openRed(),
 * openRank() and close(). Those three views are kept so unbind() can remove their listeners.
 * unbind() clears the fields and listeners once; a second call throws.
 */
package com.alderia.cn.widget;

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

public class LHBDialog_ViewBinding implements Unbinder {
  private LHBDialog target;

  private View openView;

  private View rankView;

  private View closeView;

  @UiThread
  public LHBDialog_ViewBinding(LHBDialog target) {
    // The dialog window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LHBDialog_ViewBinding(final LHBDialog target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // iv_open and tv_rank are each fetched once as a View, cast for the field, and reused as the
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'openRed'");
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
    openView = view;
    // Debounced listeners drop further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRed();
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'openRank'");
    target.tv_rank = Utils.castView(view, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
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
    LHBDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check above rather than touch
    // views that were already nulled.
    this.target = null;

    target.rl = null;
    target.ll_price = null;
    target.iv_open = null;
    target.tv_price = null;
    target.tv_price_type = null;
    target.tv_rank = null;

    openView.setOnClickListener(null);
    openView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
