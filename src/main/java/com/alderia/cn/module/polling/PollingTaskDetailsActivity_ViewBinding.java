/*
 * Butter Knife-style binding for PollingTaskDetailsActivity. The constructor finds each required
 * view in source, assigns the activity's fields and attaches one listener object per clickable
 * view. The shown listener classes forward to the activity's click method. unbind reverses all of
 * this, and it may be called only once.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PollingTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private PollingTaskDetailsActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners. The back, scope, location
   * and commit views have no activity field at all.
   */
  private View llPhoto1;

  private View llPhoto2;

  private View llPhoto3;

  private View photo1;

  private View photo2;

  private View photo3;

  private View llBackTitle;

  private View tvScope;

  private View tvLocation;

  private View btnCommit;

  @UiThread
  public PollingTaskDetailsActivity_ViewBinding(final PollingTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails immediately, with an error naming the
    // described field.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    // A view that is both a field and a click target is looked up once and then cast, so a single
    // view object serves both roles.
    view = Utils.findRequiredView(source, R.id.ll_photo_1, "field 'll_photo_1' and method 'click'");
    target.ll_photo_1 = Utils.castView(view, R.id.ll_photo_1, "field 'll_photo_1'", LinearLayout.class);
    llPhoto1 = view;
    view.setOnClickListener(new FirstPhotoLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_photo_2, "field 'll_photo_2' and method 'click'");
    target.ll_photo_2 = Utils.castView(view, R.id.ll_photo_2, "field 'll_photo_2'", LinearLayout.class);
    llPhoto2 = view;
    view.setOnClickListener(new SecondPhotoLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_photo_3, "field 'll_photo_3' and method 'click'");
    target.ll_photo_3 = Utils.castView(view, R.id.ll_photo_3, "field 'll_photo_3'", LinearLayout.class);
    llPhoto3 = view;
    view.setOnClickListener(new ThirdPhotoLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_1, "field 'simpleDraweeView_photo_1' and method 'click'");
    target.simpleDraweeView_photo_1 = Utils.castView(view, R.id.simpleDraweeView_photo_1, "field 'simpleDraweeView_photo_1'", SimpleDraweeView.class);
    photo1 = view;
    view.setOnClickListener(new FirstPhotoViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_2, "field 'simpleDraweeView_photo_2' and method 'click'");
    target.simpleDraweeView_photo_2 = Utils.castView(view, R.id.simpleDraweeView_photo_2, "field 'simpleDraweeView_photo_2'", SimpleDraweeView.class);
    photo2 = view;
    view.setOnClickListener(new SecondPhotoViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.simpleDraweeView_photo_3, "field 'simpleDraweeView_photo_3' and method 'click'");
    target.simpleDraweeView_photo_3 = Utils.castView(view, R.id.simpleDraweeView_photo_3, "field 'simpleDraweeView_photo_3'", SimpleDraweeView.class);
    photo3 = view;
    view.setOnClickListener(new ThirdPhotoViewClickListener(this, target));
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // A click target only: the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    llBackTitle = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_scope, "method 'click'");
    tvScope = view;
    view.setOnClickListener(new ScopeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'click'");
    tvLocation = view;
    view.setOnClickListener(new LocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
    btnCommit = view;
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingTaskDetailsActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of partly
    // unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later use of them throws.
    target.tv_title_bar = null;
    target.tv_name = null;
    target.tv_title = null;
    target.simpleDraweeView = null;
    target.ll_photo_1 = null;
    target.ll_photo_2 = null;
    target.ll_photo_3 = null;
    target.simpleDraweeView_photo_1 = null;
    target.simpleDraweeView_photo_2 = null;
    target.simpleDraweeView_photo_3 = null;
    target.tv_status = null;
    target.tv_distance = null;

    // Removing the listeners drops the references from the views to this binding and to the
    // activity.
    llPhoto1.setOnClickListener(null);
    llPhoto1 = null;
    llPhoto2.setOnClickListener(null);
    llPhoto2 = null;
    llPhoto3.setOnClickListener(null);
    llPhoto3 = null;
    photo1.setOnClickListener(null);
    photo1 = null;
    photo2.setOnClickListener(null);
    photo2 = null;
    photo3.setOnClickListener(null);
    photo3 = null;
    llBackTitle.setOnClickListener(null);
    llBackTitle = null;
    tvScope.setOnClickListener(null);
    tvScope = null;
    tvLocation.setOnClickListener(null);
    tvLocation = null;
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
