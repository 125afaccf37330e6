/*
 * Applies one page of the withdrawal reply to the WithDrawalBillActivity that created it. The body
 * is parsed into a Withdrawal. Its withdrawals list replaces activity.items at offset 0 and is
 * appended at higher offsets. Offset is shared with the activity, which raises it before a
 * load-more; this callback lowers it when that page fails or cannot be parsed.
 */
package com.alderia.cn.module.bill;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Withdrawal;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * @描述: 提现记录http回调
 */
class WithDrawalCallback extends ApiCallback {

    final WithDrawalBillActivity activity;

    WithDrawalCallback(WithDrawalBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Withdrawal withdrawal = null;
        try {
            withdrawal = JSON.parseObject(response, Withdrawal.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (withdrawal != null) {
            List<Withdrawal.WithdrawalsBean> withdrawals = withdrawal.getWithdrawals();
            // Offset 0 comes from the refresh listener or the first load, so old records are
            // cleared rather than duplicated.
            if (activity.offset == 0) {
                //刷新
                activity.items.clear();
                activity.adapter.notifyDataSetChanged();
            }

            if (withdrawals == null || withdrawals.size() == 0) {
                activity.adapter.loadMoreEnd();
            } else {
                activity.items.addAll(withdrawals);
                activity.adapter.loadMoreComplete();
            }
        } else if (activity.offset > 0) {
            // Page 3 failing to parse sets offset back to 2. At offset 0 a bad body leaves the
            // shown rows unchanged.
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On failure the spinner stops; the rows are left as they were.
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.offset > 0) {
            activity.offset--;
            activity.adapter.loadMoreFail();
        }
    }
}
