/*
 * Lets a logged-in user recommend a web link to a channel. When plain text is shared to the
 * screen, a link is extracted from it and shown, and its page is fetched so the page body can
 * later be submitted. The channel list comes from the server and is picked from a dialog.
 * Publishing needs a channel, a link and a loaded body, and then posts all three. A user who is
 * not logged in is sent to LoginActivity first, and the share is handled only after the login
 * returns OK.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.model.Channel;
import com.alderia.cn.model.Interfaces;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity {

  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;

  @BindView(R.id.tv_title_bar_right)
  TextView tv_title_bar_right;

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.tv_url)
  TextView tv_url;

  @BindView(R.id.ll_type)
  LinearLayout ll_type;

  @BindView(R.id.btn_how)
  Button btn_how;

  @BindView(R.id.tv_how)
  TextView tv_how;

  @BindView(R.id.tv_type)
  TextView tv_type;

  /**
   * Stays 0 until a channel is picked; click treats 0 as no channel chosen.
   */
  private int channelId;
  /**
   * The picker dialog lists these in order, so the index of a dialog choice is also an index into
   * this list.
   */
  List<Channel.ChannelsBean> channels;

  private String url;
  /**
   * Starts empty and is reset to empty for each new link, so publishing waits until that link's
   * page has loaded.
   */
  String body = "";
  private boolean loggedIn;

  /**
   * Requests the page at url; the reply goes to ArticleHtmlCallback, which is given this activity.
   */
  private void fetchLinkPage() {
    OkHttpUtils.get().url(url).build().execute(new ArticleHtmlCallback(this, this));
  }

  private void checkShareIntent() {
    Interfaces interfaces = null;
    // A parse failure is only logged, and hasPermission is then asked with a null interfaces.
    try {
      interfaces = JSON.parseObject(UserSession.getInterfaces(), Interfaces.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // The permission is checked before the intent is read, so without it a shared link is ignored
    // and only the toast shows.
    if (!IdCardValidator.getInstance().hasPermission(interfaces, 11)) {
      ToastUtils.show(this, "你不能推荐资讯");
      return;
    }
    Intent intent = getIntent();
    String action = intent.getAction();
    String type = intent.getType();
    // Only a plain-text ACTION_SEND is handled; any other intent leaves the screen in its empty
    // state with the hint showing.
    if(Intent.ACTION_SEND.equals(action) && "text/plain".equals(type)) {
      String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
      handleSharedLink(sharedText);
    }
  }

  @Override
  protected void initData() {
    channels  = new ArrayList<>();
    // loggedIn is read here and set again after a successful login in onActivityResult.
    loggedIn = UserSession.isLoggedIn();
  }

  @Override
  protected void initView() {
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar_right.setVisibility(View.VISIBLE);
    tv_title_bar.setText("我要推荐");
    tv_title_bar_right.setText("发布");
    tv_how.setText("小提示：\n1.推荐你觉得有意思的热闻资讯到平台上来，独乐不如众乐\n2.投稿你的原创作品，让所有人领略你的文采");
    // When not logged in, the share check and channel load wait until onActivityResult after the
    // login.
    if(loggedIn) {
      checkShareIntent();
      loadChannels();
    } else {
      Intent intent = new Intent(this, LoginActivity.class);
      intent.putExtra("back", true);
      startActivityForResult(intent, 0);
    }
  }

  private  void loadChannels() {
    // The token goes into the Authorization header as it is, and ChannelListCallback handles the
    // reply.
    String token = UserSession.getToken();
    OkHttpUtils.get().url("https://www.app-host.example/api/v5/posts/channel.json")
        .addHeader("Authorization", token)
        .build()
        .execute(new ChannelListCallback(this, context));
  }

  private void handleSharedLink(String text) {
    // Null or empty text returns at once, so the current link and form stay as they were.
    if(TextUtils.isEmpty(text)) {
      return;
    }
    String extracted = IdCardValidator.getInstance().extractUrl(text);
    // The text must contain "http", or the previous link is kept. Links longer than 255 characters
    // are truncated; a 300-character link keeps only its first 255.
    if(extracted != null && extracted.contains("http")) {
      url = extracted;
      if (url.length() > 255) {
        url = url.substring(0, 255);
      }
      body = "";
      tv_url.setText(url);
      // Hiding the how-to button and tip and showing the channel row switches the screen from its
      // empty state to the link form.
      btn_how.setVisibility(View.GONE);
      tv_how.setVisibility(View.GONE);
      ll_type.setVisibility(View.VISIBLE);
      fetchLinkPage();
    }
  }

  /**
   * channel_id is sent as a decimal string; click has already checked that channelId, url and body
   * are set.
   */
  private void submitArticle() {
    OkHttpUtils.post()
        .url("https://www.app-host.example/api/v5/articles/submission.json")
        .addHeader("Authorization", UserSession.getToken())
        .addParams("channel_id", channelId + "")
        .addParams("link", url)
        .addParams("body", body)
        .build()
        .execute(new SubmitResultCallback(this, this));
  }

  private void showChannelPicker() {
    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.BDAlertDialog);
    builder.setTitle("请选择资讯栏目：");
    // Names are copied in list order, so which maps straight back into channels; an empty list
    // gives a dialog with no choices.
    String[] items = new String[channels.size()];
    for(int i = 0; i < channels.size(); i++) {
      items[i] = channels.get(i).getName();
    }
    builder.setItems(items, (dialog, which) -> {
      tv_type.setText(items[which]);
      channelId = channels.get(which).getId();
    });
    builder.show();
  }

  @OnClick({R.id.ll_back_title, R.id.btn_how, R.id.ll_type, R.id.tv_title_bar_right})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.btn_how:
        startActivity(new Intent(this, HowActivity.class));
        break;
      case R.id.ll_back_title:
        finish();
        break;
      case R.id.ll_type:
        showChannelPicker();
        break;
      case R.id.tv_title_bar_right:
        // The checks run in the order channel, link, loaded body, and the first one that fails
        // shows its toast and stops.
        if (channelId == 0) {
          ToastUtils.show(this, "未选择推荐栏目");
          return;
        }
        if (TextUtils.isEmpty(url)) {
          ToastUtils.show(this, "还没有链接哦~~");
          return;
        }
        // body is filled once the linked page has been loaded
        if (TextUtils.isEmpty(body)) {
          ToastUtils.show(this, "还未加载完毕呢~~");
          return;
        }
        submitArticle();
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    TCAgent.onPageEnd(this, "我要推荐");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "我要推荐");
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes checkShareIntent read this new share instead of the launch intent.
    setIntent(intent);
    // When not logged in, the new share stays as the current intent and is handled once the login
    // returns OK.
    if(loggedIn) {
      checkShareIntent();
    }
  }

  @Override
  protected void initListener() {}

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recommend;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 0 is the login request code from initView. A cancelled login leaves the screen without
    // channels.
    if(resultCode == RESULT_OK && requestCode == 0) {
      loggedIn = true;
      checkShareIntent();
      loadChannels();
    }
  }

}
