/*
 * Shows the paged reminder list and opens the page that each reminder points to. initData builds
 * RemindAdapter over reminds, and initListeners adds spacing, the adapter and pull-to-refresh.
 * initView requests the page at offset through RemindListCallback; refresh sets offset to 0 and
 * load-more increments it. Tapping a read reminder jumps to its target, while tapping an unread
 * one only sends a read request, with the item and its position passed to RemindStatusCallback. A
 * sticky MessageEvent's apprise count shows or hides the mark-all-read button.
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

import com.jude.utils.JUtils;
import com.alderia.cn.model.RemindBean;
import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.module.mall.OrderStatusActivity;
import com.alderia.cn.module.setting.AuditActivity;
import com.alderia.cn.module.task.HistoryTaskListActivity;
import com.alderia.cn.module.task.ShareDetailsActivity;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des:提醒消息
 */

public class RemindFragment extends BaseFragment {

    RemindAdapter adapter;

    /**
     * 提醒消息列表
     */
    List<RemindBean> reminds;

    @BindView(R.id.ibtn_read)
    ImageButton ibtn_read;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    /**
     * 分页加载的偏移量
     */
    public int offset;

    /**
     * Sends the mark-all-read request with the session token; the reply goes to
     * RemindCountCallback with this fragment.
     */
    private void removeAllReminds() {
        String token = UserSession.getToken();

        OkHttpUtils.get()
                .url("https://www.app.example/api/eighth/notices/remove_remind.json")
                .addHeader("Authorization", token)
                .build().execute(new RemindCountCallback(this, activity));

    }

    @OnClick(R.id.ibtn_read)
    public void clear() {

        AlertHelper alertHelper = new AlertHelper();
        // The request is sent from the dialog's listener rather than straight from the tap.
        alertHelper.showAlert(activity, "确认将全部消息修改为已读状态吗？", (dialog, which) -> {
            removeAllReminds();
        });

    }

    /**
     * Called by the refresh and load-more listeners after they adjust offset; one request per
     * call, with offset sent as a string.
     */
    @Override
    public void initView() {

        String token = UserSession.getToken();
        OkHttpUtils.get()
                .url("https://www.app.example/api/eighth/notices/remind.json")
                .addParams("offset", offset + "")
                .addHeader("Authorization", token)
                .build().execute(new RemindListCallback(this, activity));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        reminds = new ArrayList<>();
        adapter = new RemindAdapter(reminds);
        adapter.openLoadAnimation();

        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        TextView tip = emptyView.findViewById(R.id.tv);
        tip.setText("你是……在等我对你说悄悄话？");
        adapter.setEmptyView(emptyView);


        // Clicks are handed to onItemClick, which decides between navigating and marking the item
        // read.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(position);
        });

        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> {
            // Starting from offset 0, successive load-mores request offsets 1, 2 and so on.
            offset++;
            initView();

        }, rc);
    }

    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(activity));

        // Four spacing values go to MyItemDecoration: three dp amounts converted to pixels and a
        // zero.
        MyItemDecoration decoration = new MyItemDecoration(JUtils.dip2px(5),
                JUtils.dip2px(8), JUtils.dip2px(5), 0);
        rc.addItemDecoration(decoration);

        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            initView();
        });
        // This only shows the spinner; setRefreshing(true) does not call the refresh listener.
        swipeRefreshLayout.setRefreshing(true);
    }


    /**
     * app内部收到推送消息的通知红点
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be recreated while the fragment stays registered until onDestroy, and
        // EventBus throws on a duplicate registration.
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

        // Only the apprise count matters here: zero hides the button, and any other value shows
        // it.
        int approve = messageEvent.getApprise();
        if (approve == 0) {//没有未读信息
            ibtn_read.setVisibility(View.GONE);
        } else {//有新的未读信息
            ibtn_read.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the target screen by obj; any unmatched or null obj starts nothing. Mission,
     * Promotion and Order pass obj_id as the extra id, while Task opens the history list with
     * index 1 and does not send obj_id.
     */
    void jumpToRedirect(RemindBean.RedirectBean redirectBean) {
        String obj = redirectBean.getObj();
        int obj_id = redirectBean.getObj_id();
        if ("Mission".equals(obj)) {
            Intent intent = new Intent(activity, ShareDetailsActivity.class);
            intent.putExtra("id", obj_id);//红包id
            startActivity(intent);
        } else if ("Task".equals(obj)) {
            Intent intent = new Intent(activity, HistoryTaskListActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        } else if ("Promotion".equals(obj)) {
            Intent intent = new Intent(activity, AuditActivity.class);
            intent.putExtra("id", obj_id);
            startActivity(intent);
        } else if ("Order".equals(obj)) {
            Intent intent = new Intent(activity, OrderStatusActivity.class);
            intent.putExtra("id", obj_id);
            startActivity(intent);
        }
    }

    private void onItemClick(int position){
        // position indexes reminds directly because the adapter was built over this same list.
        RemindBean remindBean = reminds.get(position);
        if (remindBean == null) {
            return;
        }
        // Only a read item navigates; when its redirect is null, the click does nothing.
        if (remindBean.isStatus()) {
            //点击已读的消息 直接跳转到相应的页面
            RemindBean.RedirectBean redirectBean = remindBean.getRedirect();
            if (redirectBean != null) {
                jumpToRedirect(redirectBean);
            }
        } else {
            //将未读消息改为已读
            OkHttpUtils.get()
                    .addHeader("Authorization", UserSession.getToken())
                    .url("https://www.app.example/api/eighth/notices/" + remindBean.getId() + "/read.json")
                    .build().execute(new RemindStatusCallback(this, activity, remindBean, position));
        }

    }

}
