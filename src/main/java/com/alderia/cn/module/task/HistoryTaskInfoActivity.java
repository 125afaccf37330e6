/*
 * Shows the details of one past task whose bean arrives serialized under the intent extra "key".
 * initView needs initData to have run first, because wechatBean is only set there. initView takes
 * the id, link, cover and name from either the wechat fields or the ad fields. It then loads the
 * link in the web view, or for the "晒单" type builds a small HTML page with the name and cover. The
 * leaderboard button appears only for reward type 1 and opens RedPackageRankActivity with the
 * chosen id, while page start and end go to TCAgent on resume and pause.
 */
package com.alderia.cn.module.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

public class HistoryTaskInfoActivity extends BaseWebActivity {

    /**
     * Id handed to the leaderboard screen; it holds the wechat id or the ad id, depending on which
     * branch initView took.
     */
    private int taskId;
    private String taskName;
    private String coverUrl;
    private HistoryTask.WechatBean wechatBean;

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_phb)
    TextView tv_phb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_info_history;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setWebViewClient(new MyWebViewClient());

        tv_title_bar.setVisibility(View.VISIBLE);
        int wechatId=wechatBean.getWechat_id();
        int rewardType=wechatBean.getReward_type();
        String types=wechatBean.getTypes();
        String taskUrl;
        // A non-zero wechat id means a wechat task, otherwise the bean describes an ad
        if(wechatId!=0){
            taskId=wechatId;
            taskUrl=wechatBean.getLink();
            // For "晒单" the cover image is kept instead of the wechat icon, because it is what
            // loadCoverHtml later shows.
            if("晒单".equals(types)){
                coverUrl=wechatBean.getCover();
            }else{
                coverUrl = wechatBean.getWechat_icon();
            }
            taskName = wechatBean.getName();
        }else{
            taskId=wechatBean.getAd_id();
            taskUrl=wechatBean.getAd_link();
            coverUrl=wechatBean.getAd_cover();
            taskName=wechatBean.getAd_name();
        }

        // Only reward type 1 shows the leaderboard entry; any other value, including 0, hides it.
        if(rewardType==1){
            tv_phb.setVisibility(View.VISIBLE);
        }else {
            tv_phb.setVisibility(View.GONE);
        }

        tv_title_bar.setText(taskName);
        // "晒单" tasks only show their cover image instead of a web page
        if ("晒单".equals(types)) {
            loadCoverHtml();
        } else {
            webView.loadUrl(taskUrl);
        }
    }

    @Override
    protected void onDataReady() {

    }

    /**
     * Builds a minimal page with the name as a heading and the cover as a centered image scaled to
     * the screen width. Nothing is loaded when coverUrl is null or empty. Both values are
     * HTML-encoded so quotes or angle brackets in them cannot break the markup, and String.valueOf
     * turns a null name into the text "null".
     */
    private void loadCoverHtml() {
        if (!TextUtils.isEmpty(coverUrl)) {
            String img = "<img src=\"" + TextUtils.htmlEncode(coverUrl) + "\">";
            String data = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>测试</title><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" /><style type=\"text/css\">body{padding:.1em;font-size:1rem;line-height:180%;}h1,h2,h3,h4,h5{font-size:1.2rem;font-weight:bold;}p{margin:0 0 1.6rem;}b{font-weight:bold;}a{text-decoration:none;color:black;}img{display: block; max-width: 100%;height: auto;margin: 0 auto;}</style></head><body><h1>"
                    + TextUtils.htmlEncode(String.valueOf(taskName)) + "</h1>" + img + "</body></html>";
            if(webView!=null){
                // With a null base URL the page has no origin to resolve relative paths against,
                // so the cover URL has to be absolute to load.
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void initData() {
        // If the extra is absent this is null, and initView then fails on its first getter call.
        wechatBean = (HistoryTask.WechatBean) getIntent().getSerializableExtra("key");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "历史任务详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "历史任务详情");
    }

    @OnClick({R.id.ll_back_title, R.id.tv_phb})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_phb:
                // The click is logged before the leaderboard starts; taskId goes under extra "id",
                // which RedPackageRankActivity reads with a default of 0.
                TCAgent.onEvent(this,"历史任务详情","排行榜");
                Intent intent = new Intent(context,RedPackageRankActivity.class);
                intent.putExtra("id",taskId);
                startActivity(intent);
                break;
        }
    }
}
