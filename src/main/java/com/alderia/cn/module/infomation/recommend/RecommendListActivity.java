/*
 * Shows the current user's recommended items in a pull-to-refresh list. The first page is
 * requested from onDataReady, with the spinner already showing. Reaching the end of the list
 * requests the next page, and pulling down resets the paging state and requests articles from the
 * start. Tapping an item opens the detail screen, marked as auditing when the item is in review.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.PostInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.infomation.InfomationDetailsActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc) RecyclerView rc;
    @BindView(R.id.tv_title_bar) TextView tv_title_bar;

    /**
     * The adapter is built on this same instance, so changes to this list are what the adapter
     * shows.
     */
    List<PostInfo.PostBean> posts;
    RecommendAdapter adapter;

    /**
     * Page counters for the two endpoints: offset for articles and postOffset for posts. Each is
     * incremented before its load-more request, so the first load-more after a refresh sends 1.
     */
    int offset;
    int postOffset;
    /**
     * Picks the endpoint for load-more: true pages through posts, false through articles. Refresh
     * sets it back to false.
     */
    boolean loadingMore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    private void loadArticles() {
        String token = UserSession.getToken();
        OkHttpUtils.get().url("https://www.news-share.example/api/eighth/users/" + UserSession.getUserId() + "/articles.json")
                .addHeader("Authorization", token)
                .addParams("offset", "" + offset)
                .build().execute(new RecommendListRefreshCallback(this, this));
    }

    final void loadPosts() {
        String token = UserSession.getToken();
        OkHttpUtils.get().url("https://www.news-share.example/api/eighth/users/" + UserSession.getUserId() + "/posts.json")
                .addHeader("Authorization", token)
                .addParams("offset", "" + postOffset)
                .build().execute(new RecommendListLoadMoreCallback(this, this));
    }

    @OnClick({R.id.ll_back_title})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的推荐");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的推荐");
    }

    @Override
    protected void initData() {
        posts = new ArrayList<>();
        adapter = new RecommendAdapter(posts);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes posts directly, which matches the adapter built on the same list.
            PostInfo.PostBean post = posts.get(position);
            Intent intent = new Intent(RecommendListActivity.this, InfomationDetailsActivity.class);
            intent.putExtra("id", post.getId());
            intent.putExtra("share", false);
            // Only an exact match with the in-review status string adds the auditing extra; any
            // other status leaves it out.
            if("审核中".equals(post.getStatus()))
                intent.putExtra("auditing", true);
            startActivity(intent);
        });
        adapter.setOnLoadMoreListener(() -> {
            if (loadingMore) {
                postOffset++;
                this.loadPosts();
            } else {
                offset++;
                this.loadArticles();
            }
        }, rc);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的推荐");

        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //重新开始刷新
            offset = 0;
            postOffset = 0;
            loadingMore = false;
            loadArticles();
        });

        // Shows the spinner before the first load, which onDataReady starts.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onDataReady() {
        this.loadArticles();
    }
}
