/*
 * Shows a member-center web page in the shared web layout from BaseWebActivity. initWebView sets
 * the title, loads the page with the session's Authorization header and registers this activity as
 * the JavaScript object laladui. Through that object, the page's index call finishes the screen
 * and posts a MoveEvent. The back control finishes the activity. onResume and onPause open and
 * close a TCAgent page span under the same page name.
 */
package com.alderia.cn.module.userinfo;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.event.MoveEvent;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExplainActivity extends BaseWebActivity {


    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWebView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("会员中心");

        Map<String, String> header = new HashMap<>();
        // The token is read from UserSession on each initWebView call and sent as a request header
        // with this initial load.
        header.put("Authorization", UserSession.getAuthorization());
        webView.loadUrl("https://www.member-center.example/apps/web_celebrity", header);
        webView.setWebViewClient(new MyWebViewClient());
        //js 调用  api
        webView.addJavascriptInterface(this, "laladui");
    }


    /**
     * The page's script calls this on a WebView background thread, not the UI thread; the activity
     * finishes first, and the MoveEvent is then posted on the default EventBus.
     */
    @JavascriptInterface
    public void index() {
        finish();
        EventBus.getDefault().post(new MoveEvent());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed in onResume for TCAgent to pair the start and
        // end.
        TCAgent.onPageEnd(this, "会员中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "会员中心");
    }
}
