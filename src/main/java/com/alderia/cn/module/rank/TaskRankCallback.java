/*
 * Handles a task-ranking response for TaskRankFragment, reading and writing the fragment's offset,
 * list, adapter and refresh layout directly. The body is parsed into TaskRank. The first page
 * (offset 0) replaces the list and later pages append, while an empty or missing ads list ends
 * load-more. A failed parse or request on a later page steps offset back and marks load-more
 * failed.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.TaskRank;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class TaskRankCallback extends ApiCallback {

    final TaskRankFragment fragment;

    TaskRankCallback(TaskRankFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s, int i) {
        super.onResponse(s, i);
        fragment.swipeRefreshLayout.setRefreshing(false);
        TaskRank taskRank = null;
        // A body that is not valid JSON leaves taskRank null instead of throwing out of the
        // callback.
        try {
            taskRank = JSON.parseObject(s, TaskRank.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (taskRank != null) {
            if (fragment.offset == 0) {
                fragment.rankList.clear();
                // Notifying right after the clear keeps the adapter from drawing rows that are
                // gone.
                fragment.adapter.notifyDataSetChanged();
            }
            List<TaskRank.AdsBean> adsBeanList = taskRank.getAds();
            if (adsBeanList == null || adsBeanList.size() == 0) {
                fragment.adapter.loadMoreEnd();
            } else {
                fragment.rankList.addAll(adsBeanList);
                fragment.adapter.loadMoreComplete();
            }
        } else if (fragment.offset > 0) {
            fragment.offset--;
            fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        super.onError(call, e, i);
        fragment.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (fragment.offset > 0) {
            fragment.offset--;
            fragment.adapter.loadMoreFail();
        }
    }
}
