/*
 * Supplies the looping mall banner with one view per mall item, showing each item's picture. A
 * click reports the item's position in the list to the listener.
 */
package com.alderia.cn.module.mall;

import android.view.View;
import android.view.ViewGroup;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.alderia.cn.model.Malls;

import java.util.List;

public class MallBannerAdapter extends LoopPagerAdapter {

    /**
     * Held by reference, not copied, so getRealCount reads the list's current size each time.
     */
    private List<Malls.MallsBean> bannerItems;
    private OnItemClickListener itemClickListener;

    MallBannerAdapter(RollPagerView viewPager, List<Malls.MallsBean> bannerItems) {
        super(viewPager);
        this.bannerItems = bannerItems;
    }

    /**
     * Takes effect only for views built after this call, because getView reads the listener when
     * it makes each view.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getRealCount() {
        return bannerItems.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        Malls.MallsBean bean = bannerItems.get(position);
        // A new view is inflated on every call; none is reused.
        View view = View.inflate(container.getContext(), R.layout.item_banner_mall, null);
        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.simpleDraweeView);
        // The item's picture string is handed to the image view as its URI.
        simpleDraweeView.setImageURI(bean.getPicture());

        if (itemClickListener != null) {
            view.setOnClickListener((v) -> itemClickListener.onItemClick(position));
        }

        return view;
    }
}
