/*
 * Handles a page of RecommendListActivity's posts that are still in review. It stops the refresh
 * spinner, clears the posts when offset is 0, and appends the articles from the reply marked 审核中.
 * When a page comes back empty, it sets loadingMore and calls loadPosts on the activity to carry
 * on loading.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class RecommendListRefreshCallback extends ApiCallback {
  final RecommendListActivity activity;

  RecommendListRefreshCallback(RecommendListActivity activity, Context context) {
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
      // Offset 0 is a fresh load, so the old posts are cleared before the first page is added.
      if(activity.offset == 0) {
        activity.posts.clear();
        activity.adapter.notifyDataSetChanged();
      }
      if(postList != null && postList.size() != 0) {
        for(PostInfo.PostBean p : postList) {
          p.setStatus("审核中");
          activity.posts.add(p);
        }
        activity.adapter.loadMoreComplete();
      } else {
        // loadingMore is set before loadPosts runs, so that call already sees the flag as true.
        activity.loadingMore = true;
        activity.loadPosts();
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
