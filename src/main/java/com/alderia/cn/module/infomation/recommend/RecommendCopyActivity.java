/*
 * Lets the user recommend a link. Each time the screen resumes it reads the clipboard, extracts an
 * http link, shows it and starts loading that page, while onDataReady requests the channel list.
 * The user picks a channel from a dialog built from channels. The publish button submits
 * channelId, link and body only when all three are set. parseLink sets link and empties body, and
 * the channel dialog sets channelId.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Channel;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendCopyActivity extends BaseActivity {

    @BindView(R.id.ll_type) LinearLayout ll_type;
    @BindView(R.id.btn_how) Button btn_how;
    @BindView(R.id.tv_title_bar) TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right) TextView tv_title_bar_right;
    @BindView(R.id.tv_type) TextView tv_type;
    @BindView(R.id.tv_url) TextView tv_url;
    @BindView(R.id.tv_how) TextView tv_how;
    @BindView(R.id.tv_title) TextView tv_title;

    /**
     * Backs the channel dialog: item i of the dialog corresponds to element i of this list.
     */
    List<Channel.ChannelsBean> channels;
    private String link;
    String body = "";//html正文

    /**
     * 0 means no channel has been chosen yet; the publish click refuses to submit while the value
     * is 0.
     */
    private int channelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    private void loadLinkPage() {
        OkHttpUtils.get().url(link).build().execute(new RecommendCopyCallback(this, this));
    }

    private void pasteFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        //获取剪贴板中的信息
        ClipData clipData = null;
        if (clipboard != null) {
            clipData = clipboard.getPrimaryClip();
        }
        if (clipData == null || clipData.getItemCount() == 0){
            return;
        }

        // Only the first clip item is read. Concatenating with "" turns a null text into the
        // string "null" instead of a null reference.
        String content = "" + clipData.getItemAt(0).getText();
        parseLink(content);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我要推荐");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading on every resume picks up a link copied in another app when the user comes back.
        // Each accepted read replaces link and restarts the page load.
        pasteFromClipboard();
        TCAgent.onPageStart(this, "我要推荐");
    }

    @Override
    protected void initData() {
        channels = new ArrayList<>();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我要推荐");
        tv_title_bar_right.setText("发布");

        tv_how.setText("小提示：\n1.推荐你觉得有意思的热闻资讯到平台上来，独乐不如众乐\n2.投稿你的原创作品，让所有人领略你的文采");
    }

    @Override
    protected void onDataReady() {
        loadChannels();
    }

    private void parseLink(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String extracted = IdCardValidator.getInstance().extractLink(content);
        // A result without "http" anywhere is ignored, and any earlier link is kept.
        if (extracted == null || !extracted.contains("http")) {
            return;
        }
        link = extracted;
        // Caps the link at 255 characters; for example, a 300-character link keeps only its first
        // 255.
        if(link.length() > 255){
            link = link.substring(0, 255);
        }
        // Clearing body blocks publishing for the new link until body is non-empty again, so a
        // body from the previous page is not sent with this link.
        body = "";
        tv_url.setText(link);

        // Once a link exists, the tips are hidden and the channel row is shown.
        btn_how.setVisibility(View.GONE);
        tv_how.setVisibility(View.GONE);
        ll_type.setVisibility(View.VISIBLE);

        loadLinkPage();
    }

    private void loadChannels() {
        String token = UserSession.getToken();
        OkHttpUtils.get().url("https://www.news-share.example/api/v5/posts/channel.json")
                .addHeader("Authorization", token).build()
                .execute(new RecommendChannelCallback(this, context));
    }

    private void submitArticle() {
        OkHttpUtils.post().url("https://www.news-share.example/api/v5/articles/submission.json")
                .addHeader("Authorization", UserSession.getToken())
                .addParams("channel_id", "" + channelId)
                .addParams("link", link)
                .addParams("body", body)
                .build().execute(new RecommendSubmitCallback(this, this));
    }

    @OnClick({R.id.tv_title_bar_right, R.id.ll_type, R.id.btn_how, R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_how:
                Intent intent = new Intent(RecommendCopyActivity.this, HowActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_type:
                showChannelDialog();
                break;
            case R.id.tv_title_bar_right:
                // The checks run in the order channel, link, body, so only the first missing value
                // is reported.
                if (this.channelId == 0) {
                    ToastUtils.show(this, "未选择推荐栏目");
                    return;
                }
                if (TextUtils.isEmpty(this.link)) {
                    ToastUtils.show(this, "还没有链接哦~~");
                    return;
                }
                if (TextUtils.isEmpty(this.body)) {
                    ToastUtils.show(this, "还未加载完毕呢~~");
                    return;
                }
                submitArticle();
                break;
        }
    }

    private void showChannelDialog() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this, R.style.BDAlertDialog);
        dlg.setTitle("请选择资讯栏目：");

        // Names are copied when the dialog opens; if the list is empty, the dialog has no items.
        String[] names = new String[channels.size()];
        for (int i = 0; i < channels.size(); i++) {
            names[i] = channels.get(i).getName();
        }

        dlg.setItems(names, (dialog, which) -> {
            tv_type.setText(names[which]);
            // which is the row index, the same position in names and in channels.
            channelId = channels.get(which).getId();
        });

        dlg.show();
    }
}
