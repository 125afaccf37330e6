/*
 * Supplies the pages of a looping RollPagerView carousel from a list of banner entries, inflating
 * one image page per call and loading that entry's icon into it. The adapter keeps the caller's
 * own list object, so filling that list and then calling notifyDataSetChanged changes the pages.
 * An optional listener reports taps by the page's position.
 */
package com.alderia.cn.module.partner;

import android.view.View;
import android.view.ViewGroup;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.alderia.cn.model.Banner;

import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {
  private List<Banner.BannersBean> banners;
  /**
   * Read only when a page is built, so a listener set later affects only pages inflated
   * afterwards.
   */
  private OnItemClickListener itemClickListener;

  BannerPagerAdapter(RollPagerView rollpagerview, List<Banner.BannersBean> list) {
    super(rollpagerview);
    banners = list;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getRealCount() {
    return banners.size();
  }

  @Override
  public View getView(ViewGroup viewgroup, final int position) {
    View view;
    Banner.BannersBean bannersbean;
    SimpleDraweeView simpledraweeview;
    bannersbean = banners.get(position);
    view = View.inflate(viewgroup.getContext(), R.layout.item_banner_mall, null);
    simpledraweeview = view.findViewById(R.id.simpleDraweeView);
    simpledraweeview.setImageURI(bannersbean.getIcon());
    if (itemClickListener != null)
      view.setOnClickListener( v -> itemClickListener.onItemClick(position));
    return view;
  }
}
