/*
 * Shows a logged-in user's partner screen: a refreshable list of partner packages under a header
 * holding an auto-playing banner and three shortcut links, plus a flow for sharing one package.
 * initData reads the session and builds the lists, the adapter and the header. initView then
 * attaches them to the RecyclerView, and onDataReady sends the banner and partner requests, each
 * handled by a callback object that receives this activity. A child click on a row copies that
 * partner's id, name, icon and introduction into fields and requests its details; shareTask,
 * showShareDialog and shareToPlatform later read those fields. EventBus registration spans
 * onCreate to onDestroy so share-completion events reach complete().
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.utils.JUtils;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.model.Banner;
import com.alderia.cn.model.Partners;
import com.alderia.cn.model.event.ShareCompleteEvent;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Read once in initData; later session changes do not update it, and onDataReady checks it on
     * every refresh.
     */
    private boolean loggedIn;
    /**
     * Sent as the Authorization header on all three API requests.
     */
    private String authToken;

    /**
     * The same list instance is handed to partnerAdapter, so click positions index both.
     */
    List<Partners.PartnersBean> partners;
    PackageAdapter partnerAdapter;
    /**
     * Shared with BannerPagerAdapter; the banner click listener indexes it by position.
     */
    List<Banner.BannersBean> banners;
    private RollPagerView rollPagerView;
    BannerPagerAdapter bannerAdapter;


    /**
     * Set by the row child-click listener; the id also forms the partner-details request path and
     * the cached share image name.
     */
    private int partnerId;
    private String partnerName;
    private String partnerIcon;
    private String partnerIntroduction;
    /**
     * Package-visible and not assigned in this class; while it is null the share carries no link.
     */
    String shareUrl;
    /**
     * Replaced on each showShareDialog call, so shareToPlatform dismisses the most recent sheet.
     */
    private BottomView shareDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus stops holding and calling this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_back_title)
    public void close() {
        finish();
    }

    /**
     * Delivered on the main thread, so the toast can be shown whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void complete(ShareCompleteEvent event) {
        ToastUtils.show(context, "分享成功");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_income:
                // Partner type 1 opens PartnerWebActivity; any other value opens IncomeActivity.
                if (UserSession.getPartnerType() == 1) {
                    startActivity(new Intent(context, PartnerWebActivity.class));
                } else {
                    startActivity(new Intent(context, IncomeActivity.class));
                }
                break;
            case R.id.tv_poster:
                Intent intent = new Intent(context, PosterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rank:
                Intent rankIntent = new Intent(context, PartnerRankActivity.class);
                startActivity(rankIntent);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same page name, and stops banner
        // autoplay while hidden.
        TCAgent.onPageEnd(this, "模板");
        // rollPagerView stays null until initHeader has run.
        if (rollPagerView != null) {
            rollPagerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "模板");
        if (rollPagerView != null) {
            rollPagerView.resume();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }


    /**
     * Inflates the list header, routes the three shortcut taps to onClick and builds the banner
     * adapter over the shared banners list; partnerAdapter must already exist because the header
     * is added to it.
     */
    private void initHeader() {
        View vHeader = View.inflate(context, R.layout.header_partner, null);

        rollPagerView = vHeader.findViewById(R.id.rollPagerView);
        TextView textView1 = vHeader.findViewById(R.id.tv_income);
        TextView textView2 = vHeader.findViewById(R.id.tv_poster);
        TextView textView3 = vHeader.findViewById(R.id.tv_rank);

        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);

        bannerAdapter = new BannerPagerAdapter(rollPagerView, banners);
        // 添加点击监听
        bannerAdapter.setOnItemClickListener(position -> {
            Banner.BannersBean banner = banners.get(position);
            Intent intent = new Intent(context, BannerInfoActivity.class);
            intent.putExtra("url", banner.getLink());
            intent.putExtra("name", banner.getName());
            startActivity(intent);
        });
        partnerAdapter.addHeaderView(vHeader);
    }

    private void loadBanners() {
        String urlStr = "https://www.app.example/api/v5/banners.json";
        OkHttpUtils.get().url(urlStr).addHeader("Authorization", authToken).build().execute(new BannerCallback(this, context));
    }

    /**
     * The path segment after partners/ is partnerId, so the child-click listener sets it first; id
     * 42 requests partners/42/partner.json.
     */
    private void loadPartnerInfo() {
        String urlStr = "https://www.app.example/api/v6/partners/" + partnerId + "/partner.json";
        OkHttpUtils.get().url(urlStr).addHeader("Authorization", authToken).build().execute(new PartnerShareLinkCallback(this, context));
    }

    private void loadPartners() {
        String urlStr = "https://www.app.example/api/v5/partners.json";
        OkHttpUtils.get().url(urlStr).addHeader("Authorization", authToken).build().execute(new PartnersCallback(this, context));
    }

    /**
     * Order matters: the lists and partnerAdapter are created before initHeader, which uses both.
     */
    @Override
    protected void initData() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("合伙人");

        loggedIn = UserSession.isLoggedIn();
        authToken = UserSession.getToken();

        partners = new ArrayList<>();
        banners = new ArrayList<>();
        partnerAdapter = new PackageAdapter(partners);
        partnerAdapter.openLoadAnimation();
        // A plain row tap opens PackageInfoActivity with the tapped partner's id, name, icon and
        // introduction.
        partnerAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Partners.PartnersBean partner = partners.get(position);
            Intent intent = new Intent(context, PackageInfoActivity.class);
            intent.putExtra("id", partner.getId());
            intent.putExtra("name", partner.getName());
            intent.putExtra("icon", partner.getIcon());
            intent.putExtra("introduction", partner.getIntroduction());
            startActivity(intent);
        });

        // A child-view tap stores the partner's details in fields instead of passing them along,
        // then fetches its details from the server.
        partnerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Partners.PartnersBean partner = partners.get(position);
            partnerId = partner.getId();
            partnerIcon = partner.getIcon();
            partnerName = partner.getName();
            partnerIntroduction = partner.getIntroduction();
            loadPartnerInfo();
        });

        initHeader();
    }

    /**
     * Relies on initData having run first; otherwise partnerAdapter, rollPagerView and
     * bannerAdapter would still be null here.
     */
    @Override
    protected void initView() {
        rc.setLayoutManager(new LinearLayoutManager(context));
        rc.setAdapter(partnerAdapter);
        // Rows are separated by an 8dp gap, converted to pixels for the decoration.
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(8));
        rc.addItemDecoration(decoration);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reruns the same load as the first display.
        swipeRefreshLayout.setOnRefreshListener(() -> onDataReady());
        swipeRefreshLayout.setRefreshing(true);

        // Banner pages advance every 3000 ms.
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAdapter(bannerAdapter);

    }

    /*分享到指定平台*/
    private void shareToPlatform(String imagePath, String platformName) {
        // The sheet is closed before the platform's share screen opens.
        shareDialog.dismissBottomView();
        HashMap<String, Object> map = new HashMap<>();
        // The same settings map, with BypassApproval set to "false", is applied to both platforms
        // below before every share.
        map.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);
        OnekeyShare os = new OnekeyShare();
        os.setPlatform(platformName);
        os.disableSSOWhenAuthorize();
        os.setCallback(new PartnerShareListener(this));

        // Title and text are both the partner name; the image comes from the local file path.
        os.setTitle(partnerName);
        os.setText(partnerName);
        os.setImagePath(imagePath);
        if (shareUrl != null) {
            os.setUrl(shareUrl);
            os.setTitleUrl(shareUrl);
        }
        os.show(context);
    }

    @Override
    protected void onDataReady() {
        // When not logged in, no request is made and the whole list is hidden.
        if (loggedIn) {
            loadBanners();
            loadPartners();
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void downloadShareImage(String dirPath, String filename) {
        // With a null icon URL no download starts and nothing else happens.
        if (partnerIcon != null) {
            OkHttpUtils.get().url(partnerIcon).build().execute(new PartnerImageCallback(this, dirPath, filename));
        }
    }

    /**
     * Builds a fresh bottom sheet on each call; the copy button and the content text both use
     * partnerIntroduction, and each of the four platform entries shares the same imagePath.
     */
    final void showShareDialog(String imagePath) {
        shareDialog = new BottomView(context, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to);
        View view = shareDialog.getView();
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        LinearLayout ll_wechatmoments = view.findViewById(R.id.ll_wechatmoments);
        LinearLayout ll_sinaweibo = view.findViewById(R.id.ll_sinaweibo);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);

        tv_content.setText(partnerIntroduction);
        tv_copy.setOnClickListener(v -> {
            JUtils.copyToClipboard(partnerIntroduction);
            ToastUtils.show(context, "复制成功");
        });

        ll_wechat.setOnClickListener(v -> {
            shareToPlatform(imagePath,Wechat.NAME );
        });
        ll_wechatmoments.setOnClickListener(v -> {
            shareToPlatform(imagePath, WechatMoments.NAME);
        });
        ll_sinaweibo.setOnClickListener(v -> {
            shareToPlatform(imagePath,SinaWeibo.NAME );
        });
        ll_qq.setOnClickListener(v -> {
            shareToPlatform(imagePath, QQ.NAME);
        });
        // The slide animation is set before the sheet is shown.
        shareDialog.setAnimation(R.style.BottomToTopAnim);
        shareDialog.showBottomView(true);
    }


    /**
     * Package-visible and not called within this class; it needs the partner fields set by a row
     * child click first.
     */
    final void shareTask() {
        if (StorageUtils.hasSdCard()){
            // Cache name per partner, so id 42 gives package42.jpg in the image directory.
            String filename = "package" + partnerId + ".jpg";
            String dirPath = StorageUtils.getImageDir(context);
            File imageFile = new File(dirPath, filename);
            // An earlier download for the same id is reused as-is, with no new request even if the
            // icon has changed.
            if (!imageFile.exists()) {
                downloadShareImage(dirPath,filename );
            } else {
                showShareDialog(imageFile.getPath());
            }
        } else {
            // Without external storage there is nowhere to keep the image, so only a toast is
            // shown.
            ToastUtils.show(context,"sd卡不存在");
        }
    }
}
