/*
 * Shows a red packet leaderboard for the id in the "id" extra and lets the user share a snapshot
 * of it. initData builds the empty list, adapter and handler, and initView attaches that adapter
 * to the RecyclerView. onDataReady then sends two authorized GET requests, one for the user's own
 * packet and one for the ranking, and hands this activity to their callbacks. Sharing shows a
 * background image, waits 500 ms on the handler, checks for an SD card, shares the rl_jt view to
 * WeChat Moments and hides the background again. Pending posts are removed on destroy.
 */
package com.alderia.cn.module.task;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.RedPackageRanks;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPackageRankActivity extends BaseActivity {

    RedPackageRankAdapter adapter;
    /**
     * Defaults to 0 when the extra is absent, and both request URLs are then built with 0.
     */
    private int wechatId;
    /**
     * Always two decimals with at least one integer digit: 3.5 becomes "3.50" and 12 becomes
     * "12.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * The same list instance is handed to the adapter in initData.
     */
    List<RedPackageRanks.MissionsBean> missions;
    private Handler handler;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.iv_title_bar_right)
    ImageView iv_title_bar_right;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.rl_jt)
    RelativeLayout rl_jt;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_package_rank;
    }

    /**
     * Ranking request for wechatId; RedPackageRankCallback gets this activity both as its target
     * and as its context.
     */
    private void loadRedPackets() {
        OkHttpUtils.get()
                .url("https://www.api-server.example/api/eighth/wechats/" + wechatId + "/red_packet.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .build()
                .execute(new RedPackageRankCallback(this,this));
    }

    private void checkSdCardAndShare() {
        if (StorageUtils.hasSdCard()) {
            share();
        } else {
            ToastUtils.show(context, "sd卡不存在");
        }
    }

    @Override
    protected void onDataReady() {
        // Both requests are started back to back, so their responses may arrive in either order.
        loadMyRedPackets();
        loadRedPackets();
    }

    @Override
    protected void initData() {
        wechatId = getIntent().getIntExtra("id", 0);
        handler = new Handler();
        missions = new ArrayList<>();
        adapter = new RedPackageRankAdapter(missions);
        adapter.openLoadAnimation();
        // The adapter shows this view while missions has no items.
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty, null));
    }

    @Override
    protected void initView() {
        rl_title_bar.setBackgroundResource(R.color.transparency);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("红包排行榜");
        iv_title_bar_right.setVisibility(View.VISIBLE);
        iv_title_bar_right.setBackgroundResource(R.mipmap.btn_share);

        rc.setLayoutManager(new LinearLayoutManager(this));
        // 5 dp is converted to pixels, so the spacing looks the same on screens of any density.
        MyDividerDecoration divider = new MyDividerDecoration(0, JUtils.dip2px(5), 0, 0);
        rc.addItemDecoration(divider);
        rc.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "红包排行榜");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "红包排行榜");
    }

    @OnClick({R.id.ll_back_title, R.id.iv_title_bar_right})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.iv_title_bar_right:
                // Show the background first so it is part of the shared view
                iv_bg.setVisibility(View.VISIBLE);
                ShareRunnable runnable = new ShareRunnable(this);
                // Running the share after a delay lets the visibility change be laid out and drawn
                // before rl_jt is captured.
                handler.postDelayed(runnable, 500);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a ShareRunnable that is still queued, so it does not run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static and holding only a weak reference, so the queued runnable does not keep the activity
     * alive while it waits on the handler.
     */
    private static class ShareRunnable implements Runnable {
        private WeakReference<Context> activityRef;

        @Override
        public void run() {
            RedPackageRankActivity activity = (RedPackageRankActivity) activityRef.get();
            activity.checkSdCardAndShare();
        }

        private ShareRunnable(Context context) {
            activityRef = new WeakReference<>(context);
        }
    }

    private void share() {
        // The same "BypassApproval" setting is applied to both WeChat platforms before the share
        // panel opens.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BypassApproval", "true");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Shares a rendering of the rl_jt view rather than text or a link, and sends it straight
        // to WeChat Moments.
        oks.setViewToShare(rl_jt);
        oks.setPlatform(WechatMoments.NAME);
        oks.show(this);

        // Hides the background again once the share panel has been requested.
        iv_bg.setVisibility(View.GONE);
    }

    /**
     * Requests the current user's own entry for wechatId; MyRedPacketCallback handles the reply.
     */
    private void loadMyRedPackets() {
        OkHttpUtils.get()
                .url("https://www.api-server.example/api/eighth/wechats/" + wechatId + "/my_red_packet.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .build()
                .execute(new MyRedPacketCallback(this,this));
    }
}
