/*
 * Presents the task publishing web page inside the shared web activity. The title bar is shown
 * with its text, a MyWebViewClient is attached and the site root URL is loaded. The back row
 * reaches click through IssueActivity_ViewBinding, and onResume and onPause report page start and
 * end to TCAgent under the same name.
 */
package com.alderia.cn.module.setting;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

/**
 * 类描述：任务发布
 */

public class IssueActivity extends BaseWebActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick(R.id.ll_back_title)
    public void click(View view) {
        // Only the back row is bound to this handler; any other id falls to the empty default and
        // is ignored.
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            default:
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("任务发布");
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://www.app-portal.example");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The name here matches the one in onResume so the page view is counted as one pair.
        TCAgent.onPageEnd(this,"任务发布");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"任务发布");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }
}
