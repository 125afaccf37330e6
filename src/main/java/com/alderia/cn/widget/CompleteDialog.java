/*
 * A dialog that cannot be cancelled, shown when a sharing task is finished. The one-argument
 * constructor shows a fixed notice: a completed voluntary share, and repeat participation earns no
 * further reward. The other constructor fills the dialog from a HistoryTask.WechatBean and an ad
 * price, and picks the text and the rows to reveal from the wechat id, the task type, the reward
 * type and the prices. The details link closes the dialog and opens ShareDetailsActivity with the
 * bean; the close icon and the back key only close it.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.task.ShareDetailsActivity;

public class CompleteDialog extends Dialog {

  private Context context;

  @BindView(R.id.tv_complete)
  TextView tv_complete;

  @BindView(R.id.tv_details)
  TextView tv_details;

  @BindView(R.id.tv_notice)
  TextView tv_notice;

  @BindView(R.id.tv_price)
  TextView tv_price;

  @BindView(R.id.ll_price)
  LinearLayout ll_price;

  @BindView(R.id.tv_price_type)
  TextView tv_price_type;

  private HistoryTask.WechatBean wechatBean;
  private float total_price;
  private float price;
  private float price_ad;

  public CompleteDialog(@NonNull Context context) {
    super(context, R.style.dialog);
    this.context = context;
    setContentView(R.layout.dialog_complete);
    ButterKnife.bind(this);
    // Back still closes the dialog through onKeyDown below, which calls dismiss rather than
    // cancel.
    setCancelable(false);
    tv_notice.setVisibility(View.VISIBLE);
    tv_complete.setText("恭喜您完成义务分享");
    tv_complete.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    tv_notice.setText("重复参与任务视为义务分享，不会再次获得奖励");
  }

  public CompleteDialog(@NonNull Context context, HistoryTask.WechatBean wechatBean, String price_ad) {
    super(context, R.style.dialog);
    this.context = context;
    this.wechatBean = wechatBean;
    setContentView(R.layout.dialog_complete);
    ButterKnife.bind(this);
    setCancelable(false);

    int wechat_id = wechatBean.getWechat_id();
    String currency = wechatBean.getCurrency();
    String price = wechatBean.getPrice();// 单价
    String total_price = wechatBean.getTotal_price();// 支付总价
    int reward_type = wechatBean.getReward_type();// 1：红包
    String types = wechatBean.getTypes();
    int upper_limit = wechatBean.getUpper_limit();// 阅读上限

    // A null or empty string leaves its field at 0, which the total_price == 0 branch below
    // depends on. A non-empty string must parse as a float, since parseFloat is not guarded.
    if (!TextUtils.isEmpty(price)) {
      this.price = Float.parseFloat(price);
    }
    if (!TextUtils.isEmpty(price_ad)) {
      this.price_ad = Float.parseFloat(price_ad);
    }
    if (!TextUtils.isEmpty(total_price)) {
      this.total_price = Float.parseFloat(total_price);
    }

    // Maps the display unit: renminbi becomes the yuan unit, and honor value becomes points. Any
    // other currency string is shown unchanged.
    if ("人民币".equals(currency)) {
      currency = "元";
    } else if ("荣誉值".equals(currency)) {
      currency = "积分";
    }

    tv_price_type.setText(currency);

    if (wechat_id != 0) {
      if ("效果".equals(types)) {// pay-effect
        tv_details.setVisibility(View.VISIBLE);
        if (reward_type == 1) {// red
          tv_complete.setText("累积" + upper_limit + "次阅读可获得一个红包");
        } else {// pay
          // The amount is the float unit price times the read limit. For example, price "0.5" with
          // upper_limit 10 shows 5.0 followed by the unit.
          tv_complete.setText("累积" + upper_limit + "次阅读可获得" + this.price*upper_limit + currency);
        }
      } else {
        // A zero total, whether missing or "0", shows a fixed reward of 1 in influencer-value
        // units. The notice appears only when the ad price is non-zero.
        if (this.total_price == 0.0f) {
          if (this.price_ad != 0f) {
            tv_notice.setVisibility(View.VISIBLE);
          }
          ll_price.setVisibility(View.VISIBLE);
          tv_price.setText("1");
          tv_price_type.setText("网红值");
        } else {
          if (reward_type == 1) {
            tv_details.setVisibility(View.VISIBLE);
            tv_complete.setText("恭喜您完成任务，您获得一个红包");
          } else {
            tv_details.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
            // This is the local String and not the float field, so the text appears exactly as
            // received, for example "2.50" rather than 2.5.
            tv_price.setText(total_price);
          }
        }
      }
    } else {
      // Without a wechat id, the price row shows the raw unit-price string as received.
      ll_price.setVisibility(View.VISIBLE);
      tv_price.setText(price);
    }
  }

  @OnClick(R.id.tv_details) public void click() {
    dismiss();

    // The bean travels to ShareDetailsActivity as the "key" extra. After the one-argument
    // constructor this extra is null.
    Intent intent = new Intent(context, ShareDetailsActivity.class);
    intent.putExtra("key", wechatBean);
    context.startActivity(intent);
  }

  @OnClick(R.id.iv_close) public void close() {
    dismiss();
  }

  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    // Back is consumed here and closes the dialog, so the default key handling never runs for it.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      dismiss();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
