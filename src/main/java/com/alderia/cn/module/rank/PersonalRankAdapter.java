/*
 * Binds each ranked user to an item_rank row, showing the avatar URI, the name, a rank label
 * derived from the row position and the task count.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Rank_Personal;

import java.util.List;

public class PersonalRankAdapter extends BaseQuickAdapter<Rank_Personal.UsersBean, BaseViewHolder> {

    PersonalRankAdapter(@Nullable List<Rank_Personal.UsersBean> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank_Personal.UsersBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.simpleDraweeView);
        draweeView.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_name, item.getName());
        // The top five are shown in the header, so the list continues after them
        helper.setText(R.id.tv_rank, "第"+(helper.getLayoutPosition()+5) +"名");
        // The count is turned into a string so setText does not treat a bare int as a resource id.
        helper.setText(R.id.tv_num, item.getTasks_count() + "");
    }
}
