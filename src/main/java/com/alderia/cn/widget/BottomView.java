/*
 * Wraps a Dialog with the given theme around a layout inflated once at construction. Callers fetch
 * the view to bind it, may set a window animation, then show and dismiss the sheet.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** A sheet along the bottom of the screen, holding the given layout. */
public class BottomView {

    private final Dialog dialog;
    private final View view;

    public BottomView(Context context, int theme, int layoutRes) {
        dialog = new Dialog(context, theme);
        // With a null root the layout's own root layout parameters are not applied; the dialog
        // supplies the container.
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(view);
    }

    public View getView() {
        return view;
    }

    public void setAnimation(int animationStyle) {
        // Without a window the animation is skipped silently.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    /** Shows the sheet full width at the bottom; a tap outside closes it when canceledOnTouchOutside. */
    public void showBottomView(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the width is forced; the height stays as the window already had it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void dismissBottomView() {
        // Dismissing only while showing makes repeated calls harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
