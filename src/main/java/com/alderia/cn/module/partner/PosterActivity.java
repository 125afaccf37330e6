/*
 * Screen listing poster groups. initData stores the token, creates an empty list and an adapter
 * whose empty view says production is in progress. initData must run before initView, which
 * attaches that adapter to the RecyclerView. onDataReady requests posters.json with the token as
 * the Authorization header; PosterListCallback receives the response along with this activity.
 * Page start and end are reported to TCAgent on resume and pause.
 */
package com.alderia.cn.module.partner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Posters;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.MyItemDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报列表页
 */
public class PosterActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.rc)
    RecyclerView rc;

    PosterAdapter posterAdapter;
    private String token;
    List<Posters.PostersBean> posterList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("海报");
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap, converted to pixels, through the second argument of the decoration.
        rc.addItemDecoration(new MyItemDecoration(0, JUtils.dip2px(10), 0, 0));
        rc.setAdapter(posterAdapter);
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "海报");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "海报");
    }

    @Override
    protected void onDataReady() {
        PosterListCallback callback = new PosterListCallback(this, this);
        OkHttpUtils.get().url("https://www.app.example/api/v5/posters.json").addHeader("Authorization", token).build().execute(callback);
    }

    @Override
    protected void initData() {
        token = UserSession.getToken();
        posterList = new ArrayList<>();
        // The adapter wraps posterList itself, so the list must exist before this line.
        posterAdapter = new PosterAdapter(posterList);
        posterAdapter.openLoadAnimation();
        View view = View.inflate(context, R.layout.view_empty, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText("请稍后，正在制作中");
        // Shown whenever the list has no items, including before the first response arrives.
        posterAdapter.setEmptyView(view);
    }

    @OnClick({R.id.ll_back_title})
    public void click(View v){
        // Only the back area is routed here, so every click finishes the activity.
        switch (v.getId()){
            case R.id.ll_back_title: finish(); break;
        }
    }



}
