/*
 * Edits a name and ID card number on behalf of the screen that opened it. initData reads the
 * current values from the identified_name and identified_id extras, and initView shows them in the
 * two fields. On confirm, both values are checked and sent back under the same two keys, so the
 * caller reads the result the way it passed the input. Back finishes with no result set, which the
 * caller sees as cancelled.
 */
package com.alderia.cn.module.mall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

public class AddIdentifiedInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.edt_name)
    EditText edt_name;

    @BindView(R.id.edt_id)
    EditText edt_id;

    private String identifiedName;
    private String identifiedId;

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        identifiedName = intent.getStringExtra("identified_name");
        identifiedId = intent.getStringExtra("identified_id");

    }

    @OnClick({R.id.ll_back_title, R.id.btn_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_confirm:
                // Concatenating "" turns the Editable into a String, so an empty field gives "".
                String name = edt_name.getText() + "";
                String id = edt_id.getText() + "";
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(this, "姓名不能为空");
                    return;
                }
                // The name check runs first, so an empty name is reported even when the ID number
                // is also invalid.
                if (!IdCardValidator.getInstance().isValid(id)) {
                    ToastUtils.show(this, "身份证号码不正确");
                    return;
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("identified_name", name);
                resultIntent.putExtra("identified_id", id);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("补全身份信息");

        // A missing extra gives null here, which the field shows as empty text.
        edt_name.setText(identifiedName);
        edt_id.setText(identifiedId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_identified_info;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "补全身份信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "补全身份信息");
    }
}
