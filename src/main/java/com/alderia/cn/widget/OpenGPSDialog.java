/*
 * Shows the GPS prompt layout in the app's dialog style and binds its open button through
 * ButterKnife. A tap closes the dialog first, then passes the clicked view to the listener the
 * caller set, if there is one.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.wanfen.R;

/** Asks the user to turn GPS on; the open button hands over to the caller's listener. */
public class OpenGPSDialog extends Dialog {

    private View.OnClickListener onClickListener;

    public OpenGPSDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_open_gps);
        // This has to follow setContentView, because the bound button is looked up in that layout.
        ButterKnife.bind(this);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @OnClick(R.id.btn_open)
    public void click(View view) {
        // The listener is optional; without one, a tap only closes the dialog.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
