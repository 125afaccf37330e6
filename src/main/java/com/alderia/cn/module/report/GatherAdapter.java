/*
 * Binds each Gather.GatherBean to the six columns of item_gather, and colours whole rows
 * alternately with gather_bg and gather_bg1 by position. The count columns are shown as text by
 * appending "".
 */
package com.alderia.cn.module.report;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Gather;

import java.util.List;

public class GatherAdapter extends BaseQuickAdapter<Gather.GatherBean, BaseViewHolder> {

    GatherAdapter(@Nullable List<Gather.GatherBean> data) {
        super(R.layout.item_gather, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gather.GatherBean item) {

        // The layout position counts header views. With the one header from GatherFragment, the
        // first data row is at position 1 and gets gather_bg1, and the second gets gather_bg.
        int position = helper.getLayoutPosition();

        // Every cell is fetched so both branches can set every background. A recycled holder would
        // otherwise keep the colour of the row it showed before.
        TextView view1 = helper.getView(R.id.tv_name);
        TextView view2 = helper.getView(R.id.tv_reg_sum);
        TextView view3 = helper.getView(R.id.tv_update_sum);
        TextView view4 = helper.getView(R.id.tv_update_rate);
        TextView view5 = helper.getView(R.id.tv_active_sum);
        TextView view6= helper.getView(R.id.tv_read_sum);

        // Alternate row background colours
        if (position%2==0){
            view1.setBackgroundResource(R.color.gather_bg);
            view2.setBackgroundResource(R.color.gather_bg);
            view3.setBackgroundResource(R.color.gather_bg);
            view4.setBackgroundResource(R.color.gather_bg);
            view5.setBackgroundResource(R.color.gather_bg);
            view6.setBackgroundResource(R.color.gather_bg);
        }else{
            view1.setBackgroundResource(R.color.gather_bg1);
            view2.setBackgroundResource(R.color.gather_bg1);
            view3.setBackgroundResource(R.color.gather_bg1);
            view4.setBackgroundResource(R.color.gather_bg1);
            view5.setBackgroundResource(R.color.gather_bg1);
            view6.setBackgroundResource(R.color.gather_bg1);
        }

        view1.setText(item.getCompany_name());
        // Appending "" turns each count into a String for setText, so a reg_sum of 12 shows "12".
        view2.setText(item.getReg_sum()+"");
        view3.setText(item.getUpdate_sum()+"");
        view4.setText(item.getUpdate_sum_rate());
        view5.setText(item.getActive_sum()+"");
        view6.setText(item.getRead_sum()+"");
    }
}
