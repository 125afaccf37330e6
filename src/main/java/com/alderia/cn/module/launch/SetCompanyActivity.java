/*
 * Loads the companies whose parent is areaId into a single-choice list and saves the checked one.
 * initData fixes areaId and the adapter, and initView sets the choice mode and attaches the
 * adapter. onDataReady fetches the names into companies and adapter through CompanyNamesCallback.
 * click(View) sends the checked company's id through saveCompany, and SetCompanyCallback handles
 * the reply.
 */
package com.alderia.cn.module.launch;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Company;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 选择公司: the companies of the area just chosen (int extra "area_id"), opened by SetAreaCallback.
 * The checked one is saved as the user's c_s_id with 确定; back leaves it unset.
 */
public class SetCompanyActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Parallel to the adapter's rows; the checked position from the list indexes into it.
     */
    final List<Company.CompaniesBean> companies = new ArrayList<>();
    ArrayAdapter<String> adapter;
    private int areaId;

    @OnClick({R.id.ll_back_title, R.id.btn_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_confirm:
                // When nothing is checked this is ListView.INVALID_POSITION (-1), which produces a
                // toast instead of a request.
                int position = lv.getCheckedItemPosition();
                if (position == ListView.INVALID_POSITION) {
                    ToastUtils.show(this, "请选择公司");
                } else {
                    saveCompany(companies.get(position).getId());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_company;
    }

    @Override
    protected void initData() {
        // Without the extra, the area stored in UserSession is used, so the screen still has a
        // parent id when opened without one.
        areaId = getIntent().getIntExtra("area_id", UserSession.getAreaId());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("选择公司");
        // getCheckedItemPosition reports a row only in single-choice mode; in any other mode 确定
        // would always see INVALID_POSITION.
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(adapter);
    }

    @Override
    protected void onDataReady() {
        // Uses the same list endpoint as the areas, narrowed by parent_id; area 12 gives
        // parent_id=12.
        OkHttpUtils.get()
                .url("https://www.service.example/api/v6/companies.json")
                .addHeader("Authorization", UserSession.getToken())
                .addParams("parent_id", areaId + "")
                .build()
                .execute(new CompanyNamesCallback(this, companies, adapter));
    }

    private void saveCompany(int companyId) {
        // Sends the company id as c_s_id in a PUT to the current user's record; a company id of 7
        // goes as the text "7".
        OkHttpUtils.put()
                .url("https://www.service.example/api/eighth/users/" + UserSession.getUserId() + ".json")
                .addHeader("Authorization", UserSession.getToken())
                .requestBody(new FormBody.Builder().add("c_s_id", companyId + "").build())
                .build()
                .execute(new SetCompanyCallback(this, this));
    }
}
