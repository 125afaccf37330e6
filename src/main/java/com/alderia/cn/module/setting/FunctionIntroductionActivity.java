/*
 * Shows a feature introduction page in the shared web activity layout. initView shows the title
 * bar text, installs MyWebViewClient and loads a fixed URL into the base class's webView, and
 * onResume and onPause bracket the visit with TCAgent page start and end calls.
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

public class FunctionIntroductionActivity extends BaseWebActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick(R.id.ll_back_title)
    public void back(){
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("关于啦啦兑");
        // The client is installed before loadUrl so the very first navigation already goes through
        // it.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://www.app-portal.example/apps/features");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed in onResume so TCAgent can pair the start and
        // end of the visit.
        TCAgent.onPageEnd(this,"关于啦啦兑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"关于啦啦兑");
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
