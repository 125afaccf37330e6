/*
 * Binds MyFragment's layout for Butter Knife. The constructor looks up views by id in the inflated
 * source, fills the eight fields the fragment reads, and gives each of the fifteen clickable views
 * its own listener object built with this binding and the fragment. Each clickable view is also
 * kept here so that unbind can detach its listener. unbind then nulls the fragment's fields and
 * these references, and it may run only once.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-unbound marker.
   */
  private MyFragment target;

  /**
   * The private view fields exist only so unbind can remove each listener afterwards.
   */
  private View viewAvatar;

  private View viewSign;

  private View viewWhz;

  private View viewPartner;

  private View viewMessage;

  private View viewWallet;

  private View viewShare;

  private View viewQr;

  private View viewInvite;

  private View viewOrder;

  private View viewRecommend;

  private View viewTools;

  private View viewSettings;

  private View viewCustomerService;

  private View viewFeedback;

  /**
   * Runs on the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout. The
    // avatar and sign views are both field and click target, so they are fetched as plain View and
    // then cast; the cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'click'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    viewAvatar = view;
    view.setOnClickListener(new MyFragmentClickListener7(this, target));
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_task_count = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tv_task_count'", TextView.class);
    target.tv_invite_count = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tv_invite_count'", TextView.class);
    target.tv_whz = Utils.findRequiredViewAsType(source, R.id.tv_whz, "field 'tv_whz'", TextView.class);
    target.ll_whdj = Utils.findRequiredViewAsType(source, R.id.ll_whdj, "field 'll_whdj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'click'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    viewSign = view;
    view.setOnClickListener(new MyFragmentClickListener8(this, target));
    target.iv_remind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'iv_remind'", ImageView.class);
    // This view and the ones after it are click targets only, so no fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.lay_whz, "method 'click'");
    viewWhz = view;
    view.setOnClickListener(new MyFragmentClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.iv_partner, "method 'click'");
    viewPartner = view;
    view.setOnClickListener(new MyFragmentClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'click'");
    viewMessage = view;
    view.setOnClickListener(new MyFragmentClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'click'");
    viewWallet = view;
    view.setOnClickListener(new MyFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
    viewShare = view;
    view.setOnClickListener(new MyFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'click'");
    viewQr = view;
    view.setOnClickListener(new MyFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'click'");
    viewInvite = view;
    view.setOnClickListener(new MyFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'click'");
    viewOrder = view;
    view.setOnClickListener(new MyFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'click'");
    viewRecommend = view;
    view.setOnClickListener(new MyFragmentClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tools, "method 'click'");
    viewTools = view;
    view.setOnClickListener(new MyFragmentClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.tv_settings, "method 'click'");
    viewSettings = view;
    view.setOnClickListener(new MyFragmentClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'click'");
    viewCustomerService = view;
    view.setOnClickListener(new MyFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'click'");
    viewFeedback = view;
    view.setOnClickListener(new MyFragmentClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_task_count = null;
    target.tv_invite_count = null;
    target.tv_whz = null;
    target.ll_whdj = null;
    target.tv_sign = null;
    target.iv_remind = null;

    // Removing each listener breaks the chain from view to listener to fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewWhz.setOnClickListener(null);
    viewWhz = null;
    viewPartner.setOnClickListener(null);
    viewPartner = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewQr.setOnClickListener(null);
    viewQr = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewTools.setOnClickListener(null);
    viewTools = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
