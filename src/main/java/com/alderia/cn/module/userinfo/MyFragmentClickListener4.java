/*
 * Passes every debounced click on a view wired by MyFragment_ViewBinding to MyFragment.click with
 * the clicked view; only the fragment reference is used.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener4 extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyFragmentClickListener4(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
