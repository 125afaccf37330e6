/*
 * Supplies tag views to a flow layout: each Tag becomes a new TextView inflated from item_tag,
 * with the tag's name as its text.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Tag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowAdapter extends TagAdapter<Tag> {

    private Context context;

    TagFlowAdapter(Context context, List<Tag> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Tag s) {
        // The view is inflated with no parent and without reuse, so each getView call builds a new
        // view. The item_tag root must be a TextView for the cast to succeed.
        TextView tv = (TextView) View.inflate(context, R.layout.item_tag, null);
        tv.setText(s.getName());
        return tv;
    }
}
