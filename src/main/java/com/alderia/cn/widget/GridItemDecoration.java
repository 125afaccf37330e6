/*
 * Reserves room for, and draws, divider strips around RecyclerView items from one drawable.
 * getItemOffsets leaves a gap before every item but the first: on top when orientation is
 * vertical, on the left when horizontal. onDrawOver paints one strip above and one to the left of
 * each visible child, whatever the orientation. With a null drawable both steps do nothing.
 */
package com.alderia.cn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;
    /**
     * Compared against LinearLayoutManager.VERTICAL (1) and HORIZONTAL (0); any other value
     * reserves no space but strips are still drawn.
     */
    private int orientation = 1;//0,表示横向，1，表示竖向

    public GridItemDecoration(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    //间距 0，表示横向，1，表示竖向
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        int itemPosition = parent.getChildLayoutPosition(view);
        // Position 0 gets no gap, and a view with no layout position (-1) is skipped too.
        if (itemPosition < 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {//竖向
            outRect.top = dividerDrawable.getIntrinsicHeight();
        } else if (orientation == LinearLayoutManager.HORIZONTAL){
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        int count = parent.getChildCount();
        int width = parent.getWidth();
        int left, right, top, bottom;
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            left = parent.getPaddingLeft() + view.getPaddingLeft();
            // The horizontal strip ends at the child's top edge; e.g. child top 100, zero margin
            // and drawable height 2 give a strip from y 98 to 100, running from the padded left to
            // the parent's full width.
            bottom = view.getTop() - params.topMargin;
            top = bottom - dividerDrawable.getIntrinsicHeight();
            int trueTop = view.getTop() + params.topMargin;
            int trueBottom = view.getBottom() + params.bottomMargin;
            // The vertical strip sits just left of the child and covers its height plus top and
            // bottom margins.
            right = view.getLeft() - params.leftMargin;
            int dividerLeft = right - dividerDrawable.getIntrinsicWidth();
            dividerDrawable.setBounds(dividerLeft, trueTop, right, trueBottom);
            dividerDrawable.draw(c);
            dividerDrawable.setBounds(left, top, width, bottom);
            dividerDrawable.draw(c);
        }
    }

    public GridItemDecoration(Context context, @DrawableRes int drawableId) {
        dividerDrawable = context.getResources().getDrawable(drawableId);
    }

    public GridItemDecoration(Context context, @DrawableRes int drawableId, int orientation) {
        dividerDrawable = context.getResources().getDrawable(drawableId);
        this.orientation = orientation;
    }
}
