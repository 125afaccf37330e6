/*
 * Binds each PostBean to an item_infomation row: author name, icon, title, a relative time and
 * three counters for reads, likes and shares. Counts above 9999 are shown in units of ten thousand
 * with one decimal and a "w" suffix; smaller counts are shown as they are.
 */
package com.alderia.cn.module.infomation;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JTimeTransform;
import com.alderia.cn.model.PostInfo;

import java.text.DecimalFormat;
import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<PostInfo.PostBean, BaseViewHolder>{

    /**
     * "#0.0" always gives one decimal and at least one integer digit, e.g. 1.2345 becomes "1.2".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    InformationAdapter(@Nullable List<PostInfo.PostBean> data) {
        super(R.layout.item_infomation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostInfo.PostBean item) {
        PostInfo.PostBean.UserBean userBean = item.getUser();
        if (userBean != null){
            helper.setText(R.id.tv_name, userBean.getName());
        } else {
            // Items without a user show this fixed name instead.
            helper.setText(R.id.tv_name, "小兑长");
        }

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);
        simpleDraweeView.setImageURI(item.getIcon());

        helper.setText(R.id.tv_title, item.getTitle());

        String createTime = item.getCreated_at();
        // The creation time must match "yyyy-MM-dd HH:mm:ss"; if parsing returns null, tv_time is
        // not set for this row.
        JTimeTransform timeTransform = new JTimeTransform().parse("yyyy-MM-dd HH:mm:ss", createTime);
        if (timeTransform != null) {
            // The age is in seconds, the current time in whole seconds minus the parsed timestamp,
            // and the recent-date format uses it to pick its wording.
            long timeOffset =  System.currentTimeMillis() / 1000 - timeTransform.getTimestamp();
            String time = new JTimeTransform.RecentDateFormat("MM-dd HH:mm").format(timeTransform, timeOffset);
            helper.setText(R.id.tv_time, time);
        }

        TextView tv_read_num = helper.getView(R.id.tv_read_num);
        int hits = item.getHits();
        // Example: 12345 hits gives 1.2345, shown as "1.2w"; 9999 is still shown as "9999".
        if (hits > 9999) {
            float f = (float) hits / 10000;
            tv_read_num.setText(decimalFormat.format(f)+"w");
        } else {
            tv_read_num.setText(hits+"");
        }

        TextView tv_like_num = helper.getView(R.id.tv_like_num);
        int likes_count = item.getLikes_count();
        if (likes_count > 9999) {
            float f = (float) likes_count / 10000;
            tv_like_num.setText(decimalFormat.format(f)+"w");
        } else {
            tv_like_num.setText(likes_count+"");
        }

        TextView tv_share_num = helper.getView(R.id.tv_share_num);
        int tweets_count = item.getTweets_count();
        if (tweets_count > 9999) {
            float f = (float) tweets_count / 10000;
            tv_share_num.setText(decimalFormat.format(f)+"w");
        } else {
            tv_share_num.setText(tweets_count+"");
        }
    }
}
