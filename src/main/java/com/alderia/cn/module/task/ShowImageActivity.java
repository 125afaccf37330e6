/*
 * Shows a screenshot-example page with a button that opens WeChat's launcher activity, and a back
 * area that finishes the page. initData and onDataReady are empty because nothing is loaded.
 * Analytics page start and end calls bracket onResume and onPause under the same page name.
 */
package com.alderia.cn.module.task;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

public class ShowImageActivity extends BaseActivity{

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    /**
     * 启动微信
     */
    private void launchWechat() {
        Intent intent = new Intent();
        // The explicit component starts WeChat's launcher screen directly. FLAG_ACTIVITY_NEW_TASK
        // starts it as a new task rather than inside this activity's task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    @OnClick({R.id.ll_back_title, R.id.btn_jt})
    public void click(View view) {

        switch (view.getId()) {

            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_jt:
                // When the component is not installed, startActivity throws
                // ActivityNotFoundException; the catch turns that into a toast using a ShareSDK
                // string resource.
                try {
                    launchWechat();
                } catch (Exception e) {
                    ToastUtils.show(ShowImageActivity.this, getString(cn.sharesdk.R.string.ssdk_wechat_client_inavailable));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("微信截图示例");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"微信截图示例");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"微信截图示例");
    }


}
