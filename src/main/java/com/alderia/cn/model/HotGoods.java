/*
 * Section row for a list adapter: either a header carrying its title text or an item wrapping one
 * Malls.MallsBean.
 */
package com.alderia.cn.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HotGoods extends SectionEntity<Malls.MallsBean>{
    public HotGoods(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HotGoods(Malls.MallsBean malls) {
        super(malls);
    }
}
