/*
 * Refreshes TaskFragment's task list from the server's JSON, and every response or error ends the
 * pull-to-refresh spinner. A parsed body replaces fragment.tasks with its ads and counts those
 * whose status is "run". The notice bar shows that count only when it is non-zero and
 * fragment.noticeVisible is set. A body that fails to parse leaves both the list and the notice
 * unchanged.
 */
package com.alderia.cn.module.task;

import android.content.Context;
import android.view.View;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Task;

import java.util.List;

import okhttp3.Call;

class TaskFragmentCallback extends ApiCallback {
    final TaskFragment fragment;

    TaskFragmentCallback(TaskFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        fragment.swipeRefreshLayout.setRefreshing(false);

        Task task = null;
        try {
            task = JSON.parseObject(response, Task.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (task != null) {
            List<Task.WechatsBean> ads = task.getAds();
            // Cleared before refilling, so a reload replaces the list instead of appending to it.
            // A null or empty ads list leaves it empty, and the adapter is still notified.
            fragment.tasks.clear();
            int runningCount = 0;
            if (ads != null && ads.size() != 0) {
                for (Task.WechatsBean bean : ads) {
                    String status = bean.getStatus();
                    if ("run".equals(status)) {
                        ++runningCount;
                    }
                    fragment.tasks.add(bean);
                }
            }
            if (runningCount != 0 && fragment.noticeVisible) {
                fragment.lay_notice.setVisibility(View.VISIBLE);
                // getString needs the fragment to be attached; if it is not, the bar is still
                // shown with its previous text. For example, three ads of which two have status
                // "run" give runningCount 2 as the format argument.
                if (fragment.isAdded()) {
                    fragment.tv_notice.setText(fragment.getString(R.string.run_notice, runningCount));
                }
            } else {
                fragment.lay_notice.setVisibility(View.GONE);
            }

            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
