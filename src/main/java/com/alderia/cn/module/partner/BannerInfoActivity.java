/*
 * Web page screen that loads a URL passed in the launch intent and lets the user share it.
 * initData reads the url and name extras, and initView depends on them to load the page and fill
 * the title bar. Tapping the right title text makes sure an app icon image exists in storage and
 * then opens a bottom sheet with four share targets. Each target sends the title, link and icon
 * through OnekeyShare. Resume and pause report page start and end to TCAgent.
 */
package com.alderia.cn.module.partner;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.text.TextUtils;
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

import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.HashMap;

public class BannerInfoActivity extends BaseWebActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    private String url;
    private String name;
    private BottomView shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // A missing or empty url leaves the web view unloaded, but the title bar is still set up.
        if (!TextUtils.isEmpty(url)) {
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(url);
        }
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("分享");
        // Falls back to a fixed title when no name extra was passed.
        if (name != null) {
            tv_title_bar.setText(name);
        } else {
            tv_title_bar.setText("公告详情");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "广告详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "广告详情");
    }

    @OnClick(R.id.tv_title_bar_right)
    public void shareTask() {
        // Sharing needs external storage because the icon is shared by file path.
        if (StorageUtils.hasSdCard()) {
            File file = new File(StorageUtils.getStorageDir(this), "app_icon.png");
            // The icon is decoded from resources and written only when the file does not exist
            // yet, so later shares reuse the saved file.
            if (!file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon);
                StorageUtils.saveBitmap(bitmap, file.getPath());
            }
            showShareDialog(file.getPath());
        } else {
            ToastUtils.show(this, "sd卡不存在");
        }
    }

    /**
     * Each platform row captures imgDir in its listener, and the dialog is kept in shareDialog so
     * that shareToPlatform can dismiss it.
     */
    private void showShareDialog(String imgDir) {
        shareDialog = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to_base);
        View view = shareDialog.getView();
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        LinearLayout ll_wechatmoments = view.findViewById(R.id.ll_wechatmoments);
        LinearLayout ll_sinaweibo = view.findViewById(R.id.ll_sinaweibo);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        ll_wechat.setOnClickListener(v -> shareToPlatform(imgDir, Wechat.NAME));
        ll_wechatmoments.setOnClickListener(v -> shareToPlatform(imgDir, WechatMoments.NAME));
        ll_sinaweibo.setOnClickListener(v -> shareToPlatform(imgDir, SinaWeibo.NAME));
        ll_qq.setOnClickListener(v -> shareToPlatform(imgDir, QQ.NAME));
        shareDialog.setAnimation(R.style.BottomToTopAnim);
        shareDialog.showBottomView(true);
    }

    @Override
    protected void initData() {
        // These extras must be read before initView runs, because initView uses url and name.
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void loadData() {

    }

    private void shareToPlatform(String imgDir, String platform) {
        shareDialog.dismissBottomView();
        HashMap<String, Object> map = new HashMap<>();
        // The same dev-info map is applied to both WeChat platforms before every share, whichever
        // platform was picked.
        map.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new ShareResultListener(this));
        oks.setTitle(name);
        oks.setText(name);
        oks.setImagePath(imgDir);
        // Without a url, the share carries only the title, the text and the image.
        if (url != null) {
            oks.setUrl(url);
            oks.setTitleUrl(url);
        }
        oks.show(this);
    }
}
