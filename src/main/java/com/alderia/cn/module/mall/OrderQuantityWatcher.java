/*
 * Checks the quantity typed on the order screen and clamps it into range, with a toast at each
 * step that changes it, then reloads the shipping cost.
 */
package com.alderia.cn.module.mall;

import android.text.Editable;
import android.text.TextWatcher;

import cn.yby.wanfen.R;

import com.alderia.cn.util.ToastUtils;

class OrderQuantityWatcher implements TextWatcher {
    final OrderActivity activity;

    OrderQuantityWatcher(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s + "";

        // An empty field is ignored, so count keeps its last value.
        if (!"".equals(temp)) {
            activity.count = Integer.parseInt(temp);

            // The limits apply in order: quota (only when above 0), then the remaining stock, then
            // a floor of 1. Typing 9 with quota 5 and surplus 3 shows two toasts and ends at 3.
            // With surplus 0 the floor wins and count becomes 1.
            if (activity.quota > 0 && activity.count > activity.quota) {
                ToastUtils.show(activity.context, String.format(activity.getString(R.string.quota_goods), activity.quota));
                activity.count = activity.quota;
            }

            if (activity.count > activity.surplus) {
                ToastUtils.show(activity.context, "商品好像没那么多哟");
                activity.count = activity.surplus;
            }

            if (activity.count < 1) {
                ToastUtils.show(activity.context, "数量不能小于1哟~");
                activity.count = 1;
            }

            // Runs on every non-empty edit, including the one that the setText below triggers.
            activity.loadExpress();

            // The text is rewritten only when it was clamped, so the second pass sees a matching
            // value and stops.
            if (Integer.parseInt(temp) != activity.count) {
                activity.edt_count.setText(activity.count + "");
            }
        }
    }
}
