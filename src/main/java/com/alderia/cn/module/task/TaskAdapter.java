/*
 * Binds each task entry of a list to the home task item layout, one call to convert per visible
 * row. For each row it sets fresh margins, loads the icon from the entry's URL or from a bundled
 * image when there is none, and fills in the name and the completed count. It then maps the status
 * string to a label and colour and lights the five level icons. BaseQuickAdapter reuses item views
 * between entries, so convert writes the margins, label and level icons again on every bind rather
 * than keeping state of its own.
 */
package com.alderia.cn.module.task;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.utils.JUtils;
import com.alderia.cn.model.Task;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<Task.WechatsBean, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter, which owns it and inflates item_task_home for each
     * row. The constructor is package-private, so only classes in this package can build the
     * adapter.
     */
    TaskAdapter(@Nullable List<Task.WechatsBean> data) {
        super(R.layout.item_task_home, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Task.WechatsBean item) {
        // The layout position decides the margins, so the result depends on where the row sits in
        // the list and not on the entry itself.
        int position = helper.getLayoutPosition();
        View itemView = helper.itemView;

        // A new LayoutParams is built on every bind so that a recycled view that once held row 0
        // does not keep its larger top margin.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //为LinearLayout 设置margin
        if (position == 0) {
            // Only the first row gets a 15dp top margin. With 20dp on the sides and 15dp at the
            // bottom, the list starts 15dp from its top edge.
            ll.setMargins(JUtils.dip2px(20),
                    JUtils.dip2px(15),
                    JUtils.dip2px(20),
                    JUtils.dip2px(15));
        }else{
            // Later rows have no top margin, so the gap between two rows is just the 15dp bottom
            // margin of the row above, not 30dp.
            ll.setMargins(JUtils.dip2px(20),
                    0,
                    JUtils.dip2px(20),
                    JUtils.dip2px(15));
        }
        itemView.setLayoutParams(ll);


        Context context = itemView.getContext();
        String icon = item.getIcon();

        RoundedImageView roundedImageView = helper.getView(R.id.roundedImageView);
        TextView tv_status = helper.getView(R.id.tv_status);

        ImageView iv_level_1 = helper.getView(R.id.iv_level_1);
        ImageView iv_level_2 = helper.getView(R.id.iv_level_2);
        ImageView iv_level_3 = helper.getView(R.id.iv_level_3);
        ImageView iv_level_4 = helper.getView(R.id.iv_level_4);
        ImageView iv_level_5 = helper.getView(R.id.iv_level_5);

        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // bundled launch image.
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(context)
                    .load(icon)

                    .centerCrop()
                    .into(roundedImageView);
        } else {
            // The fallback is loaded into the view anyway, so a recycled view never goes on
            // showing the previous entry's icon.
            Glide.with(context)
                    .load(R.mipmap.launch)

                    .centerCrop()
                    .into(roundedImageView);
        }


        helper.setText(R.id.tv_name, item.getName());
        int completed_count = item.getCompleted_count();
        // Joining the int with "" turns it into text, so setText does not read the count as a
        // string resource id.
        helper.setText(R.id.tv_count, completed_count+"");

        // Status starts as an empty string, so an unknown status clears the label instead of
        // leaving the old text of a recycled view.
        String status = "";
        //按钮可根据状态变化
        String currentStatus = item.getStatus();
        int color = 0;
        // Status must be non-null, because switching on a null String throws. Only these four
        // values set a colour; anything else leaves color at 0, and then no colour is looked up.
        switch (currentStatus) {
            case "run":
                status = "进行中";
                color = R.color.task_status_ch;
                break;
            case "completed":
                status = "已参与";
                color = R.color.gray;
                break;
            case "expired":
                status = "已结束";
                color = R.color.gray;
                break;
            case "screenshot":
                status = "待截图";
                color = R.color.task_status_ch;
                break;
        }
        if (color != 0) {
            tv_status.setTextColor(ContextCompat.getColor(context, color));
        }
        tv_status.setText(status);

        // Level N (1 to 5) fills the first N icons with the _ch image and the rest with the plain
        // one; level 3 gives three filled and two plain. Any other level shows all five plain.
        int level = item.getLevel();
        switch (level) {
            case 1:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level);
                break;
            case 2:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level);
                break;
            case 3:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level);
                break;
            case 4:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level);
                break;
            case 5:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level_ch);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level_ch);
                break;
            default:
                iv_level_1.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_2.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_3.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_4.setBackgroundResource(R.mipmap.icon_home_level);
                iv_level_5.setBackgroundResource(R.mipmap.icon_home_level);
                break;
        }
    }

}
