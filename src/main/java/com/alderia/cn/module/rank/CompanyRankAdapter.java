/*
 * Binds each ranking row: a medal image for the first three positions or the position number after
 * that, the name, and the item's amount as a share of maxAmount in both a text label and a
 * progress bar. maxAmount starts at 0 and changes only through setMaxAmount.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Rank;

import java.text.DecimalFormat;
import java.util.List;

public class CompanyRankAdapter extends BaseQuickAdapter<Rank.CompanyCityRankingBean, BaseViewHolder> {

    private int maxAmount;
    private DecimalFormat decimalFormat;

    CompanyRankAdapter(@Nullable List<Rank.CompanyCityRankingBean> data) {
        super(R.layout.item_rank_company, data);
        maxAmount = 0;
        decimalFormat = new DecimalFormat("#0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank.CompanyCityRankingBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // The layout position is zero-based, so the first row shows rank 1.
        int pos = helper.getLayoutPosition() + 1;
        TextView tv = helper.getView(R.id.tv_top);
        if (pos == 1) {
            tv.setText("");
            tv.setBackgroundResource(R.mipmap.icon_company_chart_top1);
        } else if (pos == 2) {
            tv.setText("");
            tv.setBackgroundResource(R.mipmap.icon_company_chart_top2);
        } else if (pos == 3) {
            tv.setText("");
            tv.setBackgroundResource(R.mipmap.icon_company_chart_top3);
        } else {
            tv.setText("" + (pos));
            tv.setBackgroundResource(R.mipmap.icon_company_chart_top4);
        }

        ProgressBar progressBar = helper.getView(R.id.progressbar);
        // Guards the division; until setMaxAmount gives a nonzero value, every row shows 0%.
        if (maxAmount == 0) {
            helper.setText(R.id.tv_num, "0%");
            progressBar.setProgress(0);

        } else {

            int amount = item.getAmount();
            // For amount 30 and maxAmount 40 this gives 75.00, shown as "75.00%".
            String s = decimalFormat.format(amount / (double) maxAmount * 100);
            helper.setText(R.id.tv_num, s + "%");
            // Progress is the same share, truncated to an int, so 75.00 becomes 75.
            progressBar.setProgress((int) (amount / (double) maxAmount * 100));
        }
    }

    /**
     * Only stores the value; rows already bound keep their old percentage until they are bound
     * again.
     */
    void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }
}
