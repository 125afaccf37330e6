/*
 * Connects an AuditActivity to its inflated layout. The constructor looks up eight text views and
 * two buttons by id into the activity's fields, then attaches a debounced click listener to the
 * pass button, the refuse button and the back row. unbind reverses this by nulling those fields,
 * detaching the three listeners and dropping the target, so it can succeed only once per binding.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class AuditActivity_ViewBinding implements Unbinder {
  private AuditActivity target;

  /**
   * The clickable views are kept here rather than read back from the activity, because the back
   * row has no activity field and the button fields are nulled in unbind before the listeners are
   * removed.
   */
  private View btnPassView;

  private View btnRefuseView;

  private View backTitleView;

  @UiThread
  public AuditActivity_ViewBinding(final AuditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_old_second_company = Utils.findRequiredViewAsType(source, R.id.tv_old_second_company, "field 'tv_old_second_company'", TextView.class);
    target.tv_old_third_company = Utils.findRequiredViewAsType(source, R.id.tv_old_third_company, "field 'tv_old_third_company'", TextView.class);
    target.tv_second_company = Utils.findRequiredViewAsType(source, R.id.tv_second_company, "field 'tv_second_company'", TextView.class);
    target.tv_third_company = Utils.findRequiredViewAsType(source, R.id.tv_third_company, "field 'tv_third_company'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // Each clickable view is found first as a plain View and then cast for its field, so a missing
    // id and a wrong widget type fail with separate messages naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btn_pass' and method 'click'");
    target.btn_pass = Utils.castView(view, R.id.btn_pass, "field 'btn_pass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new AuditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'click'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new AuditSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    backTitleView = view;
    view.setOnClickListener(new AuditThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.tv_name = null;
    target.tv_old_second_company = null;
    target.tv_old_third_company = null;
    target.tv_second_company = null;
    target.tv_third_company = null;
    target.tv_reason = null;
    target.tv_status = null;
    target.btn_pass = null;
    target.btn_refuse = null;

    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
