/*
 * Binds the task details screen's views onto TaskDetailsActivity fields and wires five clickable
 * views to debounced listeners, on top of what BaseWebActivity_ViewBinding binds. The constructor
 * looks up each view by id and throws if one is absent, naming the field or method in the message.
 * Views that carry listeners are kept in fields so unbind can detach them. unbind nulls the
 * activity's fields, clears those listeners and only then hands over to the parent's unbind.
 */
package com.alderia.cn.module.task;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class TaskDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {

  /**
   * Set in the constructor and nulled by unbind, so a null here marks the bindings as already
   * cleared.
   */
  private TaskDetailsActivity activity;

  private View titleBarRightView;

  private View summaryView;

  private View shareView;

  private View backTitleView;

  private View packUpView;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    // Views that are both a field and a click target are found with findRequiredView and then
    // cast, so the same View instance is stored on the activity and given a listener.
    View view1 =
        Utils.findRequiredView(view, R.id.iv_title_bar_right, "field 'iv_title_bar_right' and method 'click'");
    activity.iv_title_bar_right = Utils.castView(view1, R.id.iv_title_bar_right, "field 'iv_title_bar_right'",
        ImageView.class);
    titleBarRightView = view1;
    view1.setOnClickListener(new TaskDetailsTitleBarRightClickListener(this, activity));
    activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.lay_cover = Utils.findRequiredView(view, R.id.lay_cover, "field 'lay_cover'");
    activity.lay_cover_content = Utils.findRequiredView(view, R.id.lay_cover_content, "field 'lay_cover_content'");
    activity.ratioImageView = Utils.findRequiredViewAsType(view, R.id.ratioImageView, "field 'ratioImageView'",
        RatioImageView.class);
    activity.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    activity.lay_summary = Utils.findRequiredView(view, R.id.lay_summary, "field 'lay_summary'");
    View view2 = Utils.findRequiredView(view, R.id.tv_summary, "field 'tv_summary' and method 'click'");
    activity.tv_summary = Utils.castView(view2, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    summaryView = view2;
    view2.setOnClickListener(new TaskDetailsSummaryClickListener(this, activity));
    activity.lay_summary_details =
        Utils.findRequiredView(view, R.id.lay_summary_details, "field 'lay_summary_details'");
    activity.tv_summary_details =
        Utils.findRequiredViewAsType(view, R.id.tv_summary_details, "field 'tv_summary_details'", TextView.class);
    activity.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
    activity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.tv_share, "field 'tv_share' and method 'click'");
    activity.tv_share = Utils.castView(view3, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view3;
    view3.setOnClickListener(new TaskDetailsShareClickListener(this, activity));
    // ll_back_title and tv_pack_up get listeners but no activity field, so only this binding keeps
    // a reference to them.
    View view4 = Utils.findRequiredView(view, R.id.ll_back_title, "method 'click'");
    backTitleView = view4;
    view4.setOnClickListener(new TaskDetailsBackClickListener(this, activity));
    View view5 = Utils.findRequiredView(view, R.id.tv_pack_up, "method 'click'");
    packUpView = view5;
    view5.setOnClickListener(new TaskDetailsPackUpClickListener(this, activity));
  }

  @Override
  public void unbind() {
    // A second unbind finds activity null and throws IllegalStateException instead of touching
    // fields that were already cleared.
    TaskDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.iv_title_bar_right = null;
    activity.tv_title = null;
    activity.lay_cover = null;
    activity.lay_cover_content = null;
    activity.ratioImageView = null;
    activity.iv = null;
    activity.lay_summary = null;
    activity.tv_summary = null;
    activity.lay_summary_details = null;
    activity.tv_summary_details = null;
    activity.tv_count = null;
    activity.tv_time = null;
    activity.tv_share = null;

    // Detaching each listener drops the views' references to listeners that hold this binding and
    // the activity.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;

    summaryView.setOnClickListener(null);
    summaryView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;

    packUpView.setOnClickListener(null);
    packUpView = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
