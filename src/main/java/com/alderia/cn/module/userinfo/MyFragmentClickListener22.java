/*
 * Forwards a debounced tap to MyFragment.click with the tapped view, so repeat taps before the
 * debounce resets are dropped.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener22 extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyFragmentClickListener22(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed on unchanged.
        fragment.click(view);
    }
}
