/*
 * Binds each Photo to an item_photo row in a BaseQuickAdapter list: one image view is loaded from
 * the photo's URL, and a second image view marks whether the photo is selected.
 */
package com.alderia.cn.module.infomation.recommend;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Photo;

import java.util.List;

public class PhotoAuditAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    PhotoAuditAdapter( @Nullable List<Photo> items) {
        super(R.layout.item_photo, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item) {
        SimpleDraweeView sdv = helper.getView(R.id.simpleDraweeView);
        ImageView iv = helper.getView(R.id.iv);
        sdv.setImageURI(item.getUrl());
        // Visibility is set in both branches because rows are recycled, and a reused row must not
        // keep the mark of an earlier selected photo.
        if(item.isSelect()){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }
    }

}
