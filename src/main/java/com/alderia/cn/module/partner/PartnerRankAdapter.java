/*
 * Binds each ranking row: user avatar and name, a total whose format depends on the rank type
 * given at construction, and a rank badge chosen by the row's layout position.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.PartnerRank;

import java.util.List;

public class PartnerRankAdapter extends BaseQuickAdapter<PartnerRank.RankBean, BaseViewHolder> {

    /**
     * 0 formats totals as money; any other value shows the bare number.
     */
    private final int rankType;

    PartnerRankAdapter(@Nullable List<PartnerRank.RankBean> data, int rankType) {
        super(R.layout.item_partner_rank, data);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerRank.RankBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.simpleDraweeView);
        PartnerRank.RankBean.UserBean userBean = item.getUser();
        // Rows without a user leave the avatar and name untouched.
        if (userBean != null) {
            imageView.setImageURI(userBean.getAvatar());
            helper.setText(R.id.tv_name, userBean.getName());
        }
        if (rankType == 0) {
            // A total of 120 shows as ¥120 for type 0 and as 120 otherwise.
            helper.setText(R.id.tv_num, "¥" + item.getTotal());
        } else {
            helper.setText(R.id.tv_num, item.getTotal() + "");
        }
        TextView textView = helper.getView(R.id.tv_rank);
        // Uses the layout position, not the data index: positions 1 to 3 get medal images with
        // empty text, and any other position shows its number on a transparent background.
        int position = helper.getLayoutPosition();
        if (position == 1) {
            textView.setText("");
            textView.setBackgroundResource(R.mipmap.icon_partner_rank_first);
        } else if (position == 2) {
            textView.setText("");
            textView.setBackgroundResource(R.mipmap.icon_partner_rank_second);
        } else if (position == 3) {
            textView.setText("");
            textView.setBackgroundResource(R.mipmap.icon_partner_rank_third);
        } else {
            textView.setText(position + "");
            // The background is reset because row views are recycled, so a reused medal row would
            // otherwise keep its icon.
            textView.setBackgroundResource(R.color.transparency);
        }
    }
}
