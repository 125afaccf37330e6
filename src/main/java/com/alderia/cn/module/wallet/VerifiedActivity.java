/*
 * Collects a name and an ID-card number, checks them locally, and posts them with the session's
 * authorization header for real-name verification, passing the response to VerifiedCallback. The
 * question link opens RuleActivity with flag 2 to show the verification rules. When a child
 * started with request code 0 returns RESULT_OK with data, this screen reports RESULT_OK to its
 * own caller and closes.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

public class VerifiedActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_id_card)
    EditText edt_id_card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_back_title, R.id.btn_confirm, R.id.tv_question})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_question:
                Intent intent = new Intent(this, RuleActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Only ASCII spaces are removed, so "A B" becomes "AB" before validation and
                // sending, while tabs and other whitespace are kept.
                String name = edt_name.getText().toString().replace(" ", "");
                String id_card = edt_id_card.getText().toString().replace(" ", "");
                // The name is only required to be non-empty after spaces are stripped; the ID
                // number must pass IdCardValidator before any request is made.
                if (name.length() == 0) {
                    ToastUtils.show(this, "姓名不能为空");
                } else if (!IdCardValidator.getInstance().isValid(id_card)) {
                    ToastUtils.show(this, "身份证号码不正确");
                } else {
                    submit(name, id_card);
                }
                break;
        }
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("实名认证");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result is forwarded only for request code 0 with a non-null data intent. A
        // null data intent is ignored even on RESULT_OK.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                // An empty Intent rather than null is returned because WalletActivity's
                // onActivityResult also requires non-null data before it reloads verification
                // info.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "实名认证");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "实名认证");
    }

    private void submit(String name, String id_card) {
        OkHttpUtils.post().url("https://www.wallet-service.example/api/eighth/verifieds.json")
                .addParams("name", name)
                .addParams("id_card", id_card)
                .addHeader("Authorization", UserSession.getAuthorization())
                .build()
                .execute(new VerifiedCallback(this, this, name, id_card));
    }
}
