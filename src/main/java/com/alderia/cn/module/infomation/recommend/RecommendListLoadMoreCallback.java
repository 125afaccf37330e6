/*
 * Handles a load-more page for RecommendListActivity. Posts from the reply are marked 已成功 and
 * appended to the activity's posts, and the adapter's load-more footer is then set to complete,
 * ended or failed. An unparsable reply and a request error both move postOffset back by one and
 * mark the load as failed.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class RecommendListLoadMoreCallback extends ApiCallback {
  final RecommendListActivity activity;

  RecommendListLoadMoreCallback(RecommendListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    PostInfo postInfo = null;
    try {
      postInfo = JSON.parseObject(response, PostInfo.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if(postInfo != null) {
      List<PostInfo.PostBean> postList = postInfo.getPosts();
      // A missing or empty posts list ends paging, so the adapter stops asking for further pages.
      if(postList != null && postList.size() != 0) {
        for(PostInfo.PostBean p : postList) {
          p.setStatus("已成功");
          activity.posts.add(p);
        }
        activity.adapter.loadMoreComplete();
      } else {
        activity.adapter.loadMoreEnd();
      }
    } else {
      // An unparsable reply is treated the same way as a failed request in onError below.
      activity.postOffset--;
      activity.adapter.loadMoreFail();
    }
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    super.onError(call, e, id);
    // A page that failed steps back, so a tap on the footer asks for it again.
    activity.postOffset--;
    activity.adapter.loadMoreFail();
  }
}
