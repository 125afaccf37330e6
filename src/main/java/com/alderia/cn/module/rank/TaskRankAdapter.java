/*
 * Binds each task-ranking entry to an item_task_rank row, showing the icon URI, the name, a rank
 * label from its position and the mission count.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.TaskRank;

import java.util.List;

public class TaskRankAdapter extends BaseQuickAdapter<TaskRank.AdsBean, BaseViewHolder> {

    TaskRankAdapter(@Nullable List<TaskRank.AdsBean> data) {
        super(R.layout.item_task_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRank.AdsBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.simpleDraweeView);
        draweeView.setImageURI(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        // No header offset is added: layout position 0 reads 第1名 and position 4 reads 第5名.
        helper.setText(R.id.tv_rank, "第"+(helper.getLayoutPosition()+1)+"名");
        // The count is concatenated into a string so setText does not treat it as a resource id.
        helper.setText(R.id.tv_num, item.getMissions_count() + "");
    }
}
