/*
 * Binds one poster image per row: it loads the cover URI into the drawee and shows the "new" badge
 * only when isLatest is true. The badge visibility is set in both branches because recycled rows
 * keep whatever visibility their last item gave them.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Posters;

import java.util.List;

/**
 * 海报图片适配器
 */
public class PhotoPosterAdapter extends BaseQuickAdapter<Posters.PostersBean.ImageBean, BaseViewHolder> {

    PhotoPosterAdapter(@Nullable List<Posters.PostersBean.ImageBean> data) {
        super(R.layout.item_poster_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Posters.PostersBean.ImageBean item) {
        SimpleDraweeView sd = helper.getView(R.id.simpleDraweeView);
        sd.setImageURI(item.getCover());
        ImageView iv = helper.getView(R.id.iv_new);
        if(item.isLatest()){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }
    }

}
