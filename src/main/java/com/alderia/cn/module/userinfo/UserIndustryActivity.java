/*
 * Presents a two-level industry picker: the first list shows top-level industries and the second
 * shows the sub-industries of the chosen one. Picking a sub-industry returns
 * "industry/sub-industry" as a RESULT_OK extra named industry and closes the screen. initData
 * builds both adapters with the first industry preselected, and initView attaches them to the two
 * RecyclerViews. Nothing is loaded in onDataReady, since all data comes from the Industry model.
 */
package com.alderia.cn.module.userinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.Industry;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class UserIndustryActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.rc1)
    RecyclerView rc_first;
    @BindView(R.id.rc2)
    RecyclerView rc;

    private String selectedSubIndustry;
    private String selectedIndustry;
    private IndustryAdapter firstAdapter;
    private IndustryAdapter secondAdapter;

    private Industry industry;
    private List<String> industryNames;
    /**
     * The exact list object held by secondAdapter; it is refilled in place so the adapter sees new
     * items without being replaced.
     */
    private List<String> subIndustryList;
    /**
     * The sub-industry list for the current top-level choice, used to map a click position back to
     * a name.
     */
    private List<String> subIndustryNames;

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }

    @Override
    protected void initData() {
        industry = new Industry();
        industryNames = industry.getINDUSTRY_LIST();
        // The first adapter gets a copy, so the adapter and industryNames do not share one list
        // object.
        List<String> l = new ArrayList<>(industryNames);
        firstAdapter = new IndustryAdapter(l);
        // The listener uses subIndustryList and secondAdapter, which are assigned further down in
        // initData; this works because clicks can only arrive after initData has finished.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedIndustry = industryNames.get(position);
            subIndustryNames = industry.getItem(position);
            // Clearing and refilling, rather than assigning a new list, keeps the list
            // secondAdapter already holds.
            subIndustryList.clear();
            subIndustryList.addAll(subIndustryNames);
            secondAdapter.notifyDataSetChanged();
        });

        subIndustryList = new ArrayList<>();
        // Starts with the first industry's sub-items so the second list is filled before any
        // click.
        subIndustryNames = industry.getItem(0);
        subIndustryList.addAll(subIndustryNames);
        secondAdapter = new IndustryAdapter(subIndustryList);
        selectedIndustry = industryNames.get(0);
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedSubIndustry = subIndustryNames.get(position);
            Intent intent = new Intent();
            // Choosing top-level A and sub-item B returns the string "A/B".
            intent.putExtra("industry", selectedIndustry+"/"+selectedSubIndustry);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("行业分类");
        rc_first.setLayoutManager(new LinearLayoutManager(this));
        rc.setLayoutManager(new LinearLayoutManager(this));
        // One divider decoration instance, 1 dp tall when converted to pixels, is added to both
        // lists.
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(1), 0, 0);
        rc_first.addItemDecoration(decoration);
        rc.addItemDecoration(decoration);
        rc_first.setAdapter(firstAdapter);
        rc.setAdapter(secondAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "行业分类");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "行业分类");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_industry;
    }
}
