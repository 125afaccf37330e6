/*
 * Builds an invite QR code for the current user with their avatar passed to the encoder, and lets
 * them share the code image to WeChat Moments. initData reads the user id, then onDataReady runs
 * loadAvatar, which either decodes a cached avatar file and calls showQrCode directly or downloads
 * it through TwoCodeFileCallback. showQrCode sets qrReady only when encoding returns a bitmap, and
 * the share button checks that flag before sharing. The title's right text opens the invite record
 * screen.
 */
package com.alderia.cn.module.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.bill.AwardActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;

public class TwoCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.iv)
    ImageView iv;

    private String userId;
    /**
     * Stays false until showQrCode receives a non-null QR bitmap; the share button refuses to
     * share before then.
     */
    private boolean qrReady;

    /**
     * The cache file name holds the user id, for example avatar_42.jpg for id 42, so each user
     * gets a separate cached avatar.
     */
    private void loadAvatar() {
        String avatarDir = StorageUtils.getImageDir(this);
        String avatarFilename = "avatar_"+userId+".jpg";
        File avatarFile = new File(avatarDir, avatarFilename);
        if (avatarFile.exists()) {
            // BitmapFactory.decodeFile returns null if the file cannot be decoded, and that null
            // is passed on to showQrCode.
            Bitmap avatarBitmap = BitmapFactory.decodeFile(avatarFile.getPath());
            showQrCode(avatarBitmap);
        } else {
            String avatarUrl = UserSession.getAvatarUrl();
            // The avatar download gets the target directory and file name so TwoCodeFileCallback
            // can handle the downloaded file.
            OkHttpUtils.get()
                    .url(avatarUrl)
                    .build()
                    .execute(new TwoCodeFileCallback(this, avatarDir, avatarFilename));
        }
    }

    private void share(String val) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The same settings map is applied to both the WeChat friends and Moments platforms.
        hashMap.put("BypassApproval", "true");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setText(val);
        oks.setPlatform(WechatMoments.NAME);
        // Shares a capture of the image view, so the QR code must already be shown in iv.
        oks.setViewToShare(iv);
        oks.show(this);
    }

    @Override
    protected void initData() {
        userId = UserSession.getUserId();
    }

    @OnClick({R.id.ll_back_title, R.id.tv_title_bar_right, R.id.btn_share})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_title_bar_right:
                TCAgent.onEvent(this, "邀请", "邀请记录");
                Intent intent = new Intent(this, AwardActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_share:
                TCAgent.onEvent(this, "邀请", "分享");
                // Sharing before the QR code is drawn would capture an empty image view, so the
                // user is told the avatar is still loading.
                if (!qrReady) {
                    ToastUtils.show(this, "用户头像下载中");
                    return;
                }
                String val = "扫描我的二维码，可以做任务挣酬金哦";
                share(val);
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("邀请二维码");
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("邀请记录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "邀请二维码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "邀请二维码");
    }

    @Override
    protected void onDataReady() {
        loadAvatar();
    }

    final void showQrCode(Bitmap avatar) {
        String text = "https://www.service.example/invite" + File.separator + userId;
        // The 210 dp size is converted to pixels for the screen density.
        int size = JUtils.dip2px(210);
        Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(text, size, Color.BLACK, Color.TRANSPARENT, avatar);
        // A null result leaves qrReady false and the image view empty, so sharing stays blocked.
        if (qrCode != null) {
            qrReady = true;
            iv.setImageBitmap(qrCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_code;
    }
}
