/*
 * Reserves and paints a horizontal divider strip under RecyclerView rows. hasDivider is the one
 * rule both callbacks use: getItemOffsets pushes the next row down by height px, and onDraw fills
 * that same gap, so the painted strip and the reserved space match row for row. With a
 * BaseQuickAdapter and drawHeaderFooter off, only data rows other than the last data row qualify.
 * Other adapters give a divider to every row but the last.
 */
package com.alderia.cn.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A line of the given colour and height below every list item but the last, inset by padLeft and
 * padRight (colour 0 leaves only the gap). Adapter header and footer views get none unless
 * setDrawHeaderFooter(true).
 */
public class MyDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Its colour also serves as the on/off switch for painting, which onDraw checks.
     */
    private final Paint paint = new Paint();
    private final int height;
    private final int padLeft;
    private final int padRight;
    private boolean drawHeaderFooter;

    public MyDividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public MyDividerDecoration(int color, int height, int padLeft, int padRight) {
        paint.setColor(color);
        this.height = height;
        this.padLeft = padLeft;
        this.padRight = padRight;
    }

    /**
     * Read on every offset and draw pass, so set it before the first layout or request a new
     * layout after changing it.
     */
    public void setDrawHeaderFooter(boolean drawHeaderFooter) {
        this.drawHeaderFooter = drawHeaderFooter;
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last adapter position never gets a divider, and a view being removed reports
        // NO_POSITION and gets none.
        if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
            return false;
        }
        if (!drawHeaderFooter && adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quick = (BaseQuickAdapter) adapter;
            int headers = quick.getHeaderLayoutCount();
            int dataEnd = adapter.getItemCount() - quick.getFooterLayoutCount();
            // Example: 1 header, 5 data rows and 1 footer give itemCount 7 and dataEnd 6, so only
            // positions 1 to 4 get a divider; 0, 5 and 6 get none.
            return position >= headers && position < dataEnd - 1;
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            // Only the bottom is set, and rows without a divider keep zero offsets.
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so drawing is skipped while getItemOffsets still leaves
        // the gap.
        if (paint.getColor() == 0) {
            return;
        }
        int left = parent.getPaddingLeft() + padLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - padRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                // The strip starts below the child's bottom margin, where the reserved offset
                // begins.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
