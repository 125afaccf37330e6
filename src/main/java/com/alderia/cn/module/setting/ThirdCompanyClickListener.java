/*
 * Forwards a debounced click on the department field to ApplyActivity.click, which dispatches by
 * view id; the stored binding is not used by doClick.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdCompanyClickListener extends DebouncingOnClickListener {
    final ApplyActivity_ViewBinding binding;
    final ApplyActivity target;

    ThirdCompanyClickListener(ApplyActivity_ViewBinding binding, ApplyActivity applyActivity) {
        this.binding = binding;
        this.target = applyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
