/*
 * Each tick from the Android CountDownTimer keeps the button disabled and relabels it with the
 * whole seconds left, and the finish callback re-enables it with its earlier label.
 */
package com.alderia.cn.util;

import android.os.CountDownTimer;
import android.widget.Button;

/** Disables a "send code" button and shows the seconds left, then gives it back. */
public class CountDownButtonTimer extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public CountDownButtonTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // The label is captured here, so onFinish restores the text the button had when the timer
        // was built.
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division drops the remainder, e.g. 59,500 ms left gives "59秒后重发".
        button.setText((millisUntilFinished / 1000) + "秒后重发");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
