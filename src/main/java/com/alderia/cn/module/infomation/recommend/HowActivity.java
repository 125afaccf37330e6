/*
 * Shows a help page in a web view inside the shared web-activity layout, titled 如何复制, and reports
 * its start and end to TCAgent as the activity resumes and pauses. The back control steps back
 * through the web view's page history before closing the screen.
 */
package com.alderia.cn.module.infomation.recommend;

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

public class HowActivity extends BaseWebActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick(R.id.ll_back_title)
    public void back(){
        // Back first walks the page history; the activity finishes only when there is no earlier
        // page or the web view is null.
        if(webView != null && webView.canGoBack()){
            webView.goBack();
        }else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("如何复制");
        // The client is set before loadUrl so that the first load already goes through
        // MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://www.app-host.example/copy/index");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "如何复制");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used here and in onPause so TCAgent can pair each start with its
        // end.
        TCAgent.onPageStart(this, "如何复制");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }
}
