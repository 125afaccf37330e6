/*
 * Shows the invite-registration leaderboard. The header shows the current user's avatar and name
 * from the session, and ranked entries go into fixed numbered slots of the layout through
 * bindRankItem. onDataReady sends the GET request and hands the response to
 * InviteRegisterRankCallback with this activity. Tapping the "my" row opens
 * InviteRegisterRankDetailsActivity.
 */
package com.alderia.cn.module.rank;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.InviteRank;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class InviteRegisterRankActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private String token;
    private String avatarUrl;
    private String userName;

    @Override
    protected void initData() {
        // Session values are read here and shown in initView, so initData has to run before
        // initView.
        token = UserSession.getToken();
        avatarUrl = UserSession.getAvatarUrl();
        userName = UserSession.getUserName();
    }

    @OnClick({R.id.ll_back_title, R.id.ll_my})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title: // 返回
                finish();
                break;
            case R.id.ll_my: // 我的排名
                startActivity(new Intent(this, InviteRegisterRankDetailsActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("邀请注册排行榜");

        simpleDraweeView.setImageURI(avatarUrl);
        tv_name.setText(userName);
    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "邀请注册排行榜");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "邀请注册排行榜");
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils
                .get()
                .url("https://www.app.example/api/v6/invites/rank.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new InviteRegisterRankCallback(this, this));
    }

    // 显示排行榜数据
    final void bindRankItem(List<InviteRank.RankBean> list, int pos) {
        try {
            InviteRank.RankBean rankBean = list.get(pos);
            InviteRank.RankBean.UserBean userBean = rankBean.getUser();

            // Slot views are found by resource name built from pos + 1, so pos 0 fills
            // simpleDraweeView_1, tv_name_1 and tv_count_1. These locals shadow the header fields
            // of the same names, which leaves the user's own avatar and name untouched.
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView)
                    findViewById(getResources().getIdentifier("simpleDraweeView_" + (pos + 1), "id", getPackageName()));
            TextView tv_name = findViewById(getResources().getIdentifier("tv_name_" + (pos + 1), "id", getPackageName()));
            TextView tv_count = findViewById(getResources().getIdentifier("tv_count_" + (pos + 1), "id", getPackageName()));

            simpleDraweeView.setImageURI(userBean.getAvatar());
            tv_name.setText(userBean.getName());
            tv_count.setText(rankBean.getCount() + "人");

        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_register_rank;
    }
}
