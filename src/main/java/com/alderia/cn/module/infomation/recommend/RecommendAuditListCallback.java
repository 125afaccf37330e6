/*
 * Handles one page of RecommendAuditListActivity's audit list. It stops the pull-to-refresh
 * spinner, parses the reply as PostInfo, and appends the articles to the activity's items,
 * clearing them first when offset is 0. The activity's offset stands for the page being loaded,
 * and a failed later page moves it back by one.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class RecommendAuditListCallback extends ApiCallback {
  final RecommendAuditListActivity activity;

  RecommendAuditListCallback(RecommendAuditListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    activity.swipeRefreshLayout.setRefreshing(false);
    PostInfo postInfo = null;
    try {
      postInfo = JSON.parseObject(response, PostInfo.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if(postInfo != null) {
      List<PostInfo.PostBean> postList = postInfo.getArticles();
      // Offset 0 is a fresh load, so the old items are cleared before the new page is added.
      if(activity.offset == 0) {
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
      }
      // A missing or empty page ends paging with loadMoreEnd. An unparsable response leaves the
      // items untouched.
      if(postList != null && postList.size() != 0) {
        activity.items.addAll(postList);
        activity.adapter.loadMoreComplete();
      } else {
        activity.adapter.loadMoreEnd();
      }
    } else if (activity.offset > 0) {
      activity.offset--;
      activity.adapter.loadMoreFail();
    }
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    super.onError(call, e, id);
    activity.swipeRefreshLayout.setRefreshing(false);
    // A later page that failed steps back, so a tap on the footer asks for it again.
    if (activity.offset > 0) {
      activity.offset--;
      activity.adapter.loadMoreFail();
    }
  }
}
