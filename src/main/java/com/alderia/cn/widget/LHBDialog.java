/*
 * Dialog that shows an amount and its unit, with an open button, a rank link and a close button.
 * Tapping open notifies the OpenListener and spins the open button endlessly. pauseAnim stops the
 * spin and makes the button tappable again. showPrice stops it, swaps the background and reveals
 * the amount and rank link. Any dismissal, including the back key, stops the animation through the
 * dismiss listener.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.daimajia.androidanimations.library.YoYo;
import com.alderia.cn.util.RotateYAnimator;

import java.text.DecimalFormat;

public class LHBDialog extends Dialog {
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    private YoYo.YoYoString yoYoString;
    private OpenListener openListener;

    public LHBDialog(@NonNull Context context, String price, String priceType) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_lhb);
        ButterKnife.bind(this);
        setCancelable(false);
        // price must parse as a float or the constructor throws; it is shown with two decimals,
        // e.g. "3.5" becomes "3.50".
        float pr = Float.parseFloat(price);
        tv_price.setText(new DecimalFormat("#0.00").format(pr));
        // Any unit other than "金币", null included, is shown as "积分".
        if (!"金币".equals(priceType)) {
            priceType = "积分";
        }
        tv_price_type.setText(priceType);
        setOnDismissListener(dialogInterface -> stopAnim());
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back dismisses even though the dialog is not cancelable, so the dismiss listener still
        // stops the animation.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_rank)
    public void openRank() {
        if (openListener != null) {
            openListener.onOpenRank();
        }
    }

    @OnClick(R.id.iv_open)
    public void openRed() {
        if (openListener != null) {
            openListener.onOpenRed();
        }
        startAnim();
    }

    public void pauseAnim() {
        iv_open.setClickable(true);
        if (yoYoString != null) {
            yoYoString.stop();
        }
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void showPrice() {
        stopAnim();
        rl.setBackgroundResource(R.mipmap.hb_shinne_ch);
        ll_price.setVisibility(View.VISIBLE);
        tv_rank.setVisibility(View.VISIBLE);
        iv_open.setVisibility(View.GONE);
    }

    public void startAnim() {
        // Disabling clicks keeps a second tap from starting another animation; repeat(-1) makes
        // the 300 ms rotation loop until stopped.
        iv_open.setClickable(false);
        yoYoString = YoYo.with(new RotateYAnimator())
                .duration(300)
                .repeat(-1)
                .playOn(iv_open);
    }

    public void stopAnim() {
        // stopAnim leaves iv_open unclickable; showPrice hides it anyway.
        if (yoYoString != null) {
            yoYoString.stop(false);
        }
    }

    public interface OpenListener {
        void onOpenRank();

        void onOpenRed();
    }
}
