/*
 * Shows one task ranking entry passed in from TaskRankFragment as a serialized AdsBean. setupViews
 * relies on readIntentData having set ad, and reads the ad's level, date range and type from it.
 * The level hides the upper level icons, the dates fill tv_time, and the type picks the body. Type
 * "sd" shows its images either as a tappable grid that opens a full-screen preview or, for a
 * single image, as one cover loaded by Glide. Any other type loads the original link in the web
 * view.
 */
package com.alderia.cn.module.rank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JTimeTransform;
import com.jude.utils.JUtils;
import com.alderia.cn.model.Task;
import com.alderia.cn.model.TaskRank;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.module.task.CoverAdapter;
import com.alderia.cn.widget.MySpaceDecoration;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class TaskRankDetailsActivity extends BaseWebActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_level_2)
    ImageView iv_level_2;
    @BindView(R.id.iv_level_3)
    ImageView iv_level_3;
    @BindView(R.id.iv_level_4)
    ImageView iv_level_4;
    @BindView(R.id.iv_level_5)
    ImageView iv_level_5;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.rl_clover)
    RelativeLayout rl_clover;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;

    private TaskRank.AdsBean ad;

    private String originalLink;
    /**
     * coverUrl starts as the intent's cover url and is replaced by the single image's cover when
     * an sd ad has exactly one image. adImages is kept so the grid's click handler can rebuild the
     * preview list.
     */
    private String type, coverUrl;
    private List<Task.WechatsBean.Cover> adImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_rank_details;
    }

    @Override
    protected void readIntentData() {
        // Expects the "key" extra that TaskRankFragment puts on its item click; every field below
        // and setupViews read from ad.
        ad = (TaskRank.AdsBean) getIntent().getSerializableExtra("key");
        type = ad.getTypes();
        originalLink = ad.getOriginal_link();
        TaskRank.AdsBean.CoverBean cover = ad.getCover();
        if (cover != null) {
            coverUrl = cover.getUrl();
        }
    }

    @Override
    protected void onInitData() {

    }

    @OnClick({R.id.ll_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupViews() {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setWebViewClient(new MyWebViewClient());
        // Hide the level icons above the ad's level
        int level = ad.getLevel();
        // Level 2, for example, hides icons 3 to 5 and keeps iv_level_2. Levels outside 1 to 4,
        // such as 5 or 0, match no case and leave all four icons visible.
        switch (level) {
            case 4:
                iv_level_5.setVisibility(View.GONE);
                break;
            case 3:
                iv_level_5.setVisibility(View.GONE);
                iv_level_4.setVisibility(View.GONE);
                break;
            case 2:
                iv_level_5.setVisibility(View.GONE);
                iv_level_4.setVisibility(View.GONE);
                iv_level_3.setVisibility(View.GONE);
                break;
            case 1:
                iv_level_5.setVisibility(View.GONE);
                iv_level_4.setVisibility(View.GONE);
                iv_level_3.setVisibility(View.GONE);
                iv_level_2.setVisibility(View.GONE);
                break;
        }
        String startAt = ad.getStart_at();
        String endAt = ad.getEnd_at();
        // Both dates must be present and parse with the day pattern; otherwise tv_time keeps its
        // layout text. The pair is reformatted with a longer date pattern and joined with a dash.
        if (startAt != null && endAt != null) {
            JTimeTransform startTime = new JTimeTransform().parse("yyyy-MM-dd", startAt);
            JTimeTransform endTime = new JTimeTransform().parse("yyyy-MM-dd", endAt);
            if (startTime != null && endTime != null) {
                String s1 = startTime.toString("yyyy年MM月dd日");
                String s2 = endTime.toString("yyyy年MM月dd日");
                tv_time.setText(s1 + " - " + s2);
            }
        }
        // Only type "sd" is treated as images; any other type, including null, loads original_link
        // in the web view.
        boolean isSD = "sd".equals(type);
        if (isSD) {
            adImages = ad.getAdimages();
            // An sd ad without images returns here, leaving the web view unloaded and showing
            // neither a grid nor a cover.
            if (adImages == null || adImages.size() == 0) {
                return;
            }
            int size = adImages.size();
            if (size > 1) {
                showImageGrid(size);
            } else {
                // A single image overrides the cover read in readIntentData.
                coverUrl = adImages.get(0).getCover();
                showCoverImage();
            }
        } else {
            webView.loadUrl(originalLink);
        }
    }

    /**
     * Replaces the web view with a RecyclerView grid of adImages.
     */
    private void showImageGrid(int size) {
        CoverAdapter coverAdapter = new CoverAdapter(adImages);
        coverAdapter.openLoadAnimation();
        coverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The preview gets every image url, rebuilt from adImages on each tap, and opens at
            // the tapped position with deletion hidden.
            ArrayList<String> strings = new ArrayList<>();
            for (Task.WechatsBean.Cover c : adImages) {
                strings.add(c.getCover());
            }
            PhotoPreview.builder()
                    .setPhotos(strings)
                    .setCurrentItem(position)
                    .setShowDeleteButton(false)
                    .start((Activity) context);
        });
        webView.setVisibility(View.GONE);
        rc.setVisibility(View.VISIBLE);
        // Two or four images get two columns so they form full rows; any other count, e.g. 3, 5 or
        // 6, gets three.
        if (size == 2 || size == 4) {
            rc.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rc.setLayoutManager(new GridLayoutManager(this, 3));
        }
        MySpaceDecoration decoration = new MySpaceDecoration(JUtils.dip2px(4));
        rc.addItemDecoration(decoration);
        rc.setAdapter(coverAdapter);
    }

    /*嵌入单图片*/
    private void showCoverImage() {
        // An empty or null cover url leaves the web view visible and loads nothing.
        if (!TextUtils.isEmpty(coverUrl)) {
            webView.setVisibility(View.GONE);
            rl_clover.setVisibility(View.VISIBLE);
            TaskRankBitmapTarget pointTarget = new TaskRankBitmapTarget(this);
            // Glide decodes the cover as a bitmap scaled with fitCenter and delivers it to a
            // TaskRankBitmapTarget that is given this activity.
            Glide.with(this).load(coverUrl).asBitmap().fitCenter().into(pointTarget);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name in onPageStart and onPageEnd pairs the two calls, so each resume is
        // matched by the pause below.
        TCAgent.onPageStart(this, "任务详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "任务详情");
    }
}
