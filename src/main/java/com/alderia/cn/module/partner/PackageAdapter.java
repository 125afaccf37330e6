/*
 * Renders each partner package row with its icon, name, package text, rebate and a "new" badge.
 * Taps on the R.id.iv child are registered through the adapter, so the owner receives them through
 * its child-click listener.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Partners;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<Partners.PartnersBean, BaseViewHolder> {

  PackageAdapter(@Nullable List<Partners.PartnersBean> data) {
    super(R.layout.item_package, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Partners.PartnersBean item) {
    SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);
    simpleDraweeView.setImageURI(item.getIcon());
    ImageView iv_new = helper.getView(R.id.iv_new);
    // Visibility is set in both branches because recycled rows keep the previous item's
    // visibility. GONE also removes the badge's space.
    if (item.isLatest()) {
      iv_new.setVisibility(View.VISIBLE);
    } else {
      iv_new.setVisibility(View.GONE);
    }
    helper.setText(R.id.tv_name, item.getName());
    helper.setText(R.id.tv_content, item.getPackageX());
    helper.setText(R.id.tv_commission, item.getRebate());
    helper.addOnClickListener(R.id.iv);
  }
}
