/*
 * Shows one poster's details to a logged-in user and lets them copy its text, save the rendered
 * poster as an image, or share it. initData reads the poster id, list position and poster image id
 * from the launching intent, or sends a logged-out user to login and finishes. onDataReady then
 * requests the poster with the session token and hands the reply to PosterInfoResponseCallback.
 * Share and save both work on the layout rl: share hands that view to OnekeyShare, while save
 * captures it into a JPEG and opens PosterSaveActivity. The two nested static classes reach the
 * activity through weak references.
 */
package com.alderia.cn.module.partner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.yby.wanfen.R;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jude.utils.JUtils;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.BottomView;
import com.mob.tools.utils.BitmapHelper;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PosterInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back_title)
    LinearLayout ll_back_title;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.iv)
    ImageView iv;

    private BottomView shareDialog;
    private int posterId;
    int position;
    private String token;
    /**
     * Used as the share title and text, put on the clipboard by both copy actions, and passed on
     * to PosterSaveActivity.
     */
    String introduction;
    int posterImageId;

    /**
     * Closes the platform picker first, then configures ShareSDK. BypassApproval is "false" only
     * for WeChat friends and "true" for every other platform. The same map is written for WeChat,
     * Moments and QQ on each call, so each share overwrites what the previous one set.
     */
    private void share(String platform) {
        shareDialog.dismissBottomView();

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
        oks.setCallback(new PosterInfoShareListener(this));
        // QQ shares get no title or text; every other platform gets the introduction as both.
        if (!QQ.NAME.equals(platform)) {
            oks.setTitle(introduction);
            oks.setText(introduction);
        }

        // What is shared is the on-screen poster layout itself, not a saved file.
        oks.setViewToShare(rl);

        oks.show(this);
    }

    @OnClick({R.id.btn_copy, R.id.ll_back, R.id.ll_share, R.id.tv_title_bar_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                finish();
                break;
            case R.id.ll_share:
                //分享
                TCAgent.onEvent(this, "海报详情", "分享");
                if (posterImageId == 0) {
                    ToastUtils.show(this, "数据加载中，请稍后");
                    return;
                }
                showShareDialog();
                break;
            case R.id.btn_copy:
                //点击复制
                TCAgent.onEvent(this, "海报详情", "点我复制");
                JUtils.copyToClipboard(introduction);
                ToastUtils.show(this, "复制成功");
                break;
            case R.id.tv_title_bar_right:
                //保存
                TCAgent.onEvent(this, "海报详情", "保存");
                savePoster();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart in onResume so the two calls pair up.
        TCAgent.onPageEnd(this, "海报详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "海报详情");
    }

    /**
     * Renders rl at its current size into a bitmap and writes it as poster<id>.jpg in the storage
     * save directory, so posterId 42 gives poster42.jpg. Any Throwable from the capture or the
     * write shows a failure toast, and onSaveSuccess is then not reached.
     */
    private void savePoster() {
        if (StorageUtils.isSdCardAvailable()) {
            String fileName = "poster" + posterId + ".jpg";
            String path = StorageUtils.getSaveDir(this);
            File file = new File(path, fileName);
            String filePath = file.getPath();
            try {
                Bitmap bitmap = BitmapHelper.captureView(rl,
                        rl.getWidth(),
                        rl.getHeight());
                StorageUtils.saveBitmap(bitmap, filePath);
                onSaveSuccess(filePath);
            } catch (Throwable throwable) {
                ToastUtils.show(this, "保存失败");
                LogUtil.debug(throwable.toString());
            }
        } else {
            ToastUtils.show(context, "sd卡不存在");
        }
    }

    /**
     * Builds a new bottom sheet from dialog_share_to on each call and stores it in shareDialog.
     * This way share() dismisses the sheet that is currently showing.
     */
    private void showShareDialog() {


        shareDialog = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_share_to);
        View contentView = shareDialog.getView();
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        // This tv_content is the dialog's own view, a local that hides the activity field of the
        // same name.
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        LinearLayout ll_wechat = contentView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wechatmoments = contentView.findViewById(R.id.ll_wechatmoments);
        LinearLayout ll_sinaweibo = contentView.findViewById(R.id.ll_sinaweibo);
        LinearLayout ll_qq = contentView.findViewById(R.id.ll_qq);
        tv_content.setText(introduction);
        tv_copy.setOnClickListener(v -> {
            JUtils.copyToClipboard(introduction);
            ToastUtils.show(context, "复制成功");
        });
        ll_wechat.setOnClickListener(v -> {
            share(Wechat.NAME);
        });
        ll_wechatmoments.setOnClickListener(v -> {
            share(WechatMoments.NAME);
        });
        ll_sinaweibo.setOnClickListener(v -> {
            share(SinaWeibo.NAME);
        });
        ll_qq.setOnClickListener(v -> {
            share(QQ.NAME);
        });
        shareDialog.setAnimation(R.style.BottomToTopAnim);
        shareDialog.showBottomView(true);
    }

    @Override
    protected void initData() {
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            return;
        }
        token = UserSession.getToken();
        Intent intent = getIntent();
        // Missing extras default to 0. A posterImageId of 0 keeps share and the save hand-off
        // blocked until it is set.
        posterId = intent.getIntExtra("id", 0);
        position = intent.getIntExtra("position", 0);
        posterImageId = intent.getIntExtra("poster_image_id", 0);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {

        ll_back_title.setVisibility(View.GONE);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setVisibility(View.VISIBLE);

        tv_title_bar.setText("海报详情");
        tv_title_bar_right.setText("保存");
    }

    @Override
    protected void onDataReady() {
        if (isFinishing()) return; // initData has sent a logged-out user to login

        // GET for the poster's JSON with the token in Authorization; this activity is passed as
        // both the callback's target and its context.
        OkHttpUtils
                .get()
                .url("https://www.poster-api.example/api/v5/posters/"+posterId+".json")
                .addHeader("Authorization",token)
                .build()
                .execute(new PosterInfoResponseCallback(this,this));


    }

    /**
     * POSTs to the share endpoint for this poster and image. The plain ApiCallback does not read
     * the reply here. In the code shown it is reached only through PosterInfoLoadTask.
     */
    private void loadShareData() {

        OkHttpUtils.post().url("https://www.poster-api.example/api/v5/posters/" + posterId + "/share/" + posterImageId + ".json")
                .addHeader("Authorization", token)
                .build().execute(new ApiCallback(this));
    }


    /**
     * Runnable that calls loadShareData through a weak reference, so a posted task does not keep
     * the activity alive. The context given must be a PosterInfoActivity, or the cast in run
     * throws.
     */
    static class PosterInfoLoadTask implements Runnable {

        private WeakReference<Context> contextRef;

        PosterInfoLoadTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            PosterInfoActivity activity = (PosterInfoActivity) contextRef.get();
            activity.loadShareData();
        }
    }

    final void showQrCode(String path) {
        // taller screens (above 16:9) get a larger QR code
        Bitmap bitmap = null;
        // For example, 1080x2340 gives 2340/1080 ≈ 2.17 > 1.78, so 120dp. Exactly 1080x1920 gives
        // the same float as 16f/9, which is not greater, so 80dp.
        if (JUtils.getScreenHeight() / (JUtils.getScreenWidth() * 1f) > (16f / 9)) {
            bitmap = QRCodeEncoder.syncEncodeQRCode(path, JUtils.dip2px(120f));
        } else {
            bitmap = QRCodeEncoder.syncEncodeQRCode(path, JUtils.dip2px(80f));
        }
        // On a null bitmap, iv keeps whatever it already showed.
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Runs only after the file was written. If posterImageId is still 0 it shows the loading toast
     * and stops, so the file stays on disk without PosterSaveActivity opening. Otherwise it passes
     * path, id, poster_image_id and introduction under the keys PosterSaveActivity reads.
     */
    private void onSaveSuccess(String filePath) {
        if (posterImageId == 0) {
            ToastUtils.show(this, "数据加载中，请稍后");
            return;
        }

        ToastUtils.show(this, "保存成功");
        Intent intent = new Intent(this, PosterSaveActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("id", posterId);
        intent.putExtra("poster_image_id", posterImageId);
        intent.putExtra("introduction", introduction);
        startActivity(intent);
    }

    /**
     * Once the image has loaded, sets the drawee's aspect ratio to the image's width over height,
     * so 750x1334 gives about 0.562. It holds the activity weakly, and its context must be a
     * PosterInfoActivity.
     */
    static class AspectRatioListener extends BaseControllerListener<ImageInfo> {

        private WeakReference<Context> contextRef;

        AspectRatioListener(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo,
                                    Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);

            PosterInfoActivity activity = (PosterInfoActivity) contextRef.get();

            float width = imageInfo.getWidth();
            float height = imageInfo.getHeight();
            activity.simpleDraweeView.setAspectRatio(width / height);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_info;
    }
}
