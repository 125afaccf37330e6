/*
 * Applies one page of the conversion record reply to the ConversionBillActivity that created it.
 * The body is parsed into a Conversion. Its conversions list replaces the activity's list when
 * offset is 0 and is appended otherwise. Offset is shared with the activity, which sets it before
 * each request; this callback lowers it when a later page fails or will not parse.
 */
package com.alderia.cn.module.bill;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Conversion;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 说明: 兑换记录http回调
 */

class ConversionCallback extends ApiCallback {

    final ConversionBillActivity activity;

    ConversionCallback(ConversionBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Conversion conversion = null;
        try {
            conversion = JSON.parseObject(response, Conversion.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (conversion != null) {
            List<Conversion.ConversionsBean> conversions = conversion.getConversions();
            if (activity.offset == 0) {
                //刷新
                activity.conversions.clear();
                activity.adapter.notifyDataSetChanged();
            }
            // Rows are added only when the page has entries. A null or empty list marks the end,
            // so the footer stops asking for more.
            if (conversions != null && conversions.size() != 0) {
                activity.conversions.addAll(conversions);
                activity.adapter.loadMoreComplete();
            } else {
                activity.adapter.loadMoreEnd();
            }
        } else if (activity.offset > 0) {
            // An unparseable body on page 2 sets offset back to 1 and shows the failed footer. At
            // offset 0 the current rows are kept.
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // On failure the spinner stops; the rows are left as they were.
        activity.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.offset > 0) {
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }
}
