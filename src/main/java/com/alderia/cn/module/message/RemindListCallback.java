/*
 * Handles the HTTP reply for one page of reminds: it stops the refresh spinner, parses the body
 * into a RemindList and updates the fragment's shared reminds list, adapter and offset. Offset 0
 * marks a fresh load, so the list is cleared first. An empty page ends paging, and otherwise the
 * items are appended. A failure on a later page undoes the offset step and flags the footer as
 * failed.
 */
package com.alderia.cn.module.message;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.RemindBean;
import com.alderia.cn.model.RemindList;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class RemindListCallback extends ApiCallback {
    final RemindFragment fragment;

    RemindListCallback(RemindFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Only the spinner is null-checked here, and the reminds list and adapter are used
        // directly.
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        RemindList remindList = null;
        try {
            remindList = JSON.parseObject(response, RemindList.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (remindList != null) {
            List<RemindBean> messages = remindList.getRemind();

            // Example: after a pull-to-refresh sets offset to 0, old rows are dropped before the
            // new page is added, whereas at offset 3 the page is appended.
            if (fragment.offset == 0) {
                fragment.reminds.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            if (messages == null || messages.size() == 0) {
                fragment.adapter.loadMoreEnd();
            } else {
                fragment.reminds.addAll(messages);
                fragment.adapter.loadMoreComplete();
            }
        } else if (fragment.offset > 0) {
            fragment.offset--;
            fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (fragment.offset > 0) {
            fragment.offset--;
            fragment.adapter.loadMoreFail();
        }
    }
}
