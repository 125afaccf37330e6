/*
 * Forwards a debounced click on the mall fragment to its click handler, passing the tapped view so
 * the handler can tell its controls apart.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallClickListener extends DebouncingOnClickListener {

    final MallFragment_ViewBinding binding;
    final MallFragment fragment;

    MallClickListener(MallFragment_ViewBinding binding, MallFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
