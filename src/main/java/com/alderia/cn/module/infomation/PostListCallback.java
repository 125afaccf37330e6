/*
 * Handles a page of posts for InfomationFragment, where pageOffset 0 means the first page. A first
 * page clears the list before new posts are added. An empty or missing page ends load-more;
 * otherwise the posts are appended and the load is marked complete. When a later page fails,
 * through a parse failure or a network error, pageOffset goes back one and the load is marked
 * failed.
 */
package com.alderia.cn.module.infomation;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class PostListCallback extends ApiCallback {

    final InfomationFragment outer;

    PostListCallback(InfomationFragment outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        outer.swipeRefreshLayout.setRefreshing(false);
        PostInfo postInfo = null;
        try {
            postInfo = JSON.parseObject(response, PostInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (postInfo != null) {
            List<PostInfo.PostBean> posts = postInfo.getPosts();
            // The list is cleared before the result is checked, so a refresh that returns no posts
            // leaves the list empty.
            if (outer.pageOffset == 0) {
                outer.posts.clear();
                outer.adapter.notifyDataSetChanged();
            }

            // Null and empty lists are treated the same and end the load-more footer.
            if (posts == null || posts.size() == 0) {
                outer.adapter.loadMoreEnd();
            } else {
                // Posts are appended to the fragment's own list and the adapter is told the load
                // finished.
                outer.posts.addAll(posts);
                outer.adapter.loadMoreComplete();
            }
        } else if (outer.pageOffset > 0) {
            outer.pageOffset--;
            outer.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        outer.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (outer.pageOffset > 0) {
            outer.pageOffset--;
            outer.adapter.loadMoreFail();
        }
    }
}
