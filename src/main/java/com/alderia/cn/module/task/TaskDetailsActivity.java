/*
 * Shows one task, passed in as the serialized extra "key", and runs its share-and-claim flow.
 * initData copies the task's fields, and initView must come after it because it reads those fields
 * to fill the header. Then either the original link goes into the WebView, or, for "flaunt" tasks,
 * a cover image is taken from a cached file or downloaded. The share button checks the end time,
 * copies the summary to the clipboard and requests the user task. prepareShare then finds or
 * downloads a share image, and share hands it to ShareSDK and sets needsRefresh. On the next
 * onResume, requestParticipate posts the participation or opens a completion dialog.
 */
package com.alderia.cn.module.task;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.yby.wanfen.R;

import com.bumptech.glide.Glide;
import com.jude.utils.JTimeTransform;
import com.jude.utils.JUtils;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.model.Task;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.CompleteDialog;
import com.alderia.cn.widget.LHBDialog;
import com.alderia.cn.widget.MyWebViewClient;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class TaskDetailsActivity extends BaseWebActivity {

    /**
     * For Wechat flaunt tasks, initView replaces this with the first cover from the ad images
     * before any cover is loaded.
     */
    private String coverUrl;
    private String iconUrl;
    private String title;
    private String endTime;
    private String referenceType;
    /**
     * cacheDir and fileName are shared by loadCoverIfNeeded, prepareShare and showCoverImage, and
     * they are passed to the download callbacks. fileName has the form "Wechat_<id>.jpg" or
     * "Weibo_<id>.jpg", so a cover downloaded once is found again by the same name.
     */
    private String cacheDir;
    private String fileName;
    private String authToken;
    /**
     * The value "api" changes sharing: BypassApproval is set to "false", only the title is shared
     * as text, and no participation refresh follows.
     */
    String retweet;
    private int wechatId;
    private String originalLink;
    private int referenceId;
    private String adType;
    private Task.WechatsBean bean;
    private String summary = "";

    private String platformName;
    String status;
    private int partnerId;
    String shareUrl;
    private String price;
    /**
     * Set by share and read once in onResume. It is cleared before requestParticipate, so each
     * share leads to a single participation request.
     */
    private boolean needsRefresh;

    @BindView(R.id.ratioImageView)
    RatioImageView ratioImageView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_summary_details)
    TextView tv_summary_details;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.lay_summary)
    View lay_summary;
    @BindView(R.id.lay_summary_details)
    View lay_summary_details;
    @BindView(R.id.lay_cover)
    View lay_cover;
    @BindView(R.id.lay_cover_content)
    View lay_cover_content;
    @BindView(R.id.iv_title_bar_right)
    ImageView iv_title_bar_right;
    LHBDialog rewardDialog;
    /**
     * One handler serves back, share, summary expand and collapse, and the rank button, told apart
     * by view id.
     */
    @OnClick({R.id.tv_share, R.id.tv_summary, R.id.tv_pack_up, R.id.iv_title_bar_right, R.id.ll_back_title})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_share:
                // The event is logged before the checks below, so it is counted even when sharing
                // is then refused.
                TCAgent.onEvent(this, "任务分享", title);
                // A null bean means initData stopped early, leaving endTime and the ids unset. A task
                // without an end time cannot be checked either.
                if (bean == null || this.endTime == null) {
                    ToastUtils.show(this, "数据异常");
                    return;
                }
                // The full end time with seconds is parsed here. initView shows only its date
                // part.
                JTimeTransform endTime = new JTimeTransform().parse("yyyy-MM-dd HH:mm:ss", this.endTime);
                long endStamp = endTime.getTimestamp();
                // The current time is divided into whole seconds so it can be compared with the
                // parsed timestamp. If the end is 12:00:00 and now is 12:00:01, diff is 1 and
                // sharing is refused; at exactly the end time diff is 0 and sharing goes ahead.
                long nowStamp = System.currentTimeMillis() / 1000;
                long diff = nowStamp - endStamp;
                if (diff > 0) {
                    ToastUtils.show(this, "任务已结束，不能再分享");
                } else {
                    copyAndFetchTask();
                }
                break;
            case R.id.tv_summary:
                // Expanding hides the short summary block and shows the block with the full text.
                // tv_pack_up below reverses both.
                lay_summary.setVisibility(View.GONE);
                lay_summary_details.setVisibility(View.VISIBLE);

                tv_summary_details.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pack_up:
                lay_summary.setVisibility(View.VISIBLE);
                lay_summary_details.setVisibility(View.GONE);

                tv_summary_details.setVisibility(View.GONE);
                break;
            case R.id.iv_title_bar_right:
                TCAgent.onEvent(this, "任务详情", "排行榜");
                if (bean == null) {
                    ToastUtils.show(this, "数据异常");
                    return;
                }

                // The toolbar rank screen gets the reference id and the current status.
                // openHistoryRank sends no status.
                Intent intent = new Intent(context, RedPackageRankActivity.class);
                intent.putExtra("id", referenceId);
                intent.putExtra("status", status);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "任务详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "任务详情");
        // The activity resumes when the user comes back from the share sheet, so this is where
        // participation is reported after a share.
        if (needsRefresh) {
            needsRefresh = false;
            requestParticipate();
        }
    }

    private void requestParticipate() {
        // Only a running task posts to the participate endpoint. Any other status, null included,
        // opens the plain completion dialog without a task.
        if ("run".equals(status)) {
            String url = "https://www.laladui.cc/api/eighth/wechats/" + wechatId + "/participate.json";
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", authToken)
                    .build()
                    .execute(new MissionCompleteCallback(this, this));
        } else {
            showCompleteDialog(null);
        }
    }


    /**
     * 下载分享封面
     */

    private void downloadCover() {
        // Flaunt tasks share their cover, and all others share their icon. The callback gets the
        // same cacheDir and fileName that prepareShare set.
        String imageUrl = "flaunt".equals(adType) ? coverUrl : iconUrl;
        OkHttpUtils.get()
                .url(imageUrl)
                .build()
                .execute(new ShareImageDownloadCallback(this, cacheDir, fileName));
    }

    /**
     * 加载活动封面
     */
    private void loadCoverIfNeeded() {
        // 加载封面图片

        if (!TextUtils.isEmpty(coverUrl)) {
            // With a cover present, the WebView is hidden and the cover layout takes its place.
            // Without a cover, nothing here changes.
            webView.setVisibility(View.GONE);
            lay_cover.setVisibility(View.VISIBLE);
            cacheDir = StorageUtils.getCacheDir(this);
            String type = this.referenceType;
            // c starts outside both cases. A type other than "Wechat" or "Weibo" leaves it there,
            // and fileName keeps whatever value it had before. Each hash case only narrows the
            // match; the equals call confirms it.
            char c = 65535;
            switch (type.hashCode()) {
                case -1707903162:
                    if (type.equals("Wechat")) {
                        c = 0;
                    }
                    break;
                case 83459272:
                    if (type.equals("Weibo")) {
                        c = 1;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    fileName = "Wechat_" + wechatId + ".jpg";
                    break;
                case 1:
                    fileName = "Weibo_" + wechatId + ".jpg";
                    break;
            }
            File coverFile = new File(cacheDir, fileName);
            // A cover already in the cache is shown at once. Otherwise it is downloaded, and the
            // callback gets the same directory and name.
            if (coverFile.exists()) {
                showCoverImage(coverFile);
            } else {
                OkHttpUtils.get()
                        .url(coverUrl)
                        .build()
                        .execute(new TaskImageDownloadCallback(this, cacheDir, fileName));
            }
        }
    }

    /**
     * 复制口令并获取任务
     */

    private void copyAndFetchTask() {
        // 复制口令
        if (!TextUtils.isEmpty(summary)) {
            // The summary is copied to the clipboard before the request, which is why the button
            // reads "复制并转发" when a summary exists.
            JUtils.copyToClipboard(summary);
        }
        // 请求任务
        String url = "https://www.laladui.cc/api/v6/user_tasks.json";

        // The task id goes as the "id" query parameter with the session token. ShareLinkCallback
        // handles the reply.
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", authToken)
                .addParams("id", wechatId + "")
                .build()
                .execute(new ShareLinkCallback(this, context));
    }

    /**
     * 分享图片和获取分享链接并且分享
     */

    final void prepareShare() {

        // Without an SD card nothing is shared, and fileName and platformName stay unchanged.
        if (!StorageUtils.hasSdCard()) {
            ToastUtils.show(context, "sd卡不存在");
            return;
        }
        String type = referenceType;
        char c = 65535;
        switch (type.hashCode()) {
            case -1707903162:
                if (type.equals("Wechat")) {
                    c = 0;
                }
                break;
            case 83459272:
                if (type.equals("Weibo")) {
                    c = 1;
                }
                break;
        }
        switch (c) {
            case 0:
                fileName = "Wechat_" + wechatId + ".jpg";
                // The reference type picks both the cached file name and the single target
                // platform: WeChat Moments for "Wechat" and Sina Weibo for "Weibo".
                platformName = WechatMoments.NAME;
                break;
            case 1:
                fileName = "Weibo_" + wechatId + ".jpg";
                platformName = SinaWeibo.NAME;
                break;
        }
        cacheDir = StorageUtils.getCacheDir(this);
        File coverFile = new File(cacheDir, fileName);
        // A missing file goes through downloadCover and its callback. An existing file is shared
        // at once by its path.
        if (!coverFile.exists()) {
            downloadCover();
        } else {
            share(coverFile.getPath());
        }
    }

    final void share(String cover) {
        // A non-zero partner id puts a QR code for shareUrl into iv before the share sheet opens.
        if (partnerId != 0) {
            showQrCode(shareUrl);
        }
        // 分享的逻辑
        HashMap<String, Object> hashMap = new HashMap<>();
        String bypassApproval;
        // "api" tasks share with BypassApproval "false" and all others with "true". The same map
        // is set for both WeChat platforms.
        if ("api".equals(retweet)) {
            bypassApproval = "false";
        } else {
            bypassApproval = "true";
        }
        hashMap.put("BypassApproval", bypassApproval);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);

        final OnekeyShare onekeyShare = new OnekeyShare();

        // 关闭sso授权
        onekeyShare.disableSSOWhenAuthorize();

        onekeyShare.setTitle(title);

        // How the text is chosen: "api" shares the title. A flaunt task shares the summary, or the
        // title when the summary is empty. Any other task shares the title with shareUrl added on.
        if ("api".equals(retweet)) {
            onekeyShare.setText(title);
        } else {
            if ("flaunt".equals(adType)) {
                if (!TextUtils.isEmpty(summary)) {
                    onekeyShare.setText(summary);
                } else {
                    onekeyShare.setText(title);
                }
            } else {
                onekeyShare.setText(title + shareUrl);
            }
        }


        onekeyShare.setCallback(new ShareActionListener(this));

        // 设置指定分享的平台
        onekeyShare.setPlatform(platformName);

        // A flaunt task with a partner shares a snapshot of the cover content view, and any other
        // task shares the image file at cover.
        if ("flaunt".equals(adType) && partnerId != 0) {
            onekeyShare.setViewToShare(lay_cover_content);
        } else {
            onekeyShare.setImagePath(cover);
        }

        // A link is attached only when shareUrl is present and the task is not flaunt, since
        // flaunt shares carry only an image or view.
        if (!TextUtils.isEmpty(shareUrl) && !"flaunt".equals(adType)) {
            onekeyShare.setUrl(shareUrl);
        }
        onekeyShare.show(this);

        // needsRefresh is set right after the share sheet opens, whatever the share's result, so
        // onResume reports participation for every task that is not "api".
        if (!"api".equals(retweet)) {
            // 请求接口刷新
            needsRefresh = true;
        }
    }

    final void showCoverImage(File coverFile) {
        // 只读取图片尺寸，不解码像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image's width and height without decoding pixels, so a
        // large cover costs no bitmap memory here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(coverFile.getPath(), options);
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        // 设置View的宽高比
        BigDecimal bigDecimalx = new BigDecimal(picWidth);
        BigDecimal bigDecimaly = new BigDecimal(picHeight);
        // 保持精确度，采用四舍五入法
        BigDecimal divide = bigDecimalx.divide(bigDecimaly, 8, BigDecimal.ROUND_HALF_UP);
        ratioImageView.setAspectRatio(divide.floatValue());
        Glide.with(context)
                .load(new File(cacheDir, fileName))
                .fitCenter()
                .into(ratioImageView);
    }

    private void showQrCode(String url) {
        Bitmap bitmap;
        // Screens taller than 16:9 get a 120dp code, and others get 80dp. For example, 2160/1080 =
        // 2.0 is above about 1.78, so 120dp is used.
        if ((float) JUtils.getScreenHeight() / (float) (JUtils.getScreenWidth() * 1.0) > (float) (16.0f / 9.0f)) {
            bitmap = QRCodeEncoder.syncEncodeQRCode(url, JUtils.dip2px(120));
        } else {
            bitmap = QRCodeEncoder.syncEncodeQRCode(url, JUtils.dip2px(80));
        }
        // If encoding gives no bitmap, iv keeps its current image.
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        }
    }

    // 完成任务

    final void openLHB(HistoryTask.WechatBean currentTask) {
        // The receipt request is built from the id of the given history task and the session's
        // current token, not the token cached in authToken.
        String url = "https://www.laladui.cc/api/eighth/wechats/" + currentTask.getId() + "/receipt.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new TaskDetailsCallback(this, this));
    }

    /**
     * Holds the activity only weakly, so a pending run does not keep a closed activity in memory.
     * run casts the context back to TaskDetailsActivity.
     */
    static class ParticipateTask implements Runnable {
        private WeakReference<Context> contextReference;

        @Override
        public void run() {
            ((TaskDetailsActivity) contextReference.get()).requestParticipate();
        }

        ParticipateTask(Context context) {
            contextReference = new WeakReference<Context>(context);
        }
    }

    /**
     * A task whose status is "拆红包" gets the red-packet dialog. Any other task gets a completion
     * dialog with the stored price, and null gets the plain dialog. An exception from show is
     * logged and does not crash the screen.
     */
    final void showCompleteDialog(HistoryTask.WechatBean currentTask) {
        if (currentTask != null) {
            //拆红包
            if ("拆红包".equals(currentTask.getStatus())) {

                showRedPacketDialog(currentTask);
            } else {

                Dialog dialog = new CompleteDialog(this, currentTask, price);
                try {
                    dialog.show();
                } catch (Exception e) {
                    LogUtil.debug(e.toString());
                }
            }
        } else {
            Dialog dialog = new CompleteDialog(this);

            try {
                dialog.show();
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
        }
    }

    private void showRedPacketDialog(HistoryTask.WechatBean currentTask) {
        TCAgent.onEvent(this, "历史任务详情", "拆红包");
        // The dialog shows the task's total price and currency. The open listener is attached only
        // after show returns, and any exception skips it.
        rewardDialog = new LHBDialog(this, currentTask.getTotal_price(), currentTask.getCurrency());


        try {
            rewardDialog.show();

            rewardDialog.setOpenListener(new RewardOpenListener(this, currentTask));

        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
    }


    final void openHistoryRank(HistoryTask.WechatBean bean) {
        int wechat_id = bean.getWechat_id();
        TCAgent.onEvent(this, "历史任务详情", "排行榜");

        Intent intent = new Intent(context, RedPackageRankActivity.class);
        // wechat_id 为 0 时改用 ad_id
        intent.putExtra("id", wechat_id == 0 ? bean.getAd_id() : wechat_id);
        startActivity(intent);
    }

    /**
     * Left empty, so no work happens when data is ready.
     */
    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void initData() {
        // The token is read once here and reused for the participate and user-task requests.
        authToken = UserSession.getToken();
        bean = (Task.WechatsBean) getIntent().getSerializableExtra("key");
        // A missing task leaves every field at its default. initView then stops early, and the
        // share and rank handlers show "数据异常".
        if (bean == null) return;
        wechatId = bean.getId();
        referenceId = bean.getReference_id();
        adType = bean.getAd_type();
        referenceType = bean.getReference_type();
        originalLink = bean.getOriginal_link();
        if (originalLink != null) {
            // Spaces are stripped because this link is loaded straight into the WebView.
            originalLink = originalLink.replace(" ", "");
        }
        coverUrl = bean.getCover();
        iconUrl = bean.getIcon();
        title = bean.getName();
        retweet = bean.getRetweet();
        status = bean.getStatus();
        summary = bean.getSummary();
        partnerId = bean.getPartner_id();
        price = bean.getPrice();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        //设置view透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The client is set before the bean check, so the WebView is set up even when there is no
        // task.
        webView.setWebViewClient(new MyWebViewClient());
        if (bean == null) {
            return;
        }
        tv_title.setText(title);

        String startTime = bean.getStart_at();
        this.endTime = bean.getEnd_at();
        // The date range is shown only when both ends parse. Each is read as "yyyy-MM-dd" and
        // shown as "MM月dd日 - MM月dd日".
        if (startTime != null && this.endTime != null) {
            JTimeTransform timeTransform = new JTimeTransform().parse("yyyy-MM-dd", startTime);
            JTimeTransform endTimeTransform = new JTimeTransform().parse("yyyy-MM-dd", endTime);
            if (timeTransform != null && endTimeTransform != null) {
                String start = timeTransform.toString("MM月dd日");
                String end = endTimeTransform.toString("MM月dd日");
                tv_time.setText(start + " - " + end);
            }
        }
        tv_count.setText("限前" + bean.getCount() + "名获得奖励");
        // A summary fills both the short and the full text. Without one, the summary block is
        // hidden and the button reads just "转发".
        if (!TextUtils.isEmpty(summary)) {
            tv_summary.setText(summary);
            tv_summary_details.setText(summary);
            tv_share.setText("复制并转发");
        } else {
            lay_summary.setVisibility(View.GONE);
            tv_share.setText("转发");
        }
        // The rank button appears only for reward type 1 on a task that is no longer running.
        if (bean.getReward_type() == 1 && !"run".equals(status)) {
            iv_title_bar_right.setVisibility(View.VISIBLE);
            iv_title_bar_right.setImageResource(R.mipmap.btn_rank);
        } else {
            iv_title_bar_right.setVisibility(View.GONE);
        }

        if ("flaunt".equals(adType)) {
            // 加载封面
            if ("Wechat".equals(referenceType)) {
                List<Task.WechatsBean.Cover> adimages = bean.getAdimages();
                // A Wechat flaunt task with no ad images loads no cover, so the WebView stays
                // visible and blank.
                if (adimages != null && adimages.size() != 0) {
                    this.coverUrl = adimages.get(0).getCover();
                    loadCoverIfNeeded();
                }
            } else {
                loadCoverIfNeeded();
            }

        } else {
            // Every task that is not flaunt shows its original link in the WebView instead of a
            // cover.
            webView.loadUrl(originalLink);
        }
    }
}
