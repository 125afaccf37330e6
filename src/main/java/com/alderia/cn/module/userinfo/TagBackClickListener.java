/*
 * Forwards debounced clicks on a view wired by TagActivity_ViewBinding to the activity's back
 * method with the clicked view; doClick does not read the binding.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBackClickListener extends DebouncingOnClickListener {
    final TagActivity_ViewBinding binding;
    final TagActivity activity;

    TagBackClickListener(TagActivity_ViewBinding binding, TagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}
