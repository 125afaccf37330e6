/*
 * Shows one article in the inherited web view. initData reads the extras and initView sets up the
 * title bar. loadData, run by the base onDataReady unless the screen is finishing, fetches the
 * review copy from articles/ or the published post, and ArticleDetailCallback handles the reply.
 * The like box posts to like.json through LikeStatusCallback. Sharing first gets an image file
 * (the downloaded cover or a saved app icon), then showShareDialog offers four platforms, and
 * ShareSuccessTask reports a finished share to the server and, through ShareInfomationEvent, to
 * the lists. share, shareToPlatform and loadDetailHtml read imageUrl, title and shareUrl, so these
 * must hold the article's values before they run.
 */
package com.alderia.cn.module.infomation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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

import com.alderia.cn.model.event.ShareInfomationEvent;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.MyWebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * One article (extra "id"): a published post, or with "auditing" the user's own article still in
 * review. With "share" (the default) the like toggle and the share button are shown.
 */
public class InfomationDetailsActivity extends BaseWebActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.sb)
    CheckBox sb;
    @BindView(R.id.iv)
    View iv;

    /**
     * auditing picks the articles/ endpoint over posts/. When shareEnabled is false, the share
     * text, the like box and iv are hidden. liked is the state the box falls back to when a
     * logged-out user taps it.
     */
    boolean auditing, shareEnabled, liked;
    /**
     * An empty imageUrl makes share use the app icon, and a null shareUrl leaves the link out of
     * the share.
     */
    String imageUrl, title, shareUrl;
    /**
     * From extra "id", 0 when absent; it goes into every request path here and into
     * ShareInfomationEvent.
     */
    private int postId;
    /**
     * The sheet from the last showShareDialog; shareToPlatform dismisses it, so it runs only after
     * a sheet has been shown.
     */
    private BottomView bottomView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_infomation_details;
    }

    /**
     * Replaces the base step chain, so none of the base intent hooks run here. Missing extras give
     * id 0, share true and auditing false.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        postId = intent.getIntExtra("id", 0);
        shareEnabled = intent.getBooleanExtra("share", true);
        auditing = intent.getBooleanExtra("auditing", false);
    }

    /**
     * Replaces the base view steps and uses webView directly, so webView must already be bound
     * when this runs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new MyWebViewClient());
        // With sharing off the like box is hidden as well, so no like request can start from this
        // screen.
        if (shareEnabled) {
            tv_title_bar_right.setVisibility(View.VISIBLE);
            tv_title_bar_right.setText("分享");
        } else {
            tv_title_bar_right.setVisibility(View.GONE);
            sb.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Example: postId 42 with auditing gives .../articles/42 (no .json suffix); without
        // auditing it gives .../posts/42.json.
        String url = auditing ? "https://www.app-host.example/api/v5/articles/" + postId
                : "https://www.app-host.example/api/v5/posts/" + postId + ".json";
        // The session token goes in the Authorization header, and ArticleDetailCallback receives
        // this activity both as the screen and as the context.
        OkHttpUtils.get().url(url)
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new ArticleDetailCallback(this, this));
    }

    @OnClick({R.id.ll_back_title, R.id.tv_title_bar_right, R.id.sb})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_title_bar_right:
                share();
                break;
            case R.id.sb:
                // A tap by a logged-out user has already flipped the box, so it is set back to
                // liked and LoginActivity opens; no request is sent.
                if (!UserSession.isLoggedIn()) {
                    sb.setChecked(liked);
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Only the post id goes in the path; the box's new checked state is not sent.
                OkHttpUtils.post().url("https://www.app-host.example/api/v5/posts/" + postId + "/like.json")
                        .addHeader("Authorization", UserSession.getToken())
                        .build()
                        .execute(new LikeStatusCallback(this, this));
                break;
        }
    }

    /**
     * Every path shares a file, so external storage is required. Without a cover URL the app icon
     * is used; with one, the cover is downloaded as infomation_share.jpg and ImageDownloadCallback
     * continues.
     */
    private void share() {
        if (!StorageUtils.hasSdCard()) {
            ToastUtils.show(this, "sd卡不存在");
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            File file = new File(StorageUtils.getStorageDir(this), "app_icon.png");
            // The icon is decoded and saved only when app_icon.png does not exist yet, so later
            // shares reuse the same file.
            if (!file.exists()) {
                Bitmap src = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
                StorageUtils.saveBitmap(src, file.getPath());
            }
            showShareDialog(file.getPath());
        } else {
            OkHttpUtils.get().url(imageUrl).build()
                    .execute(new ImageDownloadCallback(this, StorageUtils.getImageDir(this), "infomation_share.jpg"));
        }
    }

    /**
     * Builds a new bottom sheet on each call and keeps it in bottomView; all four rows share the
     * same file path to their own platform.
     */
    final void showShareDialog(String path) {
        bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to_base);
        View view = bottomView.getView();
        LinearLayout llWeChat = view.findViewById(R.id.ll_wechat);
        LinearLayout llWeChatMoments = view.findViewById(R.id.ll_wechatmoments);
        LinearLayout llSinaWeibo = view.findViewById(R.id.ll_sinaweibo);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq);
        llWeChat.setOnClickListener(v -> shareToPlatform(path, Wechat.NAME));
        llWeChatMoments.setOnClickListener(v -> shareToPlatform(path, WechatMoments.NAME));
        llSinaWeibo.setOnClickListener(v -> shareToPlatform(path, SinaWeibo.NAME));
        llQQ.setOnClickListener(v -> shareToPlatform(path, QQ.NAME));
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.showBottomView(true);
    }

    /**
     * Dismisses the sheet first, then runs a one-key share to the chosen platform, with the title
     * used as both title and text.
     */
    private void shareToPlatform(String path, String platform) {
        bottomView.dismissBottomView();
        // BypassApproval "false" is set for both WeChat platforms on every share, whichever
        // platform was picked.
        HashMap<String, Object> devInfo = new HashMap<>();
        devInfo.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfo);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, devInfo);
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new ShareActionListener(this));
        oks.setTitle(title);
        oks.setText(title);
        oks.setImagePath(path);
        // With no shareUrl the share carries only the title and the image.
        if (shareUrl != null) {
            oks.setUrl(shareUrl);
            oks.setTitleUrl(shareUrl);
        }
        oks.show(this);
    }

    /** Counts the share on the server; the lists add it to the post's share count. */
    private void reportShare() {
        OkHttpUtils.post().url("https://www.app-host.example/api/v5/posts/" + postId + "/share.json")
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new EmptyDetailCallback(this, this));
        // Posted whether or not the POST succeeds; InfomationFragment adds one to the matching
        // post's tweets_count.
        EventBus.getDefault().post(new ShareInfomationEvent(postId));
    }

    /**
     * Builds one page: the escaped title as h1, an author and date line, then body inserted as
     * HTML without escaping. The line is left out only when both values are null; if just one is
     * null, String.valueOf prints "null". Example: author "admin" with created null gives
     * <p>admin\t\t\t\tnull</p>. A null title also shows as "null".
     */
    final void loadDetailHtml(String author, String created, String body) {
        String field = author == null && created == null ? ""
                : "<p>" + TextUtils.htmlEncode(String.valueOf(author)) + "\t\t\t\t"
                + TextUtils.htmlEncode(String.valueOf(created)) + "</p>";
        // The style caps images at the screen width and centres them.
        String content = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\" />"
                + "<style type=\"text/css\">body{padding:.1em;line-height:180%;}"
                + "img{display:block;max-width:100%;height:auto;margin:0 auto;}</style></head>"
                + "<body><h1>" + TextUtils.htmlEncode(String.valueOf(title)) + "</h1>" + field + body
                + "</body></html>";
        if (webView != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * Holds the activity only weakly, so a pending task does not keep a closed screen alive, and
     * run does nothing once the activity is collected. The context must be an
     * InfomationDetailsActivity, or the cast in run fails.
     */
    static class ShareSuccessTask implements Runnable {

        private WeakReference<Context> contextRef;

        ShareSuccessTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            InfomationDetailsActivity activity = (InfomationDetailsActivity) contextRef.get();
            if (activity != null) {
                ToastUtils.show(activity, "分享成功");
                // Counts the share on the server and tells the lists, after the success toast.
                activity.reportShare();
            }
        }
    }
}
