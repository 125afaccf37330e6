/*
 * Shows the paged bulletin (公告) list and lets the user mark all of it as read. initData builds the
 * adapter over the bulletins list, and initListeners attaches it to the RecyclerView and
 * pull-to-refresh. initView sends the list request for the current offset, with the reply going to
 * BulletinListCallback. Refresh sets offset to 0 and load-more increments it, each time before
 * calling initView. A sticky MessageEvent from EventBus shows or hides the mark-all-read button.
 */
package com.alderia.cn.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Bulletin;
import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des:消息
 */

public class BulletinFragment extends BaseFragment {
    BulletinAdapter adapter;

    /**
     * 公告消息列表
     */
    List<Bulletin.BulletinBean> bulletins;

    @BindView(R.id.ibtn_read)
    ImageButton ibtn_read;

    @BindView(R.id.lay_root)
    View lay_root;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    /**
     * 分页加载的偏移量
     */
    public int offset;

    /**
     * Sends the mark-all-read request with the session token as the Authorization header; the
     * reply goes to BulletinUnreadCallback, which is given this fragment.
     */
    private void removeAllBulletins() {
        String token = UserSession.getToken();

        OkHttpUtils.get()
                .url("https://www.app.example/api/eighth/notices/remove_bulletin.json")
                .addHeader("Authorization", token)
                .build().execute(new BulletinUnreadCallback(this, activity));

    }

    @OnClick(R.id.ibtn_read)
    public void clear() {

        AlertHelper alertHelper = new AlertHelper();
        // The request is sent from the dialog's listener, not directly on the tap.
        alertHelper.showAlert(activity, "确认将全部消息修改为已读状态吗？", (dialog, which) -> {
            removeAllBulletins();
        });

    }

    /**
     * The refresh and load-more listeners both call this after adjusting offset; each call sends
     * one request with offset as a string parameter.
     */
    @Override
    public void initView() {

        String token = UserSession.getToken();
        OkHttpUtils.get()
                .url("https://www.app.example/api/eighth/notices/bulletin.json")
                .addParams("offset", offset + "")
                .addHeader("Authorization", token)
                .build().execute(new BulletinListCallback(this, getActivity()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * initListeners hands adapter to the RecyclerView, so it relies on this method having built it
     * first.
     */
    @Override
    protected void initData() {
        bulletins = new ArrayList<>();
        adapter = new BulletinAdapter(bulletins);
        adapter.openLoadAnimation();

        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        TextView tip = emptyView.findViewById(R.id.tv);
        tip.setText("你是……在等我对你说悄悄话？");

        adapter.setEmptyView(emptyView);


        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes bulletins directly because the adapter was built over this same
            // list.
            Bulletin.BulletinBean bulletinBean = bulletins.get(position);
            Intent intent = new Intent(activity, BulletinDetailActivity.class);
            intent.putExtra("id", bulletinBean.getId());
            startActivity(intent);

            // The read flag is set only locally and the rows redrawn; no read request is sent from
            // here.
            bulletinBean.setStatus(true);
            adapter1.notifyDataSetChanged();
        });

        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> {
            // Starting from offset 0, the first load-more requests offset 1 and the next one
            // requests offset 2.
            offset++;
            initView();

        }, rc);

    }

    @Override
    protected void initListeners() {
        lay_root.setBackgroundResource(R.color.white);
        rc.setLayoutManager(new LinearLayoutManager(activity));
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh resets paging to the start before requesting again.
            offset = 0;
            initView();
        });
        // setRefreshing(true) only shows the spinner; it does not invoke the refresh listener.
        swipeRefreshLayout.setRefreshing(true);
    }


    /**
     * app内部收到推送消息的通知红点
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated, while unregistering waits for
        // onDestroy; EventBus throws on a second registration of the same subscriber, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(MessageEvent messageEvent) {

        // Only the notice count is read: zero hides the button, and any other value, negative
        // included, shows it.
        int notice = messageEvent.getNotice();
        if (notice == 0) {//没有未读信息
            ibtn_read.setVisibility(View.GONE);
        } else {//有新的未读信息
            ibtn_read.setVisibility(View.VISIBLE);
        }

    }


}
