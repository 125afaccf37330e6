/*
 * Takes a poster file that PosterInfoActivity already saved, adds it to the device gallery, and
 * offers sharing of that file to WeChat friends, Moments, Weibo or QQ. initData reads the token,
 * path, poster id, image id and introduction from the intent and then calls saveToGallery. Each
 * platform click logs an analytics event and calls share, which sends the file as the image.
 * onDataReady does nothing, so the page loads no data from the network.
 */
package com.alderia.cn.module.partner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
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

import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PosterSaveActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    private String token;
    private int posterId;
    private int posterImageId;
    private String introduction;
    private String filePath;


    /**
     * POSTs to the same share endpoint as PosterInfoActivity, and the plain ApiCallback does not
     * read the reply. It is reached only through PosterSaveLoadTask.
     */
    private void loadShareData() {
        OkHttpUtils.post().url("https://www.poster-api.example/api/v5/posters/"+posterId+"/share/"+posterImageId+".json")
                .addHeader("Authorization", token)
                .build().execute(new ApiCallback(this));
    }

    /**
     * Holds the activity weakly, and the context given must be a PosterSaveActivity for the cast
     * in run.
     */
    static class PosterSaveLoadTask implements Runnable {

        private WeakReference<Context> contextRef;

        PosterSaveLoadTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            PosterSaveActivity activity = (PosterSaveActivity) contextRef.get();
            activity.loadShareData();
        }
    }


    /**
     * Inserts the file into MediaStore images under its file name, then broadcasts a media scan
     * for it. A FileNotFoundException is only logged, and the user sees no message.
     */
    private void saveToGallery() {
        File file = new File(filePath);
        try {
            MediaStore.Images.Media.insertImage(getContentResolver()
                    , file.getAbsolutePath(), file.getName(), "海报");
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(file)));
        } catch (FileNotFoundException e) {
            LogUtil.debug(e.toString());
        }
    }

    /**
     * Uses the same BypassApproval rule and QQ text rule as PosterInfoActivity. It shares the
     * image file at filePath rather than a view, and has no picker to dismiss.
     */
    private void share(String platform) {

        HashMap<String, Object> map = new HashMap<String, Object>();
        if (Wechat.NAME.equals(platform)) {
            map.put("BypassApproval", "false");
        } else {
            map.put("BypassApproval", "true");
        }
        ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);
        ShareSDK.setPlatformDevInfo(QQ.NAME, map);

        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new PosterSaveShareListener(this));
        if (!QQ.NAME.equals(platform)) {
            oks.setTitle(introduction);
            oks.setText(introduction);
        }
        oks.setImagePath(filePath);
        oks.show(this);
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechatmoments, R.id.tv_sinaweibo, R.id.tv_qq, R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                TCAgent.onEvent(this, "保存", "微信好友");
                share(Wechat.NAME);
                break;
            case R.id.tv_wechatmoments:
                TCAgent.onEvent(this, "保存", "微信朋友圈");
                share(WechatMoments.NAME);
                break;
            case R.id.tv_sinaweibo:
                TCAgent.onEvent(this, "保存", "新浪微博");
                share(SinaWeibo.NAME);
                break;
            case R.id.tv_qq:
                TCAgent.onEvent(this, "保存", "QQ好友");
                share(QQ.NAME);
                break;
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "保存");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "保存");
    }

    @Override
    protected void initData() {
        token = UserSession.getToken();
        Intent intent = getIntent();
        filePath = intent.getStringExtra("path");
        posterId = intent.getIntExtra("id", 0);
        introduction = intent.getStringExtra("introduction");
        posterImageId = intent.getIntExtra("poster_image_id", 0);

        saveToGallery();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("保存");
    }

    @Override
    protected void onDataReady() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_save;
    }
}
