/*
 * Adapter for poster groups. Each row shows the group name and a horizontal nested RecyclerView of
 * that group's images. Each bind creates a new layout manager and a new PhotoPosterAdapter for the
 * row. Tapping an image opens PosterInfoActivity with the group id and the tapped image's
 * position.
 */
package com.alderia.cn.module.partner;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Posters;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报列表适配器
 */
public class PosterAdapter extends BaseQuickAdapter<Posters.PostersBean, BaseViewHolder> {

    PosterAdapter(@Nullable List<Posters.PostersBean> data) {
        super(R.layout.item_poster, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Posters.PostersBean item) {
        final Context context = helper.itemView.getContext();
        RecyclerView rc = helper.getView(R.id.rc);
        // A new horizontal manager is set on every bind, replacing the one a recycled row already
        // had.
        rc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        PhotoPosterAdapter adapter = null ;
        final List<Posters.PostersBean.ImageBean> poster_images = item.getPoster_images();
        // A null image list becomes an empty list, so the inner adapter is never given null.
        if(poster_images != null){
            adapter = new PhotoPosterAdapter(poster_images);
        }else{
            adapter = new PhotoPosterAdapter(new ArrayList<Posters.PostersBean.ImageBean>());
        }
        adapter.openLoadAnimation();
        // Copied into a final local so the listener keeps this row's id even after the row is
        // recycled for another item.
        final int id = item.getId();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(context, PosterInfoActivity.class);
            intent.putExtra("id", id);
            // The position within the inner list. Example: tapping the third image sends position
            // 2.
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
        rc.setAdapter(adapter);
        helper.setText(R.id.tv_name, item.getName());
    }

}
