/*
 * A web page for partners whose address depends on the user's shop type. The activity also
 * registers itself with JavaScript under the name "producted". The page can call share(json) to
 * supply a title, text, image and URL, and the title-bar button starts the same flow with the
 * current fields. shareTask requires external storage, then either downloads the image through
 * PartnerWebImageCallback or opens the platform dialog with no image. When a ShareSuccessTask
 * runs, it shows a toast and passes shareUrl back to the page through rootersBack. loadContent
 * depends on accNbr from initParams and on shopType, userId and shopName from initView.
 */
package com.alderia.cn.module.partner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.webkit.JavascriptInterface;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.util.DesUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 合伙人
 */
public class PartnerWebActivity extends BaseWebActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;

    /**
     * Replaced on every showShareDialog call; shareToPlatform dismisses whichever instance was
     * created last.
     */
    private BottomView shareDialog;
    private String shareUrl; //web页面url
    private String shareTitle,shareContent,shareImgUrl;
    private String userId; //用户ID
    private String shopName, accNbr;

    int shopType; // 1 或 1679

    private void callbackJs() {
        // Posted to the WebView because loadUrl must run on its UI thread. shareUrl is inserted as
        // a single-quoted JavaScript string argument.
        webView.post(() -> webView.loadUrl("javascript:rootersBack('"+shareUrl+"')"));
    }

    @OnClick({R.id.ll_back_title})
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same label, so each visible stretch of the
        // page is reported as one span.
        TCAgent.onPageEnd(this, "合伙人");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "合伙人");
    }

    @Override
    protected void initParams() {
        accNbr = UserSession.getAccNbr();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        shopType = UserSession.getShopType();
        userId = UserSession.getUserId();
        shopName = UserSession.getNickname();
        
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("合伙人");
        // Only shop type 1679 gets the title-bar share button; for other types it keeps its layout
        // default.
        if (shopType == 1679) {
            tv_title_bar_right.setText("分享");
            tv_title_bar_right.setVisibility(View.VISIBLE);
        }
        webView.setWebViewClient(new MyWebViewClient ());
        // Exposes only the @JavascriptInterface methods of this activity to page scripts, here
        // share(String).
        webView.addJavascriptInterface(this, "producted");
    }

    @OnClick(R.id.tv_title_bar_right)
    public void share() {
        // Shares with whatever the share fields hold now; for shop type 1679 loadContent has
        // already filled them.
        shareTask();
    }

    @Override
    protected void loadContent() {
        // Any shopType other than 1679 or 1 loads no page.
        if (shopType == 1679) {
            shareTitle = shopName + "的店铺";
            shareContent = shopName + "的店铺";
            // Also becomes the page that is loaded, so the shared link and the displayed page are
            // the same.
            shareUrl = "https://www.app.example/package/telecoms?u=" + userId;
            shareImgUrl = UserSession.getAvatar();
            webView.loadUrl(shareUrl);
        } else if (shopType == 1) {
            // For type 1 the page gets accNbr and a fixed channel id as DES-encrypted JSON in the
            // requestParam query value.
            Map map = new HashMap();
            map.put("accNbr", accNbr);
            map.put("channelId", "100120");
            String des = JSON.toJSONString(map);
            String json = null;
            try {
                json = DesUtil.encrypt(des);
            } catch (RuntimeException e) {
                LogUtil.debug(e.toString());
                // On an encryption failure the page is still loaded, with an empty requestParam.
                json = "";
            }
            webView.loadUrl("http://telecom-partner.example/partners/sso-auth?requestParam=" + json);
        }
    }

    @JavascriptInterface
    public void share(String json){
        LogUtil.debug("json:" + json);
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(json);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // Invalid JSON leaves obj null, and the call is ignored. Missing keys set their fields to
        // null; with no shareImg, no image is fetched.
        if (obj != null) {
            shareTitle = obj.getString("shareTitle");
            shareContent = obj.getString("shareContent");
            shareImgUrl = obj.getString("shareImg");
            shareUrl = obj.getString("shareUrl");
            // Switches to the UI thread because shareTask shows a toast or a dialog.
            runOnUiThread(this::shareTask);
        }
    }

    private void shareTask() {
        if (StorageUtils.hasSdCard()) {
            String dirPath = StorageUtils.getImageDir(PartnerWebActivity.this);
            // A fixed file name is passed into the download callback, together with the app's
            // image directory.
            String fileName = "package_sc.jpg";
            fetchImageThenShare(dirPath, fileName);
        }else{
            ToastUtils.show(context, "sd卡不存在");
        }
    }

    private void fetchImageThenShare(String dirPath, String fileName) {
        if(shareImgUrl != null){
            OkHttpUtils.get()
                    .url(shareImgUrl)
                    .build()
                    .execute(new PartnerWebImageCallback(this, dirPath, fileName));
        } else {
            // A null path means the dialog offers sharing without a local image.
            showShareDialog(null);
        }
    }
    /**
     * Each of the four buttons captures the same filePath and passes only a different platform
     * name.
     */
    final void showShareDialog(String filePath) {
        shareDialog = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to_base);
        View view = shareDialog.getView();
        LinearLayout llWx = view.findViewById(R.id.ll_wechat);
        LinearLayout llWxM = view.findViewById(R.id.ll_wechatmoments);
        LinearLayout llWb = view.findViewById(R.id.ll_sinaweibo);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq);
        llWx.setOnClickListener(v -> shareToPlatform(filePath, Wechat.NAME));
        llWxM.setOnClickListener(v -> shareToPlatform(filePath, WechatMoments.NAME));
        llWb.setOnClickListener(v -> shareToPlatform(filePath, SinaWeibo.NAME));
        llQQ.setOnClickListener(v -> shareToPlatform(filePath, QQ.NAME));
        shareDialog.setAnimation(R.style.BottomToTopAnim);
        shareDialog.showBottomView(true);
    }
    static class ShareSuccessTask implements Runnable {

        /**
         * Weak, so a pending task does not keep a finished activity in memory; run does nothing
         * once it has been collected.
         */
        private WeakReference<Context> contextRef;

        @Override
        public void run() {
            // The cast requires the context given to the constructor to be a PartnerWebActivity.
            PartnerWebActivity activity = (PartnerWebActivity) contextRef.get();
            if (activity == null) {
                return;
            }
            ToastUtils.show(activity, "分享成功");
            activity.callbackJs();
        }

        ShareSuccessTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }
    }
    private void shareToPlatform(String filePath, String platform) {
        // Closes the dialog before the share UI opens.
        shareDialog.dismissBottomView();
        HashMap<String, Object> devInfoMap = new HashMap<>();
        // Applied to both WeChat platforms on every share, whichever platform was chosen.
        devInfoMap.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfoMap);//微信
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, devInfoMap);//微信朋友圈

        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new PartnerWebShareListener(this));
        oks.setTitle(shareTitle);
        oks.setText(shareContent);
        oks.setImagePath(filePath);
        // With no URL the share goes out as title, text and optional image only.
        if (shareUrl != null) {
            oks.setUrl(shareUrl);
            oks.setTitleUrl(shareUrl);
        }
        oks.show(PartnerWebActivity.this);
    }
}
