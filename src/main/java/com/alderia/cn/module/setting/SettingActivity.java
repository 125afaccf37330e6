/*
 * Settings screen. It shows the app version, the size of the cache folder and, only for a
 * signed-in user, a logout button, and it routes taps on its rows through one click method.
 * initData reads the cache path and login state once. refreshSettingInfo turns them into the shown
 * size and button visibility, and it runs again after a cache clear. Page start and end events go
 * to TCAgent from onResume and onPause.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.userinfo.UserInfoActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.btn_logout)
    Button btn_logout;

    /**
     * Set in initData. Both refreshSettingInfo and the clear task read it, so it must be set
     * before either runs.
     */
    private String cachePath;
    /**
     * Login state read from UserSession in initData. It decides whether the logout button shows
     * and where the personal-info row leads.
     */
    private boolean isLoggedIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("设置");
        tv_version_name.setText("版本" + JUtils.getAppVersionName());
        refreshSettingInfo();
    }

    @Override
    protected void initData() {
        cachePath = StorageUtils.getCachePath(this);
        isLoggedIn = UserSession.isLogin();
    }

    @Override
    protected void onDataReady() {

    }

    /**
     * Precondition: initData has already set cachePath and isLoggedIn, since this method reads
     * both and does not re-read UserSession.
     */
    private void refreshSettingInfo() {
        long size = StorageUtils.getFolderSize(new File(cachePath));
        String sizeStr = StorageUtils.formatSize(size);
        tv_size.setText(sizeStr);
        // Visibility is set in both branches, so a later call can hide a button shown earlier.
        if (isLoggedIn) {
            btn_logout.setVisibility(View.VISIBLE);
        } else {
            btn_logout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_back_title, R.id.tv_personal_info, R.id.ll_about, R.id.ll_clear, R.id.btn_logout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_personal_info:
                // Signed-out users are sent to LoginActivity instead of the profile screen.
                if (isLoggedIn) {
                    startActivity(new Intent(this, UserInfoActivity.class));
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_clear:
                // Deletion is only attempted when StorageUtils reports the SD card available;
                // otherwise a toast is shown and nothing is removed.
                if (StorageUtils.isSdCardAvailable()) {
                    ProgressDialog.getInstance().startProgressDialog(this, "正在清理......");
                    // The emitted value is not used by either step. The first observeOn moves the
                    // deletion of cachePath and the clearing of Fresco's image caches onto an IO
                    // thread. The second brings completion back to the main thread, where the
                    // dialog can be closed and views updated.
                    Observable.just("")
                            .observeOn(Schedulers.io())
                            .doOnNext(s -> {
                                //清除缓存
                                StorageUtils.deleteFiles(cachePath, true);
                                Fresco.getImagePipeline().clearCaches();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                ProgressDialog.getInstance().stopProgressDialog();
                                // Recomputes the folder size, so the text reflects the folder
                                // after deletion.
                                refreshSettingInfo();
                                ToastUtils.show(context, "清理完成");
                            });
                } else {
                    ToastUtils.show(this, "sd卡不存在");
                }
                break;
            case R.id.btn_logout:
                // Logout is handled entirely by IdCardValidator. This method does not change
                // btn_logout or isLoggedIn itself.
                IdCardValidator.getInstance().logout(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same page name, so TCAgent can pair them into one visit.
        TCAgent.onPageStart(this, "设置");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "设置");
    }
}
