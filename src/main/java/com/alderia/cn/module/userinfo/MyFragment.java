/*
 * Drives the profile tab: it paints a header from values cached in UserSession, then on resume and
 * whenever the tab is shown again it re-reads the login state and, if logged in, fetches user info
 * and history through callback objects that are given this fragment. Clicks go through one switch
 * that records an analytics event and, for most entries, sends logged-out users to LoginActivity.
 * The sign button's state comes from comparing the stored sign date with today. A sticky EventBus
 * event toggles the unread-message dot; registration happens in onViewCreated and ends in
 * onDestroy.
 */
package com.alderia.cn.module.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JTimeTransform;
import com.alderia.cn.App;
import com.alderia.cn.model.Interfaces;
import com.alderia.cn.model.TagDao;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.module.infomation.recommend.RecommendListActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.mall.OrderListActivity;
import com.alderia.cn.module.message.RemindActivity;
import com.alderia.cn.module.partner.PartnerActivity;
import com.alderia.cn.module.partner.PartnerWebActivity;
import com.alderia.cn.module.setting.ConversationActivity;
import com.alderia.cn.module.setting.CustomerServiceActivity;
import com.alderia.cn.module.setting.SettingActivity;
import com.alderia.cn.module.setting.ToolsActivity;
import com.alderia.cn.module.task.HistoryTaskListActivity;
import com.alderia.cn.module.wallet.WalletActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_task_count)
    TextView tv_task_count;
    @BindView(R.id.tv_invite_count)
    TextView tv_invite_count;
    @BindView(R.id.tv_whz)
    TextView tv_whz;
    @BindView(R.id.ll_whdj)
    LinearLayout ll_whdj;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.iv_remind)
    ImageView iv_remind;


    /**
     * Set only by refreshSignState; while true, a sign click does nothing, so signIn is not sent
     * again for a day already stored as signed.
     */
    boolean signedToday;
    /**
     * Assigned in initData and read again from the session on resume and show. This value
     * decides what every click and refresh does.
     */
    private boolean loggedIn;
    TagDao tagDao;



    /**
     * Every case except customer service and feedback first logs an analytics event. Most cases
     * then open their screen only when loggedIn is true and LoginActivity otherwise; tools,
     * settings, customer service and feedback open regardless of login.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_wallet, R.id.tv_share, R.id.iv_qr, R.id.tv_invite, R.id.tv_order, R.id.tv_recommend, R.id.tv_tools, R.id.tv_settings, R.id.tv_customer_service, R.id.tv_feedback,R.id.tv_sign,R.id.lay_whz,R.id.iv_partner,R.id.lay_message})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                TCAgent.onEvent(activity, "我的", "头像");
                if (loggedIn)
                    startActivity(new Intent(activity, UserInfoActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tv_wallet:
                TCAgent.onEvent(activity, "我的", "我的钱包");
                if (loggedIn)
                    startActivity(new Intent(activity, WalletActivity.class));
                else

                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.lay_whz:
                TCAgent.onEvent(activity, "我的", "会员中心");
                if (loggedIn)
                    startActivity(new Intent(activity, ExplainActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.iv_partner:
                TCAgent.onEvent(activity, "我的", "合伙人");
                if (loggedIn) {
                    // Status 1 or 1679 opens the web page; any other value opens PartnerActivity.
                    int status = UserSession.getPartnerStatus();
                    if (status == 1 || status == 1679) {
                        startActivity(new Intent(activity, PartnerWebActivity.class));
                    } else

                        startActivity(new Intent(activity, PartnerActivity.class));
                } else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tv_sign:
                TCAgent.onEvent(activity, "我的", "签到");
                if (loggedIn) {
                    // When already signed today the click is swallowed with no message.
                    if (!signedToday) {
                        signIn();
                    }
                } else
                    startActivity(new Intent(activity, LoginActivity.class));


                break;
            case R.id.tv_share:
                TCAgent.onEvent(activity, "我的", "我的分享");
                if (loggedIn)
                    startActivity(new Intent(activity, HistoryTaskListActivity.class));
                else

                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            // The QR icon and the invite text share one branch and open the same screen.
            case R.id.iv_qr:
            case R.id.tv_invite:
                TCAgent.onEvent(activity, "我的", "邀请好友");
                if (loggedIn)
                    startActivity(new Intent(activity, TwoCodeActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.lay_message:
                TCAgent.onEvent(activity, "我的", "我的消息");
                if (loggedIn)
                    startActivity(new Intent(activity, RemindActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;

            case R.id.tv_order:
                TCAgent.onEvent(activity, "我的", "我的订单");
                if (loggedIn)
                    startActivity(new Intent(activity, OrderListActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tv_recommend:
                TCAgent.onEvent(activity, "我的", "我的推荐");
                if (loggedIn)
                    startActivity(new Intent(activity, RecommendListActivity.class));
                else
                    startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tv_tools:
                TCAgent.onEvent(activity, "我的", "我的工具");
                startActivity(new Intent(activity, ToolsActivity.class));
                break;
            case R.id.tv_settings:
                TCAgent.onEvent(activity, "我的", "设置");
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.tv_customer_service:
                startActivity(new Intent(activity, CustomerServiceActivity.class));
                break;
            case R.id.tv_feedback:
                openFeedback();
                break;

        }

    }

    /**
     * The response goes to MyFragmentUserInfoCallback, which holds this fragment. The call needs the stored
     * token.
     */
    private void loadUserInfo() {
        OkHttpUtils.get()
                .url("https://api.app.example/api/eighth/users.json")
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new MyFragmentUserInfoCallback(this, activity));
    }

    /**
     * The stored phone number goes into the request path, so a logged-in session with a phone
     * number is needed; the response goes to HistoryCallback, which is given this fragment.
     */
    private void loadHistoryRecord() {
        OkHttpUtils.get()
                .url("https://api.app.example/api/eighth/users/" + UserSession.getTel() + "/history_record.json")
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new HistoryCallback(this, activity));
    }

    /**
     * loggedIn and interfaces must already be set, since the name label and the level row both
     * depend on them.
     */
    private void updateHeader(String avatar, String userName, int credit) {
        iv_avatar.setImageURI(avatar);
        if (loggedIn)
            tv_name.setText(TextUtils.isEmpty(userName) ? "未设置" : userName);
        else
            tv_name.setText("未登录");
        // Only index 0 of the returned array is used, as the number of level icons to draw.
        int cre[] = IdCardValidator.getInstance().getLevels(interfaces, credit);
        int levelIndex = cre[0];
        // Clearing first keeps repeated calls from stacking icons on top of the earlier ones.
        ll_whdj.removeAllViews();
        // Draws min(levelIndex, 5) icons: a level index of 3 gives three icons, 8 is capped at
        // five, and 0 or a negative index gives none.
        for (int i = 0; i < 5; i++) {
            if (i < levelIndex) {
                View view = View.inflate(activity, R.layout.item_level, null);
                ll_whdj.addView(view);
            }
        }
        tv_whz.setText(String.valueOf(credit));
    }

    private void refreshOnShow() {
        // Re-reading the session applies a login or logout made on another screen; when logged out
        // nothing is fetched and the header keeps what it last showed.
        loggedIn = UserSession.isLogin();
        if (loggedIn) {
            loadUserInfo();
            loadHistoryRecord();
        }
    }

    private void openFeedback() {
        int gender = UserSession.getGender();
        String gen = "未设置";
        // Gender 0 and 1 map to the two labels; any other value keeps the not-set label.
        if (gender == 0) {
            gen = "女";
        } else if (gender == 1) {
            gen = "男";
        }
        HashMap<String, String> clientInfo = new HashMap<>();
        // Checks the session directly instead of the loggedIn field, so the name is current even
        // before the next refresh.
        if (UserSession.isLogin())
            clientInfo.put("name", UserSession.getName());
        else
            clientInfo.put("name", "游客");
        clientInfo.put("gender", gen);
        clientInfo.put("avatar", UserSession.getAvatar());
        clientInfo.put("tel", UserSession.getTel());
        // The customized id is the user id turned into text, and the client info map carries name,
        // gender, avatar and phone.
        Intent intent = new MQIntentBuilder(activity, ConversationActivity.class)
                .setCustomizedId(UserSession.getUserId() + "")
                .setClientInfo(clientInfo)
                .build();
        startActivity(intent);
    }


    @Override
    protected void initData() {
        loggedIn = UserSession.isLogin();
        tagDao = ((App) getActivity().getApplication()).getDaoSession().getTagDao();
        // A parse failure is only logged; interfaces then keeps its earlier value (null on the
        // first run), and that value is what getLevels receives.
        try {
            interfaces = JSON.parseObject(UserSession.getInterfaces(), Interfaces.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
    }

    /**
     * Parsed from the session's JSON in initData and passed to getLevels to turn credit into a
     * level.
     */
    private Interfaces interfaces;


    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {
        // Paints the cached session values at once so the header is filled while the network
        // requests are still running.
        updateHeader(UserSession.getAvatar(), UserSession.getName(), UserSession.getCredit());
        refreshSignState();
    }

    /**
     * A missing file sends no request, and no callback runs.
     */
    void uploadPortrait(File file) {
        if (file.exists()) {
            String url = "https://api.app.example/api/eighth/users/" + UserSession.getTel() + "/portrait.json";
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", UserSession.getToken())
                    .addFile("avatar", "portrait.jpg", file)
                    .build()
                    .execute(new PortraitUploadCallback(this, activity));

        }
    }


    /**
     * Unlike the API calls this sends no Authorization header; AvatarDownloadCallback receives the
     * target folder and file name.
     */
    void downloadToFile(String url, String path, String name) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new AvatarDownloadCallback(this, path, name));
    }

    private void downloadAvatar(String url) {
        // Saved as avatar.jpg in the app's cache path.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new WechatIconDownloadCallback(this, StorageUtils.getCachePath(activity), "avatar.jpg"));
    }

    /**
     * Once after each sign-in (MyFragmentUserInfoCallback asks while the flag is unset): checks that the
     * server's avatar can be fetched; a 404 makes WechatIconDownloadCallback upload the WeChat one.
     */
    void getElementInvite(String avatar) {
        // The flag is set before the empty check, so an empty avatar still counts as asked.
        UserSession.setInviteShown(true);
        if (!TextUtils.isEmpty(avatar)) {
            downloadAvatar(avatar);
        }
    }

    /**
     * Paints the refreshed avatar and name into the header. The activities are not shown here.
     */
    void handleElement(String avatar, String name, List<UserInfo.UserBean.ActivitiesBean> activities) {
        // Unlike updateHeader this ignores loggedIn and leaves the level row and credit untouched;
        // an empty name shows the not-set label.
        iv_avatar.setImageURI(avatar);
        tv_name.setText(TextUtils.isEmpty(name) ? "未设置" : name);
    }

    private void refreshSignState() {
        // Passes whole seconds and formats them as year-month-day text, so the check below
        // compares calendar days only.
        String today = new JTimeTransform(System.currentTimeMillis() / 1000).toString("yyyy-MM-dd");
        // Needs an exact string match; any other stored value, such as an earlier day or an empty
        // one, resets the button to its clickable look.
        if (!UserSession.getSignDate().equals(today)) {
            signedToday = false;
            tv_sign.setText("签 到");
            tv_sign.setBackgroundResource(R.drawable.shape_sign);
            tv_sign.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            signedToday = true;
            tv_sign.setText("已签到");
            tv_sign.setBackgroundResource(R.drawable.shape_sign_ch);
            tv_sign.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_unselect));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the same instance when the view is recreated, while
        // onDestroy runs once; registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 更新未读提醒标记
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(MessageEvent event) {
        // Because the subscription is sticky, the last posted MessageEvent arrives at
        // registration; it runs on the main thread. When logged out, the dot is left in its
        // current state.
        if (!loggedIn)
            return;
        // Any nonzero apprise value shows the dot; zero hides it.
        if (event.getApprise() != 0) {//有未读消息

            iv_remind.setVisibility(View.VISIBLE);
        } else {
            iv_remind.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onViewCreated.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide transactions do not call onResume, so the data is refreshed here when the
        // tab becomes visible again.
        if (!hidden) {
            refreshOnShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause, so the analytics duration covers the
        // time the tab is resumed.
        TCAgent.onPageStart(activity, "我的");
        refreshOnShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity, "我的");
    }


    /**
     * The result goes to SignCallback, which is given this fragment; signedToday and the button
     * look change only through refreshSignState.
     */
    private void signIn() {
        String token = UserSession.getToken();
        OkHttpUtils.post()
                .url("https://api.app.example/api/v5/registrations.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new SignCallback(this, activity));
    }
}
