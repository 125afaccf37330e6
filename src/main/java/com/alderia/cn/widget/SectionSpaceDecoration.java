/*
 * Computes per-item spacing for a sectioned RecyclerView from the adapter's header and footer
 * counts, the layout manager's span count and a scan of the data for section headers.
 * getItemOffsets stores the current item's section bounds in fields, and the two row and column
 * tests then read those fields, so the tests are only valid right after that scan for the same
 * position.
 */
package com.alderia.cn.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.orhanobut.logger.Logger;

/**
 * Adds space around the items of a sectioned list. Every item gets left and top space. Only the
 * last column of a section gets right space, and only its last row gets bottom space. Section
 * headers and header/footer layouts get none. Section bounds are worked out again for each
 * item from the section it belongs to.
 */
public class SectionSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared between getItemOffsets and the helper tests; they are overwritten only for
     * BaseSectionQuickAdapter adapters, and otherwise keep earlier values (zero at first).
     */
    private int sectionStartItemPos;      //分组起始节点pos
    private int sectionEndItemPos; //分组结束节点pos
    private int sectionItemCount; //分组所有节点数量
    private int space;

    public SectionSpaceDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerNum = 0;
        int footerNum = 0;
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerNum = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footerNum = ((BaseQuickAdapter) parent.getAdapter()).getFooterLayoutCount();
        }
        SectionEntity sectionEntity = null;
        if (parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            // getItem indexes the data list, which starts after the header layouts, so the adapter
            // position is shifted by headerNum.
            int pos = position - headerNum;
            sectionEntity = (SectionEntity) ((BaseSectionQuickAdapter) parent.getAdapter()).getItem(pos);
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 0;

        int orientation = 0;
        int spanIndex = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgl = (StaggeredGridLayoutManager) layoutManager;
            orientation = sgl.getOrientation();
            spanCount = sgl.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
        } else if (layoutManager instanceof LinearLayoutManager) {    // 线性
            LinearLayoutManager sgl = (LinearLayoutManager) layoutManager;
            orientation = sgl.getOrientation();
            // A linear list counts as one column, so every item is last in its row and gets right
            // space.
            spanCount = 1;
        }

        int childCount = parent.getAdapter().getItemCount();//适配器中的条目总数
        // Header and footer layouts return here with outRect left as received.
        if (position < headerNum || position >= childCount - footerNum) {
            return;
        }

        if (sectionEntity != null && sectionEntity.isHeader) {
            Logger.d(position);
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            sectionStartItemPos = findSectionFirstItemPos(position, (BaseQuickAdapter) parent.getAdapter(), headerNum);
            sectionEndItemPos = findSectionLastItemPos(position, (BaseQuickAdapter) parent.getAdapter(), headerNum, footerNum);
            // Example, with no header layouts and section headers at 0 and 7: for position 3 the
            // start is 1, the end is 6 and the count is 6.
            sectionItemCount = sectionEndItemPos - sectionStartItemPos + 1;
            Logger.d("sectionStartItemPos:" + sectionStartItemPos + ",sectionEndItemPos:" + sectionEndItemPos + ",sectionItemCount:" + sectionItemCount);
        }

        // Items past the section end get no offsets set here.
        if (position > sectionEndItemPos) {    //不是我们这个section要处理的
            return;
        }
        outRect.left = outRect.top = space;

        if (isLastRow(position, spanCount)) {
            outRect.bottom = space;
        } else {
            outRect.bottom = 0;
        }

        if (isLastLine(position, spanCount)) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
    }

    private boolean isLastRow(int position, int spanCount) {
        // lastNum is how many items sit in the section's final row, and an exact multiple means a
        // full row. With count 6 and spanCount 4, lastNum is 2, so with end 6 only positions 5 and
        // 6 are in the last row.
        int lastNum = sectionItemCount % spanCount;
        if (lastNum == 0) {
            lastNum = spanCount;
        }
        return position > sectionEndItemPos - lastNum;
    }


    private boolean isLastLine(int position, int spanCount) {
        // Counts from the section start, not from spanIndex: with start 1 and spanCount 3,
        // positions 3 and 6 close a row.
        return (position - sectionStartItemPos + 1) % spanCount == 0;
    }

    /**
     * The pos of the first item of the section that position belongs to (header layouts aside).
     */
    private int findSectionFirstItemPos(int position, BaseQuickAdapter<SectionEntity, BaseViewHolder> adapter, int headerColumNum) {
        // Walks back toward the first data position; the item after the nearest earlier header
        // starts the section, and if no header is found the section starts at the first data
        // position.
        for (int i = position - 1; i >= headerColumNum; i--) {
            SectionEntity item = adapter.getItem(i - headerColumNum);
            if (item != null && item.isHeader) {
                return i + 1;
            }
        }
        return headerColumNum;
    }

    /**
     * 找到当前position所属section 最后一个节点的pos（除去header和footer）
     *
     * @param position       当前节点pos值
     * @param adapter        列表适配器
     * @param headerColumNum header数量
     * @param footerColumNum footer数量
     * @return 所属section最后一个节点的pos
     */
    private int findSectionLastItemPos(int position, BaseQuickAdapter<SectionEntity, BaseViewHolder> adapter, int headerColumNum,
                                       int footerColumNum) {
        // footerTotalPos is the first footer position, that is, one past the last data item.
        int footerTotalPos = adapter.getItemCount() - footerColumNum;   //footer起始pos
        if ((position + 1) == (footerTotalPos)) {  //自己就是最后一个
            Logger.d("自己是整个列表的最后一个");
            return position;
        } else {
            // Scans forward; the item just before the next section header ends this section.
            for (int i = (position + 1); i < footerTotalPos; i++) {
                SectionEntity item = adapter.getItem(i - headerColumNum);
                if (item != null && item.isHeader) {   //找到下一个Header
                    Logger.d("轮询找到了");
                    return i - 1;
                }
            }
        }
        Logger.d("轮询完了都没找到");
        // There is no later header, so the section runs to the last data item.
        return footerTotalPos - 1;
    }
}
