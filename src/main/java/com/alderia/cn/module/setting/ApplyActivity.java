/*
 * Collects a request to move the user to another branch and department, then posts it. onDataReady
 * starts the chain by fetching the subsidiaries of the session company through
 * CompaniesLoadCallback. Picking a branch in its dialog records the id, clears any department
 * choice and fetches that branch's subsidiaries through CompaniesCallback. The branch and
 * department dialogs open only when their lists are non-null. Confirm submits only when both ids
 * are non-zero and a reason is chosen, posting the ids and reason with the session token through
 * ApplyEditCallback.
 */
package com.alderia.cn.module.setting;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Companies;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class ApplyActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @BindView(R.id.tv_second_company)
    TextView tv_second_company;

    @BindView(R.id.tv_third_company)
    TextView tv_third_company;

    @BindView(R.id.tv_reason)
    TextView tv_reason;

    /**
     * This class never assigns subCompanies and only resets thirdCompanies to null; click reads
     * null as not loaded yet and ignores taps on the matching field.
     */
    List<Companies.CompaniesBean> subCompanies;// 分公司
    List<Companies.CompaniesBean> thirdCompanies;// 部门

    /**
     * 0 means nothing chosen yet, and the confirm check depends on real ids being non-zero.
     */
    private int secondCompanyId;
    private int thirdCompanyId;
    private String reason;

    /**
     * 提交申请
     */
    private void submit() {
        String token = UserSession.getToken();
        String URL = "https://www.appsite.example/api/v5/promotions/apply.json";
        OkHttpUtils.post()
                .url(URL)
                .addHeader("Authorization", token)
                .addParams("c_s_id", secondCompanyId + "")
                .addParams("c_t_id", thirdCompanyId + "")
                .addParams("reason", reason)
                .build()
                .execute(new ApplyEditCallback(this,this));
    }

    private void showReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择变更理由：");
        final String[] strings = {"岗位调整", "升迁", "其他"};
        // which is the tapped row's index into strings, so reason is always one of the three
        // listed options.
        builder.setItems(strings, (dialog, which) -> {
            reason = strings[which];
            tv_reason.setText(reason);
        });
        builder.show();
    }

    private void showSecondCompanyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择分公司：");
        // Names are copied in list order, so the dialog index which maps straight back to the same
        // bean in subCompanies.
        final String[] strings = new String[subCompanies.size()];
        for (int i = 0; i < subCompanies.size(); i++) {
            strings[i] = subCompanies.get(i).getName();
        }
        builder.setItems(strings, (dialog, which) -> {
            Companies.CompaniesBean bean = subCompanies.get(which);
            tv_second_company.setText(bean.getName());
            secondCompanyId = bean.getId();
            // Resetting the department before the new fetch keeps an id from the previous branch
            // from being submitted with the new one; thirdCompanies stays null until the result
            // arrives, so the department field ignores taps meanwhile.
            thirdCompanyId = 0;
            tv_third_company.setText("");
            thirdCompanies = null;
            // Example: choosing a branch with id 12 requests subsidiaries.json with p_id=12.
            loadThirdCompanies(secondCompanyId);
        });
        builder.show();
    }

    private void showThirdCompanyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择部门：");
        final String[] strings = new String[thirdCompanies.size()];
        for (int i = 0; i < thirdCompanies.size(); i++) {
            strings[i] = thirdCompanies.get(i).getName();
        }
        builder.setItems(strings, (dialog, which) -> {
            Companies.CompaniesBean bean = thirdCompanies.get(which);
            tv_third_company.setText(bean.getName());
            thirdCompanyId = bean.getId();
        });
        builder.show();
    }

    @OnClick({R.id.ll_back_title, R.id.tv_second_company, R.id.tv_third_company,
            R.id.tv_reason, R.id.btn_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_second_company:
                if (subCompanies != null)
                    showSecondCompanyDialog();
                break;
            case R.id.tv_third_company:
                if (thirdCompanies != null)
                    showThirdCompanyDialog();
                break;
            case R.id.tv_reason:
                showReasonDialog();
                break;
            case R.id.btn_confirm:
                // Example: branch 12 with department 0 shows the incomplete-information toast and
                // returns without sending a request.
                if (secondCompanyId == 0 || thirdCompanyId == 0 || TextUtils.isEmpty(reason)) {
                    ToastUtils.show(this, "信息不全");
                    return;
                }
                submit();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("归属调整申请");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"归属调整申请");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"归属调整申请");
    }

    @Override
    protected void onDataReady() {
        // 加载分公司信息
        int companyId = UserSession.getCompanyId();
        // loadSecondCompanies and loadThirdCompanies call the same endpoint with p_id and differ
        // only in which callback receives the result.
        loadSecondCompanies(companyId);
    }

    private void loadThirdCompanies(int id) {
        String token = UserSession.getToken();
        String URL = "https://www.appsite.example/api/v5/companies/subsidiaries.json";
        OkHttpUtils
                .get()
                .url(URL)
                .addParams("p_id", id + "")
                .addHeader("Authorization", token)
                .build()
                .execute(new CompaniesCallback(this,this));
    }

    private void loadSecondCompanies(int id) {
        String token = UserSession.getToken();
        String URL = "https://www.appsite.example/api/v5/companies/subsidiaries.json";
        OkHttpUtils
                .get()
                .url(URL)
                .addParams("p_id", id + "")
                .addHeader("Authorization", token)
                .build()
                .execute(new CompaniesLoadCallback(this,this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }
}
