/*
 * Lists the areas and saves the one the user taps. onDataReady fetches the company list with the
 * session token and hands both areas and adapter to CompanyNamesCallback. A tap sends that area's
 * id through saveArea, and SetAreaCallback handles the reply. initView wires the list to the
 * adapter made in initData, so initData has to run first.
 */
package com.alderia.cn.module.launch;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Company;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 选择区域: MainActivity opens it while no area is set. The areas are the first company level;
 * picking one saves it as the user's c_f_id and goes on to SetCompanyActivity.
 */
public class SetAreaActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Kept beside the adapter's strings; the tap handler reads areas by list position, so both
     * must hold the same rows in the same order.
     */
    final List<Company.CompaniesBean> areas = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_area;
    }

    @Override
    protected void initData() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("选择区域");
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> saveArea(areas.get(position).getId()));
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils.get()
                .url("https://www.service.example/api/v6/companies.json")
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new CompanyNamesCallback(this, areas, adapter));
    }

    private void saveArea(int areaId) {
        // The id goes as a form field in a PUT to the current user's record; areaId + "" gives its
        // decimal text, so 12 becomes "12".
        OkHttpUtils.put()
                .url("https://www.service.example/api/eighth/users/" + UserSession.getUserId() + ".json")
                .addHeader("Authorization", UserSession.getToken())
                .requestBody(new FormBody.Builder().add("c_f_id", areaId + "").build())
                .build()
                .execute(new SetAreaCallback(this, this));
    }
}
