/*
 * Handles the HTTP reply for one page of bulletins by parsing it with fastjson and updating the
 * fragment's shared bulletins list, adapter and offset. A parsed reply at offset 0 is a fresh
 * load, so the list is emptied first. An empty page ends paging and a non-empty page is appended.
 * When a later page fails to parse or to arrive, the offset is stepped back and the adapter shows
 * a load-more failure.
 */
package com.alderia.cn.module.message;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Bulletin;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class BulletinListCallback extends ApiCallback {
    final BulletinFragment fragment;


    BulletinListCallback(BulletinFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Returns early if the fragment's spinner, list or adapter is gone, so a reply that
        // arrives after teardown touches nothing.
        if (fragment.swipeRefreshLayout == null || fragment.bulletins == null || fragment.adapter == null)
            return;

        fragment.swipeRefreshLayout.setRefreshing(false);
        Bulletin bulletin = null;
        try {
            bulletin = JSON.parseObject(response, Bulletin.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (bulletin != null) {
            List<Bulletin.BulletinBean> messages = bulletin.getBulletin();
            // Clearing and notifying before adding keeps rows from an earlier load from mixing
            // with a refetched first page.
            if (fragment.offset == 0) {
                fragment.bulletins.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            if (messages == null || messages.size() == 0) {
                fragment.adapter.loadMoreEnd();
            } else {
                fragment.bulletins.addAll(messages);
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
