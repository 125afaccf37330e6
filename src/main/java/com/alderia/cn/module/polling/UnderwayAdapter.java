/*
 * Binds each in-progress inspection to an item_underway row in a BaseQuickAdapter list. Each row
 * shows the name, the end time, the address and the number of inspections still to do, and exposes
 * a history button.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Polling;

import java.util.List;

public class UnderwayAdapter extends BaseQuickAdapter<Polling.InspectionsBean, BaseViewHolder> {

    UnderwayAdapter(@Nullable List<Polling.InspectionsBean> datas) {
        super(R.layout.item_underway, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Polling.InspectionsBean pollingBean) {
        helper.setText(R.id.tv_title, pollingBean.getName());
        helper.setText(R.id.tv_start_time, pollingBean.getEnd_at());
        int inspection_times = pollingBean.getInspection_times();
        int inspection_records_count = pollingBean.getInspection_records_count();
        // Remaining count is planned times minus records, for example 5 planned and 2 recorded
        // shows 3. The value is not clamped, so extra records show a negative number.
        int count = inspection_times - inspection_records_count;
        helper.setText(R.id.tv_count, count + "");
        helper.setText(R.id.tv_address, pollingBean.getAddress());

        // Taps on tv_history go to the adapter's item-child click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.tv_history);
    }
}
