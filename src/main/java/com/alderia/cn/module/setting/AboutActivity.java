/*
 * Shows the About screen: it sets the title and a version label from JUtils, then routes clicks on
 * five views through click. Back finishes the activity and the privacy row opens
 * UserAgreementActivity with flag 1. The rating row opens the app's store page, the introduction
 * row opens FunctionIntroductionActivity, and the update row asks Bugly's Beta to check for an
 * upgrade. Page start and end events go to TCAgent in onResume and onPause.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.launch.UserAgreementActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.tencent.bugly.beta.Beta;
import com.tendcloud.tenddata.TCAgent;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    /**
     * One handler serves all five views and dispatches by view id.
     */
    @OnClick({R.id.ll_back_title, R.id.tv_privacy_policy, R.id.tv_evaluate,
            R.id.tv_version_update, R.id.tv_function_introduction})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_privacy_policy:
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("flag",1);
                startActivity(intent);
                break;
            case R.id.tv_evaluate:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    LogUtil.debug(e.toString());
                    ToastUtils.show(this, "您的手机没有安装Android应用市场");
                }
                break;
            case R.id.tv_function_introduction:
                startActivity(new Intent(this, FunctionIntroductionActivity.class));
                break;
            case R.id.tv_version_update:
                Beta.checkUpgrade();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("关于玩粉儿");
        tv_version_name.setText("版本" + JUtils.getAppVersionName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageStart and onPageEnd must get the same page name so TCAgent can pair the two
        // events.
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
        return R.layout.activity_about;
    }
}
