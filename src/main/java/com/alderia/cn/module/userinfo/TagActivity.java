/*
 * Shows a flow layout of interest tags for the current user and saves the selected tag ids to the
 * server as a comma-joined form field. initData creates the shared tags list and the adapter over
 * it, and initView hands that adapter to the flow layout, so initData must run first. onDataReady
 * starts a GET of the tag list, whose result goes to TagListCallback. Every selection change sends
 * a PUT with the chosen ids, and an empty selection triggers a reload of the tag list.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.App;
import com.alderia.cn.model.Tag;
import com.alderia.cn.model.TagDao;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class TagActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.iv_title_bar_right)
    ImageView iv_title_bar_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    /**
     * Backing list handed to the adapter in initData; positions reported by the flow layout are
     * indexes into this list, so it must match what the adapter shows.
     */
    List<Tag> tags;
    TagFlowAdapter adapter;
    TagDao tagDao;

    /**
     * Requests the tag list with the session token as the Authorization header and passes this
     * activity twice to TagListCallback to handle the response.
     */
    private void loadTags() {
        String token = UserSession.getToken();
        String tagUrl = "https://www.service.example/api/v5/" + "tags.json";

        OkHttpUtils.get()
                .url(tagUrl)
                .addHeader("Authorization", token)
                .build().execute(new TagListCallback(this, this));
    }

    /**
     * Both the back row and the right title icon just close the screen, because the selection has
     * already been sent on each change.
     */
    @OnClick({R.id.iv_title_bar_right, R.id.ll_back_title})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.iv_title_bar_right:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts under the same page name.
        TCAgent.onPageEnd(this, "兴趣爱好");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "兴趣爱好");
    }

    @Override
    protected void initData() {
        App app = (App) getApplication();
        tagDao = app.getDaoSession().getTagDao();
        tags = new ArrayList<>();
        adapter = new TagFlowAdapter(this, tags);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("兴趣爱好");
        iv_title_bar_right.setVisibility(View.VISIBLE);
        iv_title_bar_right.setBackgroundResource(R.mipmap.ok);

        flowlayout.setAdapter(adapter);
        // Runs on every selection change, so each tap sends its own update request.
        flowlayout.setOnSelectListener(selectPosSet -> {
            StringBuilder bd = new StringBuilder();
            for (Integer pos : selectPosSet) {
                bd.append(tags.get(pos).getId());
                bd.append(",");
            }
            String ids = bd.toString();
            HashMap<String, String> param = new HashMap<>();
            // An empty selection sends nothing; the user is told at least one tag is required and
            // the tag list is fetched again.
            if (ids.length()>0) {
                param.put("user_tag", ids.substring(0, ids.length()-1));
                updateUserTags(param);
            } else {
                ToastUtils.show(context, "您必须保证至少有一个标签");
                loadTags();
            }
        });
    }

    @Override
    protected void onDataReady() {
        loadTags();
    }

    private void updateUserTags(HashMap<String, String> params) {
        String token = UserSession.getToken();
        // The user id from the session is part of the URL, so the update targets that user's
        // record.
        String updateUserUrl = "https://www.service.example/api/eighth/users/" + UserSession.getUid() + ".json";
        FormBody.Builder builder1 = new FormBody.Builder();
        // Each map entry becomes one form field, here only user_tag.
        for (Map.Entry<String, String> entity : params.entrySet())
            builder1.add(entity.getKey(), entity.getValue());
        OkHttpUtils.put()
                .url(updateUserUrl)
                .addHeader("Authorization", token)
                .requestBody(builder1.build())
                .build()
                .execute(new UserTagSaveCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tag;
    }
}
