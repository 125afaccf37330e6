/*
 * Binds a ToolsActivity to its layout. The title text and five row containers are looked up by id
 * and written into the activity. Each of eight clickable views gets its own listener object, built
 * with this binding and the activity. The clickable views are also held here, so unbind can detach
 * their listeners before clearing every reference. unbind may run only once.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class ToolsActivity_ViewBinding implements Unbinder {
  private ToolsActivity target;

  private View viewBoss;

  private View viewBelong;

  private View viewBackTitle;

  private View viewHonorRoll;

  private View viewPollingTask;

  private View viewInviteRank;

  private View viewInfomationAudit;

  private View viewManage;

  @UiThread
  public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    // Rows that are both fields and click targets are found once as a View and then cast to
    // LinearLayout. Any missing id in source throws, so all eight ids must exist in the bound
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_honor_roll, "field 'll_honor_roll' and method 'click'");
    target.ll_honor_roll = Utils.castView(view, R.id.ll_honor_roll, "field 'll_honor_roll'", LinearLayout.class);
    viewHonorRoll = view;
    view.setOnClickListener(new ToolsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_belong, "field 'll_belong' and method 'click'");
    target.ll_belong = Utils.castView(view, R.id.ll_belong, "field 'll_belong'", LinearLayout.class);
    viewBelong = view;
    view.setOnClickListener(new ToolsClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ll_infomation_audit, "field 'll_infomation_audit' and method 'click'");
    target.ll_infomation_audit = Utils.castView(view, R.id.ll_infomation_audit, "field 'll_infomation_audit'", LinearLayout.class);
    viewInfomationAudit = view;
    view.setOnClickListener(new ToolsClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.ll_boss, "field 'll_boss' and method 'click'");
    target.ll_boss = Utils.castView(view, R.id.ll_boss, "field 'll_boss'", LinearLayout.class);
    viewBoss = view;
    view.setOnClickListener(new ToolsClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage' and method 'click'");
    target.ll_manage = Utils.castView(view, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
    viewManage = view;
    view.setOnClickListener(new ToolsClickListener5(this,target));
    // The back title, polling task and invite rank views have no activity field. These references
    // are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewBackTitle = view;
    view.setOnClickListener(new ToolsClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.tv_polling_task, "method 'click'");
    viewPollingTask = view;
    view.setOnClickListener(new ToolsClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.tv_invite_rank, "method 'click'");
    viewInviteRank = view;
    view.setOnClickListener(new ToolsClickListener8(this,target ));
  }

  @CallSuper
  @Override
  public void unbind() {
    ToolsActivity target = this.target;
    // Clearing target right after this check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these row fields by the activity sees null until it is bound again.
    target.tv_title_bar = null;
    target.ll_honor_roll = null;
    target.ll_belong = null;
    target.ll_infomation_audit = null;
    target.ll_boss = null;
    target.ll_manage = null;

    // The listeners were built with the activity, so detaching them stops the views from keeping
    // the activity reachable.
    viewHonorRoll.setOnClickListener(null);
    viewHonorRoll = null;
    viewBelong.setOnClickListener(null);
    viewBelong = null;
    viewInfomationAudit.setOnClickListener(null);
    viewInfomationAudit = null;
    viewBoss.setOnClickListener(null);
    viewBoss = null;
    viewManage.setOnClickListener(null);
    viewManage = null;
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewPollingTask.setOnClickListener(null);
    viewPollingTask = null;
    viewInviteRank.setOnClickListener(null);
    viewInviteRank = null;
  }
}
