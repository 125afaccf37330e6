/*
 * Shows one staff transfer request and lets a reviewer pass or refuse it. initData reads an
 * optional serialized request bean under "key" and an id under "id". onDataReady binds the bean
 * directly when it is present; otherwise it fetches the request by id through PromotionCallback.
 * setPromotion fills the labelled text views and shows the two buttons only while the status reads
 * "审核中". Pass and refuse send a PUT to the request's audit endpoint with status 2 or 3 as a form
 * field, and AuditSubmitCallback handles the reply.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Promotions;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class AuditActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_old_second_company)
    TextView tv_old_second_company;

    @BindView(R.id.tv_old_third_company)
    TextView tv_old_third_company;

    @BindView(R.id.tv_second_company)
    TextView tv_second_company;

    @BindView(R.id.tv_third_company)
    TextView tv_third_company;

    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.btn_pass)
    Button btn_pass;

    @BindView(R.id.btn_refuse)
    Button btn_refuse;

    private Promotions.PromotionsBean promotion;
    /**
     * Defaults to 0 when no id extra is given; setPromotion replaces it with the bean's own id, so
     * after binding the audit URL uses the id of the request on screen.
     */
    private int promotionId;

    /**
     * 加载员工归属调整信息
     */
    private void loadPromotion() {
        String token = UserSession.getToken();
        String URL = "https://www.appsite.example/api/v5/promotions/" + promotionId + ".json";
        OkHttpUtils
                .get()
                .url(URL)
                .addHeader("Authorization", token)
                .build()
                .execute(new PromotionCallback(this,this));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        promotion = (Promotions.PromotionsBean) intent.getSerializableExtra("key");
        promotionId = intent.getIntExtra("id", 0);
    }

    @OnClick({R.id.ll_back_title, R.id.btn_pass, R.id.btn_refuse})
    public void click(View view) {
        // A fresh map per click holds only the status for this decision, and the back case never
        // uses it.
        HashMap<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_pass:
                // Example: passing request 7 sends a PUT to .../promotions/7/audit.json with the
                // form field status=2; refusing sends status=3.
                map.put("status", "2");
                submitAudit(map);
                break;
            case R.id.btn_refuse:
                map.put("status", "3");
                submitAudit(map);
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("员工归属审核");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"员工归属审核");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"员工归属审核");
    }

    @Override
    protected void onDataReady() {
        if (promotion != null) {
            setPromotion(promotion);
        } else {
            // Without a bean, the fields stay unfilled until the fetched result arrives, and the
            // fetch uses promotionId, which is 0 if no id extra was passed.
            loadPromotion();
        }
    }

    /**
     * 绑定员工申请信息
     *
     * @param bean 员工申请信息
     */
    void setPromotion(Promotions.PromotionsBean bean) {
        promotionId = bean.getId();
        // Each label is separated from its value by three tab characters.
        tv_name.setText("姓名：\t\t\t" + bean.getName());
        tv_old_second_company.setText("原分公司：\t\t\t" + bean.getOld_c_s_name());
        tv_old_third_company.setText("原部门：\t\t\t" + bean.getOld_c_t_name());
        tv_second_company.setText("申请调入分公司：\t\t\t" + bean.getC_s_name());
        tv_third_company.setText("申请调入部门：\t\t\t" + bean.getC_t_name());
        tv_reason.setText("申请理由：\t\t\t" + bean.getReason());
        String status = bean.getStatus();
        tv_status.setText("状态：\t\t\t" + status);
        // The buttons are only made visible here and are never hidden, so their starting
        // visibility comes from the layout.
        if ("审核中".equals(status)) {
            btn_pass.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交审核结果
     *
     * @param map 审核信息
     */
    private void submitAudit(HashMap<String, String> map) {
        String token = UserSession.getToken();
        String URL = "https://www.appsite.example/api/v5/promotions/" + promotionId + "/audit.json";
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one form field in the PUT body.
        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            builder.add(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        OkHttpUtils
                .put()
                .url(URL)
                .addHeader("Authorization", token)
                .requestBody(builder.build())
                .build()
                .execute(new AuditSubmitCallback(this,this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit;
    }
}
