/*
 * Renders each reminder row: an unread marker, a title chosen from the redirect's obj type, the
 * reminder name and a relative time built from pull_at.
 */
package com.alderia.cn.module.message;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.utils.JTimeTransform;
import com.alderia.cn.model.RemindBean;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<RemindBean, BaseViewHolder> {

    RemindAdapter(@Nullable List<RemindBean> data) {
        super(R.layout.item_remind, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RemindBean item) {


        ImageView iv = helper.getView(R.id.iv);
        LinearLayout ll_see = helper.getView(R.id.ll_see);

        // A read item hides the marker, and an unread one shows it again; both branches are needed
        // because row views are recycled.
        if (item.isStatus()) {
            iv.setVisibility(View.GONE);//已读
        } else {
            iv.setVisibility(View.VISIBLE);
        }

        TextView title = helper.getView(R.id.tv_title);


        // obj starts empty and stays empty when the redirect or its obj is null, so the switch
        // below never gets null, which would throw.
        String obj = "";
        RemindBean.RedirectBean redirectBean = item.getRedirect();
        if (redirectBean != null) {
            String objTmp = redirectBean.getObj();
            obj = objTmp == null ? "" : objTmp;
        }

        // These four types are exactly the ones RemindFragment.jumpToRedirect can open, so only
        // they show the see link; Mission and Task share one title.
        switch (obj) {
            case "Mission":
                title.setText("您有新红包了");
                ll_see.setVisibility(View.VISIBLE);
                break;

            case "Task":
                title.setText("您有新红包了");
                ll_see.setVisibility(View.VISIBLE);
                break;

            case "Promotion":
                title.setText("审核通知");
                ll_see.setVisibility(View.VISIBLE);
                break;

            case "Order":
                title.setText("发货通知");
                ll_see.setVisibility(View.VISIBLE);
                break;

            // Any other type, the empty string included, gets a generic title and hides the link.
            default:
                title.setText("您有新消息了");
                ll_see.setVisibility(View.GONE);
                break;
        }

        helper.setText(R.id.tv_name, item.getTitle());


        //time
        String pull_at = item.getPull_at();

        JTimeTransform jTimeTransform = new JTimeTransform().parse("yyyy-MM-dd HH:mm:ss", pull_at);
        // When this is null, tv_time keeps whatever text the recycled row last showed.
        if (jTimeTransform != null) {
            long now = System.currentTimeMillis() / 1000;
            // Age in seconds: with now at 1700 and a timestamp of 1640, second is 60. The
            // subtraction assumes getTimestamp is in seconds, like now.
            long second = now - jTimeTransform.getTimestamp();
            String format = new JTimeTransform.RecentDateFormat("yyyy-MM-dd HH:mm").format(jTimeTransform, second);
            helper.setText(R.id.tv_time, format);

        }

    }


}
