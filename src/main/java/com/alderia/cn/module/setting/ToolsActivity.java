/*
 * Tools menu screen. It decides which entry rows a user sees and opens the matching screen when
 * one is tapped. Two rows depend on the user type from UserSession, and three more depend on
 * permission codes parsed from the stored interfaces JSON. Several entries send signed-out users
 * to LoginActivity instead. isLoggedIn, set in initData, gates both the permission lookup in
 * initView and those redirects. Page start and end are reported to TCAgent.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.model.Interfaces;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.infomation.recommend.RecommendAuditListActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.polling.PollingTaskActivity;
import com.alderia.cn.module.rank.InviteRegisterRankActivity;
import com.alderia.cn.module.rank.RankActivity;
import com.alderia.cn.module.report.BossReportActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;

public class ToolsActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.ll_honor_roll)
    LinearLayout ll_honor_roll;

    @BindView(R.id.ll_belong)
    LinearLayout ll_belong;

    @BindView(R.id.ll_infomation_audit)
    LinearLayout ll_infomation_audit;
    @BindView(R.id.ll_boss)
    LinearLayout ll_boss;
    @BindView(R.id.ll_manage)
    LinearLayout ll_manage;

    /**
     * Parsed in loadPermissions from UserSession's interfaces JSON. It stays null if parsing
     * throws on the first call.
     */
    private Interfaces permissions;
    /**
     * Read once from UserSession in initData. initView and click both rely on it being set first.
     */
    private boolean isLoggedIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tools;
    }

    @Override
    protected void initView() {

        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的工具");
        // Example: a type of 0 or 1 hides the belong and honor-roll rows; any other value, such as
        // 2, shows them. Login state plays no part in this choice.
        int type = UserSession.getUserType();
        if (type != 1 && type != 0) {
            ll_belong.setVisibility(View.VISIBLE);
            ll_honor_roll.setVisibility(View.VISIBLE);
        } else {
            ll_belong.setVisibility(View.GONE);
            ll_honor_roll.setVisibility(View.GONE);
        }
        // Signed-out users never reach loadPermissions. All three permission rows are hidden
        // without reading the stored JSON.
        if (isLoggedIn) {
            loadPermissions();
        } else {
            ll_infomation_audit.setVisibility(View.GONE);
            ll_boss.setVisibility(View.GONE);
            ll_manage.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {
        isLoggedIn = UserSession.isLogin();
    }

    @Override
    protected void onDataReady() {

    }

    /**
     * Each permission code drives exactly one row: 10 the information audit row, 4 the boss report
     * row, and 3 the manage row.
     */
    private void loadPermissions() {
        try {
            permissions = JSON.parseObject(UserSession.getInterfacesJson(), Interfaces.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        boolean canAudit = IdCardValidator.getInstance().hasPermission(permissions, 10);
        boolean canBoss = IdCardValidator.getInstance().hasPermission(permissions, 4);
        boolean canManage = IdCardValidator.getInstance().hasPermission(permissions, 3);
        // Every row gets an explicit VISIBLE or GONE, so the result does not depend on the
        // layout's default visibility.
        if (canAudit) {
            ll_infomation_audit.setVisibility(View.VISIBLE);
        } else {
            ll_infomation_audit.setVisibility(View.GONE);
        }
        if (canBoss) {
            ll_boss.setVisibility(View.VISIBLE);
        } else {
            ll_boss.setVisibility(View.GONE);
        }
        if (canManage) {
            ll_manage.setVisibility(View.VISIBLE);
        } else {
            ll_manage.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_back_title, R.id.ll_honor_roll, R.id.ll_belong, R.id.ll_infomation_audit, R.id.ll_boss, R.id.ll_manage,
            R.id.tv_polling_task, R.id.tv_invite_rank})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_honor_roll:
                // The honor roll, belong, invite rank and polling task entries check isLoggedIn
                // and fall back to LoginActivity. The audit, boss and manage entries skip the
                // check, since initView hides those rows for signed-out users.
                if (isLoggedIn) {
                    startActivity(new Intent(this, RankActivity.class));
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.ll_belong:
                if (isLoggedIn) {
                    startActivity(new Intent(this, BelongToActivity.class));
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.ll_infomation_audit:
                // Reaching this case means loadPermissions showed the row, so no further
                // permission check is made here.
                startActivity(new Intent(this, RecommendAuditListActivity.class));
                break;
            case R.id.ll_boss:
                startActivity(new Intent(this, BossReportActivity.class));
                break;
            case R.id.ll_manage:
                startActivity(new Intent(this, ManageActivity.class));
                break;
            case R.id.tv_invite_rank:
                if (isLoggedIn) {
                    startActivity(new Intent(this, InviteRegisterRankActivity.class));
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.tv_polling_task:
                if (isLoggedIn) {
                    startActivity(new Intent(this, PollingTaskActivity.class));
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name, so TCAgent can measure time spent on
        // this screen.
        TCAgent.onPageStart(this, "我的工具");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的工具");
    }
}
