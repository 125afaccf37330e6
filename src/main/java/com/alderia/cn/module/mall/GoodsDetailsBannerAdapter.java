/*
 * Supplies the looping image pager with one view per image URL, inflating a banner item layout and
 * loading that URL into its image view. A click reports the item's position in the URL list to the
 * listener, when one is present.
 */
package com.alderia.cn.module.mall;

import android.view.View;
import android.view.ViewGroup;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class GoodsDetailsBannerAdapter extends LoopPagerAdapter {

    /**
     * Held by reference, not copied, so getRealCount always reads the list's current size.
     */
    private List<String> imageUrls;
    private OnItemClickListener itemClickListener;

    GoodsDetailsBannerAdapter(RollPagerView viewPager, List<String> imageUrls) {
        super(viewPager);
        this.imageUrls = imageUrls;
    }

    @Override
    public int getRealCount() {
        return imageUrls.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        final String url = imageUrls.get(position);
        // A fresh view is inflated for every call; nothing is reused between pages.
        View view = View.inflate(container.getContext(), R.layout.item_banner_goods_details, null);
        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.simpleDraweeView);
        simpleDraweeView.setImageURI(url);
        // The listener is read only when a view is built, so a listener that appears later does
        // not reach views already made.
        if (itemClickListener != null) {
            view.setOnClickListener((v) -> itemClickListener.onItemClick(position));
        }
        return view;
    }
}
