/*
 * Web-based detail page for one partner package, with a share flow. initArguments requires a
 * logged-in user and reads the id, name, icon and introduction from the intent. It fetches details
 * only when no name was passed. loadData always requests partner info through ShareLinkCallback.
 * Sharing needs a link and a name, then uses a cached icon file in storage (downloading it first
 * if absent) before offering a sheet of platforms.
 */
package com.alderia.cn.module.partner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PackageInfoActivity extends BaseWebActivity {


  @BindView(R.id.ll_back_title)
  LinearLayout ll_back_title;
  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;

  /**
   * Read from the "id" extra and 0 if absent; it forms every request path and the cached icon's
   * file name.
   */
  private int partnerId;
  private String token;
  /**
   * These three fields start from intent extras, and sharing is refused while name is empty.
   */
  String name;
  String icon;
  String introduction;
  /**
   * Not set anywhere in this class; a share tap is refused until it is non-empty.
   */
  String shareUrl;

  /**
   * Replaced by each showShareDialog call; shareToPlatform dismisses whichever instance is
   * current.
   */
  private BottomView bottomView;

  /**
   * The listeners for these ids are attached in PackageInfoActivity_ViewBinding.
   */
  @OnClick({R.id.ll_back, R.id.ll_share})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_share:
        // The analytics event is logged on every share tap, even when the checks below then refuse
        // the share.
        TCAgent.onEvent(this, "套餐详情", "分享");
        // The link is checked first, so when both the link and the name are missing only the link
        // toast appears.
        if (TextUtils.isEmpty(shareUrl)) {
          ToastUtils.show(this, "分享链接还未获取成功哦~~");
          return;
        }
        if (TextUtils.isEmpty(name)) {
          ToastUtils.show(this, "分享详情还未获取成功哦~~");
          return;
        }
        shareTask();
        break;
    }
  }

  private void shareTask() {
    if (StorageUtils.isExternalStorageAvailable()) {
      // The file name comes from partnerId: id 42 gives package42.jpg, so each package reuses its
      // own cached image after the first download.
      String fileName = "package" + partnerId + ".jpg";
      String path = StorageUtils.getStoragePath(this);
      File file = new File(path, fileName);
      // When the file is missing, this branch does not open the dialog; it only starts the
      // download.
      if (!file.exists()) {
        downloadIcon(path, fileName);
      } else {
        showShareDialog(file.getPath());
      }
    } else {
      ToastUtils.show(context, "sd卡不存在");
    }
  }

  /**
   * onPause and onResume end and start TCAgent page tracking under the same page name, so the
   * tracked time covers the page while it is visible.
   */
  @Override
  protected void onPause() {
    super.onPause();
    TCAgent.onPageEnd(this, "套餐详情");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "套餐详情");
  }

  /**
   * Called only from initArguments, and only when the intent carried no name.
   */
  private void loadPartnerDetail() {
    OkHttpUtils.get()
        .url("https://www.partner-app.example/api/v5/partners/" + partnerId + ".json")
        .addHeader("Authorization", token)
        .build()
        .execute(new PartnerInfoCallback(this, this));
  }

  private void loadPartnerInfo() {
    OkHttpUtils.get()
        .url("https://www.partner-app.example/api/v6/partners/" + partnerId + "/partner.json")
        .addHeader("Authorization", token)
        .build()
        .execute(new ShareLinkCallback(this, this));
  }

  /**
   * A POST with no parameters besides the token header; it is reached only from
   * ShareSuccessTask.run.
   */
  private void reportShare() {
    OkHttpUtils.post()
        .url("https://www.partner-app.example/api/v5/partners/" + partnerId + "/share.json")
        .addHeader("Authorization", token)
        .build()
        .execute(new PackageInfoCallback(this, this));
  }

  @Override
  protected void loadData() {
    loadPartnerInfo();
  }

  @Override
  protected void initArguments() {
    // A logged-out user is sent to LoginActivity and the page finishes; the return skips the
    // extras, so token stays null.
    if (!UserSession.isLoggedIn()) {
      startActivity(new Intent(context, LoginActivity.class));
      finish();
      return;
    }

    token = UserSession.getToken();

    Intent intent = getIntent();

    partnerId = intent.getIntExtra("id", 0);

    name = intent.getStringExtra("name");
    icon = intent.getStringExtra("icon");
    introduction = intent.getStringExtra("introduction");

    // Only an empty name triggers the detail request; a passed-in icon or introduction alone does
    // not.
    if (TextUtils.isEmpty(name)) {
      loadPartnerDetail();
    }

  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void initView() {
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    // Hides the back-title row and shows the fixed title text in its place.
    ll_back_title.setVisibility(View.GONE);
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar.setText("套餐详情");
    webView.setWebViewClient(new MyWebViewClient());
  }


  private void downloadIcon(String downloadDir, String fileName) {
    // The download starts only when an icon URL is known. PackageInfoDownloadCallback receives the
    // target directory and file name.
    if (icon != null) {
      OkHttpUtils.get().url(icon).build().execute(
          new PackageInfoDownloadCallback(this, downloadDir, fileName));
    }
  }

  private void shareToPlatform(String imageUrl, String platform) {
    // The bottom sheet is dismissed first, then a one-off OnekeyShare is configured for the chosen
    // platform.
    bottomView.dismissBottomView();

    HashMap<String, Object> netWorkMap = new HashMap<>();
    netWorkMap.put("BypassApproval", "false");
    // The same dev-info map is applied to both WeChat platforms before the share starts.
    ShareSDK.setPlatformDevInfo(Wechat.NAME, netWorkMap);
    ShareSDK.setPlatformDevInfo(WechatMoments.NAME, netWorkMap);
    // 在自动授权时可以禁用SSO方式
    final OnekeyShare oks = new OnekeyShare();
    oks.setPlatform(platform);
    oks.disableSSOWhenAuthorize();
    oks.setCallback(new PackageInfoShareListener(this));
    oks.setTitle(name);
    oks.setText(name);
    oks.setImagePath(imageUrl);//确保SDcard下面存在此张图片
    // Without a link, the share carries only the title, text and image.
    if (shareUrl != null) {
      oks.setUrl(shareUrl);
      oks.setTitleUrl(shareUrl);
    }
    oks.show(this);
  }


  final void showShareDialog(String imageUrl) {

    // A new sheet is built on each call. Every platform row passes the same local image path to
    // shareToPlatform, and the copy row puts the introduction on the clipboard.
    bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to);
    View view = bottomView.getView();
    TextView tv_copy = view.findViewById(R.id.tv_copy);
    TextView tv_content = view.findViewById(R.id.tv_content);
    LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
    LinearLayout ll_wechatmoments = view.findViewById(R.id.ll_wechatmoments);
    LinearLayout ll_sinaweibo = view.findViewById(R.id.ll_sinaweibo);
    LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
    tv_content.setText(introduction);
    tv_copy.setOnClickListener(view1 -> {
      JUtils.copyToClipboard(introduction);
      ToastUtils.show(context, "复制成功");
    });
    ll_wechat.setOnClickListener(view12 -> {
      shareToPlatform(imageUrl, Wechat.NAME);
    });
    ll_wechatmoments.setOnClickListener(view13 -> shareToPlatform(imageUrl, WechatMoments.NAME));
    ll_sinaweibo.setOnClickListener(view14 -> shareToPlatform(imageUrl, SinaWeibo.NAME));
    ll_qq.setOnClickListener(view15 -> shareToPlatform(imageUrl, QQ.NAME));

    bottomView.setAnimation(R.style.BottomToTopAnim);
    bottomView.showBottomView(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_package_info;
  }

  /**
   * Holds the activity only weakly, so a queued run does not keep a finished activity alive; once
   * the activity has been collected, run does nothing.
   */
  static class ShareSuccessTask implements Runnable {

    private WeakReference<Context> contextRef;

    ShareSuccessTask(Context context) {
      this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void run() {
      // The cast assumes the context is a PackageInfoActivity; any other context would throw
      // ClassCastException here.
      PackageInfoActivity activity = (PackageInfoActivity) contextRef.get();
      if (activity == null) {
        return;
      }
      ToastUtils.show(activity, "分享成功");
      activity.reportShare();
    }
  }
}
