/*
 * Lists one channel's posts from posts.json, one page per offset, with PostListCallback handling
 * each reply. Pull-to-refresh resets the offset to 0 and load-more increments it; both rerun
 * initView, which is the request step. Tapping a row opens InfomationDetailsActivity with the post
 * id. The fragment registers on EventBus in initData and unregisters in onDestroy. For each
 * ReadEvent, LikeEvent or ShareInfomationEvent it finds the post by id in the shared posts list,
 * adjusts hits, likes or tweets_count, and redraws.
 */
package com.alderia.cn.module.infomation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.alderia.cn.model.PostInfo;
import com.alderia.cn.model.event.LikeEvent;
import com.alderia.cn.model.event.ReadEvent;
import com.alderia.cn.model.event.ShareInfomationEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One channel's posts (argument "id"), paged by offset. Reads, likes and shares made on the detail
 * screen come back as events and update the counts shown.
 */
public class InfomationFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Counts pages, not rows: the first page is 0, the second 1.
     */
    int pageOffset;
    private int channelId;
    /**
     * The adapter is built on this list, rows are read by index on click, and the event handlers
     * search it by id.
     */
    List<PostInfo.PostBean> posts;
    InformationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infomation;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments the channel id is 0.
        channelId = args == null ? 0 : args.getInt("id");
        posts = new ArrayList<>();
        adapter = new InformationAdapter(posts);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(activity, InfomationDetailsActivity.class);
            intent.putExtra("id", posts.get(position).getId());
            intent.putExtra("share", true);
            startActivity(intent);
        });
        adapter.setOnLoadMoreListener(() -> {
            pageOffset++;
            initView();
        }, rc);
        // The check prevents a second initData from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(activity));
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageOffset = 0;
            initView();
        });
        // The spinner is turned on here for the first load.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initView() {
        // Example: channel 3, second page sends channel_id=3 and offset=1.
        OkHttpUtils.get().url("https://www.app-host.example/api/v5/posts.json")
                .addHeader("Authorization", UserSession.getToken())
                .addParams("channel_id", channelId + "")
                .addParams("offset", pageOffset + "")
                .build()
                .execute(new PostListCallback(this, activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear search that returns the first post with the id, or null, so events for posts not
     * loaded yet are ignored.
     */
    private PostInfo.PostBean findPost(int id) {
        for (PostInfo.PostBean post : posts) {
            if (post.getId() == id) {
                return post;
            }
        }
        return null;
    }

    /**
     * Each ReadEvent adds one hit to the matching post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void read(ReadEvent event) {
        PostInfo.PostBean post = findPost(event.getId());
        if (post != null) {
            post.setHits(post.getHits() + 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent event) {
        PostInfo.PostBean post = findPost(event.getId());
        // The count moves only when the state really changes, so a repeated event does not count
        // twice. Example: not liked with 5 likes plus an event liked=true gives 6.
        if (post != null && post.is_liked() != event.isLiked()) {
            post.setIs_liked(event.isLiked());
            post.setLikes_count(post.getLikes_count() + (event.isLiked() ? 1 : -1));
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void share(ShareInfomationEvent event) {
        PostInfo.PostBean post = findPost(event.getId());
        if (post != null) {
            // Each share event adds one to tweets_count.
            post.setTweets_count(post.getTweets_count() + 1);
            adapter.notifyDataSetChanged();
        }
    }
}
