package com.alderia.cn.module.mall;

import cn.yby.wanfen.R;

import com.alderia.cn.model.HotGoods;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The mall tab's hot goods: a header per category (its name, and "更多" for categories that have
 * a list of their own) and the goods under it, two to a row.
 */
public class MallHotGoodsAdapter extends BaseSectionQuickAdapter<HotGoods, BaseViewHolder> {

    MallHotGoodsAdapter(List<HotGoods> data) {
        super(R.layout.item_goods, R.layout.item_goods_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HotGoods item) {
        helper.setText(R.id.tv_header, MallFragment.categoryName(item.header));
        helper.setText(R.id.tv_more, "".equals(item.header) ? "" : "更多");
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoods item) {
        GoodsListAdapter.bindGoods(helper, item.t);
    }
}
