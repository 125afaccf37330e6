/*
 * Tracks how far the mall list has scrolled and shows the fragment's title bar with an opacity
 * that grows with that distance.
 */
package com.alderia.cn.module.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.utils.JUtils;

class MallScrollListener extends RecyclerView.OnScrollListener {

    final MallFragment fragment;
    /**
     * Running sum of the vertical deltas since this listener was made.
     */
    private int scrollOffset = 0;

    MallScrollListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollOffset += dy;

        // 滚动后显示标题栏，透明度随滚动距离变化
        if (JUtils.px2dip(scrollOffset) > 0) {
            fragment.ll_title.setVisibility(View.VISIBLE);
            // The alpha is the offset over 236.6 px, so 118 px gives about 0.5 and 236.6 px gives
            // full opacity.
            fragment.ll_title.setAlpha(scrollOffset / 236.6f);
        } else {
            // Hidden again once the sum returns to 0 or below.
            fragment.ll_title.setVisibility(View.GONE);
        }
    }
}
