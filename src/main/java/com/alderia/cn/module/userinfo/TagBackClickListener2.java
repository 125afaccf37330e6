/*
 * Sends each debounced click on a view wired by TagActivity_ViewBinding to TagActivity.back,
 * passing the view; only the activity reference is used.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBackClickListener2 extends DebouncingOnClickListener {
    final TagActivity_ViewBinding binding;
    final TagActivity activity;

    TagBackClickListener2(TagActivity_ViewBinding binding, TagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}
