/*
 * Binds a list of task cover entries to item_cover rows, with one Fresco image per row loaded from
 * each entry's cover string.
 */
package com.alderia.cn.module.task;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Task;

import java.util.List;

public class CoverAdapter extends BaseQuickAdapter<Task.WechatsBean.Cover, BaseViewHolder> {

  public CoverAdapter(@Nullable List<Task.WechatsBean.Cover> data) {
    // The list goes straight to BaseQuickAdapter, which owns it and calls convert once per visible
    // row.
    super(R.layout.item_cover, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Task.WechatsBean.Cover item) {
    SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);
    // Fresco loads the image asynchronously from this URI string, and a recycled row's image is
    // replaced by the new item's image.
    simpleDraweeView.setImageURI(item.getCover());
  }
}
