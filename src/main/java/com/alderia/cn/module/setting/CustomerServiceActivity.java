/*
 * A customer service page with a back button, a link to AFQActivity and a phone call to the
 * support line once the user confirms a dialog. Dialing needs CALL_PHONE. After confirmation, the
 * dialog checks that permission through the PermissionRequester created in initData, requests it
 * when it is missing, and dials only if it is granted. Otherwise it shows an explanation through
 * IdCardValidator.
 */
package com.alderia.cn.module.setting;

import rx.permission.request.PermissionRequester;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.IdCardValidator;
import com.tendcloud.tenddata.TCAgent;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    /**
     * Built in initData and used by showCallDialog's listener, so initData must have run before
     * the phone row is tapped.
     */
    private PermissionRequester permissions;

    /**
     * Checks the permission again before starting the CALL intent, and returns without any message
     * when it is missing, so callers must obtain the permission first.
     */
    private void callServicePhone() {
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + "400-000-0000"));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);
    }

    private void showCallDialog() {
        new AlertHelper().showAlert(this, "即将拨打客服电话：" + "400-000-0000", (dialog, which) -> {
            if (permissions.isGranted(Manifest.permission.CALL_PHONE)) {
                callServicePhone();
            } else {
                // The request result arrives asynchronously: a grant dials right away, and a
                // denial shows the explanation instead of dialing.
                permissions.request(new String[]{Manifest.permission.CALL_PHONE}).subscribe(granted -> {
                    if (granted) {
                        callServicePhone();
                    } else {
                        IdCardValidator.getInstance().show(context, "你已拒绝获取拨打电话权限，为保证你能直接拨打客服电话，请开启该权限。", 10, false);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initData() {
        permissions = new PermissionRequester(this);
    }

    @OnClick({R.id.ll_back_title, R.id.tv_question, R.id.tv_phone})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                this.finish();
                break;
            case R.id.tv_question:
                startActivity(new Intent(context, AFQActivity.class));
                break;
            case R.id.tv_phone:
                showCallDialog();
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("客户服务");
    }

    @Override
    protected void onDataReady() {

    }

    /**
     * Page end and page start are reported with the same title that the header shows.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "客户服务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "客户服务");
    }
}
