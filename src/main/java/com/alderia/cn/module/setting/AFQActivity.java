/*
 * Shows one of three FAQ web pages in the inherited webView, chosen by the int extra "flag" that
 * initData stores. initView must run after initData because it switches on that stored flag. It
 * also sets the title and a MyWebViewClient so links open inside the WebView. onResume and onPause
 * send matching page start and end events to TCAgent under the same page name.
 */
package com.alderia.cn.module.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

public class AFQActivity extends BaseWebActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    private int flag;

    @OnClick({R.id.ll_back_title})
    public void back() {
        finish();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives 0, which selects the general FAQ page.
        flag = intent.getIntExtra("flag",0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("常见问题及解答");
        //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为，使网页用WebView打开
        webView.setWebViewClient(new MyWebViewClient());
        // A flag other than 0, 1 or 2 matches no case, so no URL is loaded.
        switch (flag){
            case 0://常见问题
                webView.loadUrl("https://www.appsite.example/faq");
                break;
            case 1://分享相关
                webView.loadUrl("https://www.appsite.example/share_faq");
                break;
            case 2:// 合伙人相关
                webView.loadUrl("https://www.appsite.example/partner_faq");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"常见问题及解答");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"常见问题及解答");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

}
