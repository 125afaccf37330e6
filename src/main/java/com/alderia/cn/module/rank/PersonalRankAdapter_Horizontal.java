/*
 * Fills the five-column top-five grid in the rank headers, giving each cell a rank number and a
 * badge background. When the backing list holds at least five users, the cells get podium labels.
 * With fewer users, the cells are numbered in list order and only the first gets the highlighted
 * badge.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Rank_Personal;

import java.util.List;

public class PersonalRankAdapter_Horizontal extends BaseQuickAdapter<Rank_Personal.UsersBean, BaseViewHolder> {

    /**
     * The same list reference the adapter displays, so its size reflects whatever the callbacks
     * have put in it.
     */
    private List<Rank_Personal.UsersBean> items;

    PersonalRankAdapter_Horizontal(@Nullable List<Rank_Personal.UsersBean> data) {
        super(R.layout.item_rank_horizontal, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank_Personal.UsersBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.simpleDraweeView);
        draweeView.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getTasks_count() + "");
        // One-based column number: layout position 0 gives pos 1, and this grid has no header to
        // offset it.
        int pos = helper.getLayoutPosition() + 1;
        LinearLayout llRank = helper.getView(R.id.ll_rank);
        // With a full top five, the columns are labelled in podium order 4, 2, 1, 3, 5
        if (items.size() > 4) {
            if (pos == 1) {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape1);
                helper.setText(R.id.tv_rank, "4");
            } else if (pos == 2) {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape1);
                helper.setText(R.id.tv_rank, "2");
            } else if (pos == 3) {
                // shape2 marks the middle column, which carries rank 1.
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape2);
                helper.setText(R.id.tv_rank, "1");
            } else if (pos == 4) {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape1);
                helper.setText(R.id.tv_rank, "3");
            } else if (pos == 5) {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape1);
                helper.setText(R.id.tv_rank, "5");
            }
        } else {
            // With fewer than five users, for example three, the labels read 1, 2, 3 and only the
            // first uses shape2.
            if (pos == 1) {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape2);
            } else {
                llRank.setBackgroundResource(R.mipmap.label_ranking_shape1);
            }
            helper.setText(R.id.tv_rank, pos + "");
        }
    }
}
