/*
 * Binds each bulletin to a list row: it sets the row's margins by position, hides the iv image
 * when the item's status is true, loads the icon with Glide, and shows the title and a time label
 * worked out from pull_at.
 */
package com.alderia.cn.module.message;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.yby.wanfen.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.utils.JTimeTransform;
import com.jude.utils.JUtils;
import com.alderia.cn.model.Bulletin;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BulletinAdapter extends BaseQuickAdapter<Bulletin.BulletinBean, BaseViewHolder>
{

    BulletinAdapter(@Nullable List<Bulletin.BulletinBean> data)
    {
        super(R.layout.item_bulletin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bulletin.BulletinBean item)
    {
        LinearLayout.LayoutParams params;
        //这里是每一个item的最外层布局
        View itemView = helper.itemView;
        int layoutPosition = helper.getLayoutPosition();
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the first row gets a 15dp top margin; every row has a 15dp bottom margin, so the
        // list opens with the same 15dp gap that separates later rows.
        if (layoutPosition == 0)
        {
            params.setMargins(JUtils.dip2px(20), JUtils.dip2px(15), JUtils.dip2px(20), JUtils.dip2px(15));
        }
        else
        {
            params.setMargins(JUtils.dip2px(20), 0, JUtils.dip2px(20), JUtils.dip2px(15));
        }
        itemView.setLayoutParams(params);

        Context context = itemView.getContext();
        ImageView iv = helper.getView(R.id.iv);
        if (item.isStatus())
        {
            iv.setVisibility(View.GONE);
        }
        else
        {
            iv.setVisibility(View.VISIBLE);
        }

        RoundedImageView imageView = helper.getView(R.id.roundedImageView);
        String icon = item.getIcon();
        // A null or empty icon URL falls back to the bundled app icon, so a recycled row always
        // has its image replaced rather than keeping a previous item's picture.
        if (!TextUtils.isEmpty(icon))
        {
            Glide.with(context)
                    .load(icon)
                    .centerCrop()
                    .into(imageView);
        }
        else
        {
            Glide.with(context)
                    .load(R.mipmap.app_icon)
                    .centerCrop()
                    .into(imageView);
        }

        helper.setText(R.id.tv_name, item.getTitle());

        String pull_at = item.getPull_at();
        JTimeTransform jTimeTransform = new JTimeTransform();
        JTimeTransform mTime = jTimeTransform.parse("yyyy-MM-dd HH:mm:ss", pull_at);
        // pull_at must match yyyy-MM-dd HH:mm:ss; if parsing returns null, tv_time is not set, so
        // a recycled row can still show an earlier item's time.
        if (mTime != null)
        {
            // interval is the item's age in seconds: current milliseconds are divided by 1000 to
            // match the scale of getTimestamp before subtracting, e.g. 1700000060000 ms against
            // 1700000000 gives 60.
            long interval = (System.currentTimeMillis() / 1000) - mTime.getTimestamp();
            JTimeTransform.RecentDateFormat recentDateFormat = new JTimeTransform
                    .RecentDateFormat("yyyy-MM-dd HH:mm");
            String currentTime = recentDateFormat.format(mTime, interval);
            helper.setText(R.id.tv_time, currentTime);
        }
    }
}
