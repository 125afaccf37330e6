package com.alderia.cn.module.base;

import com.alderia.cn.widget.ProgressWebView;

/**
 * A screen around a web view (R.id.webView). Its subclasses name their steps in several ways;
 * each step runs here in order: read the intent, then set up the views (after binding), then load
 * (skipped when the intent step has already finished the screen, e.g. to send the user to login).
 */
public abstract class BaseWebActivity extends BaseActivity {

    public ProgressWebView webView;

    @Override
    protected void initData() {
        initArguments();
        initParams();
        readIntentData();
        readIntentAndCheckLogin();
        onInitData();
    }

    @Override
    protected void initView() {
        initWebView();
        setupViews();
        initViews();
        initEvent();
    }

    @Override
    protected void onDataReady() {
        if (!isFinishing()) {
            loadData();
            loadContent();
        }
    }

    protected void initArguments() {
    }

    protected void initParams() {
    }

    protected void readIntentData() {
    }

    protected void readIntentAndCheckLogin() {
    }

    protected void onInitData() {
    }

    protected void initWebView() {
    }

    protected void setupViews() {
    }

    protected void initViews() {
    }

    protected void initEvent() {
    }

    protected void loadContent() {
    }
}
