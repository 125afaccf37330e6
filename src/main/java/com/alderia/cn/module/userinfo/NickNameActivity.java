/*
 * Lets the user edit a nickname: the field starts with the session's name, and saving returns the
 * new text to the caller as the "name" extra with RESULT_OK, but only when the text is non-empty
 * and differs from that starting name. The session itself is not updated here. Back closes the
 * screen without setting a result.
 */
package com.alderia.cn.module.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.edt_name)
    EditText edt_name;

    /**
     * Read in initData; it fills the field and is the value used to detect "no change".
     */
    private String originalName;

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_save)
    public void click() {
        String newName = edt_name.getText().toString();
        // isEmpty only rejects zero-length text, so a name made only of spaces is accepted.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.show(this, "昵称不能为空!");
            return;
        } else if (!originalName.equals(newName)) {
            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("name", newName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(this, "名字一样好吗？");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initData() {
        originalName = UserSession.getName();

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("修改昵称");
        // A null or empty session name leaves the field blank.
        if (!TextUtils.isEmpty(originalName)) {
            edt_name.setText(originalName);
        } else {
            edt_name.setText("");
        }
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "修改昵称");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "修改昵称");
    }
}
