/*
 * Shows a dialog with a close button and a second button that dismisses the dialog, optionally
 * finishes the hosting Activity, and posts a MoveEvent on the default EventBus.
 */
package com.alderia.cn.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.event.MoveEvent;

import org.greenrobot.eventbus.EventBus;

public class ToUpDialog extends Dialog {



    private Context context;
    private boolean finish;

    public ToUpDialog(@NonNull Context context) {
        this(context,false);
    }

    public ToUpDialog(@NonNull Context context,boolean finish) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_toup);
        // Binding must come after setContentView so the click targets exist in the dialog's view.
        ButterKnife.bind(this);
        this.context=context;
        this.finish=finish;
    }

    @OnClick(R.id.btn_close)
    public void close(){
        dismiss();
    }

    @OnClick(R.id.btn_toup)
    public void toup(){
        dismiss();
        // With finish set, context must be an Activity or the cast throws.
        if (finish){
            ((Activity)context).finish();
        }
        EventBus.getDefault().post(new MoveEvent());
    }



}
