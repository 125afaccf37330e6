/*
 * Shows one bulletin in a web view and lets the user share it. readIntentAndCheckLogin either
 * sends a logged-out user to login and finishes, or reads the bulletin id; initViews sets up the
 * title bar and web view; loadData requests the bulletin through BulletinDetailCallback.
 * loadArticleHtml renders an HTML fragment, and shareTitle and shareUrl supply what is shared.
 * Sharing stores the app icon as a file once, then opens a bottom sheet whose four rows each start
 * a one-key share to a single platform.
 */
package com.alderia.cn.module.message;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyWebViewClient;
import com.tencent.smtt.sdk.WebView;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;

public class BulletinDetailActivity extends BaseWebActivity
{

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;

    /**
     * Read by shareToPlatform when a share starts; a null shareUrl makes the share go out with the
     * title, text and image only.
     */
    String shareTitle, shareUrl;
    /**
     * Rebuilt on every share tap; shareToPlatform dismisses this latest instance, so it is always
     * set before any platform row can be tapped.
     */
    private BottomView bottomView;

    /**
     * Taken from the intent extra id, 0 when the extra is absent; only read for a logged-in user,
     * so loadData requests id 0 if it runs without a prior read.
     */
    private int bulletinId;

    @OnClick(R.id.ll_back_title)
    public void back()
    {
        finish();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name, so TCAgent can time each
        // visit to the detail page.
        TCAgent.onPageEnd(this, "消息详情");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        TCAgent.onPageStart(this, "消息详情");
    }

    @OnClick(R.id.tv_title_bar_right)
    public void shareTask()
    {
        // The share takes an image path, so the icon must exist as a file; without an SD card
        // nothing is shared and a toast says so.
        if (StorageUtils.hasSdCard())
        {
            File file = new File(StorageUtils.getStorageDir(this), "app_icon.png");
            // The icon is decoded and saved only on the first share; later shares reuse the stored
            // file.
            if (!file.exists())
            {
                Bitmap src = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
                StorageUtils.saveBitmap(src, file.getPath());
            }
            showShareDialog(file.getPath());
        }
        else
        {
            ToastUtils.show(this, "sd卡不存在");
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews()
    {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("分享");

        webView.setWebViewClient(new MyWebViewClient());
        // Default font size 15 sets the root size that the rem units in loadArticleHtml's
        // stylesheet measure against, so body text renders at 15 and headings at 1.2 × 15 = 18.
        webView.getSettings().setDefaultFontSize(15);
    }

    private void showShareDialog(String iconPath)
    {
        // Each call builds a new sheet from the base share layout; each of the four rows below
        // passes the saved icon path and one platform name to shareToPlatform.
        bottomView = new BottomView(BulletinDetailActivity.this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to_base);

        View view = bottomView.getView();
        LinearLayout llWeChat = view.findViewById(R.id.ll_wechat);
        LinearLayout llWeChatMoments = view.findViewById(R.id.ll_wechatmoments);
        LinearLayout llSinaWeibo = view.findViewById(R.id.ll_sinaweibo);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq);

        llWeChat.setOnClickListener(v -> shareToPlatform(iconPath, Wechat.NAME));
        llWeChatMoments.setOnClickListener(v -> shareToPlatform(iconPath, WechatMoments.NAME));
        llSinaWeibo.setOnClickListener(v -> shareToPlatform(iconPath, SinaWeibo.NAME));
        llQQ.setOnClickListener(v -> shareToPlatform(iconPath, QQ.NAME));

        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.showBottomView(true);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_bulletin_details;
    }

    @Override
    protected void loadData()
    {
        loadNotice(bulletinId);
    }

    @Override
    protected void readIntentAndCheckLogin()
    {
        // A logged-out user is sent to login and this screen finishes, leaving bulletinId at 0.
        if (!UserSession.isLoggedIn())
        {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent intent = getIntent();
            bulletinId = intent.getIntExtra("id", 0);
        }
    }

    private void loadNotice(int bulletinId)
    {
        String authorization = UserSession.getAuthorization();
        // The id goes into the path, e.g. id 42 requests notices/42.json, and the request carries
        // the session's authorization header.
        String url = "https://www.app-host.example/api/eighth/notices/" + bulletinId + ".json";

        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", authorization)
                .build()
                .execute(new BulletinDetailCallback(this, this));
    }

    //利用webview显示文字
    public void loadArticleHtml(String s)
    {
        // Null, empty or whitespace-only content returns early, so the web view keeps whatever it
        // already shows.
        if (TextUtils.isEmpty(s) || "".equals(s.trim()))
        {
            return;
        }
        // 文章内容
        String data = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"UTF-8\">" +
                "<title>测试</title>" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                "<style type=\"text/css\">" +
                "body{padding:.1em;font-size:1rem;line-height:180%;}" +
                "h1,h2,h3,h4,h5{font-size:1.2rem;font-weight:bold;}" +
                "p{margin:0 0 1.6rem;}" +
                "b{font-weight:bold;}" +
                "a{text-decoration:none;color:black;}" +
                "img{display: block; max-width: 100%;height: auto;margin: 0 auto;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                s +
                "</body>" +
                "</html>";
        // 加载并显示HTML代码
        WebView webView = this.webView;
        // A null base URL with text/html and utf-8 makes the web view render the string directly;
        // a null web view skips rendering instead of throwing.
        if (webView != null)
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private void shareToPlatform(String iconPath, String platform_name)
    {
        bottomView.dismissBottomView();//关闭弹框

        final HashMap<String, Object> hashMap = new HashMap<>();
        // BypassApproval false is written into ShareSDK's dev info for both WeChat and WeChat
        // Moments on every share, whichever platform row was tapped.
        hashMap.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);

        final OnekeyShare oks = new OnekeyShare();
        // Setting the platform makes OnekeyShare go straight to the tapped platform rather than
        // offering a choice again.
        oks.setPlatform(platform_name);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new BulletinShareListener(this));
        //分享标题
        oks.setTitle(shareTitle);
        //分享文本
        oks.setText(shareTitle);
        //分享图片路径
        oks.setImagePath(iconPath);
        // Without a URL, the share carries only the title as text and the icon image, with no link
        // attached.
        if (shareUrl != null)
        {
            oks.setUrl(shareUrl);
            oks.setTitleUrl(shareUrl);
        }
        // 启动分享GUI
        oks.show(this);
    }
}
