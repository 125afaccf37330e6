/*
 * Shows one recommended article for review and lets the reviewer either pass it, with a chosen
 * cover image and channel, or deny it. initData reads the article id and list position from the
 * intent and prepares the lists and cache path. initView sets up the web view and the horizontal
 * photo strip. loadData asks the server for the article, and bindData fills the name, channel,
 * cover candidates and page content from post. The cover is a file on disk, coverFile. It is
 * either downloaded from currentImageUrl into the cache directory or written there from a built-in
 * bitmap, and submitPass uploads it along with channelId.
 */
package com.alderia.cn.module.infomation.recommend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Channel;
import com.alderia.cn.model.Photo;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.widget.MyWebViewClient_Fuck;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecommendAuditActivity extends BaseWebActivity {

  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;
  /**
   * Article being reviewed. bindData dereferences it without a null check, so it must be set
   * before bindData runs.
   */
  PostInfo.PostBean post;

  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_type)
  TextView tv_type;
  @BindView(R.id.rc)
  RecyclerView rc;
  private PhotoAuditAdapter adapter;
  private List<Photo> photos;
  /**
   * Row index in the audit list that this article came from, read from the intent; it is 0 if the
   * extra is absent.
   */
  int position;
  /**
   * Taken from the intent, with a default of 0. Every request URL here is built from it.
   */
  private int articleId;
  /**
   * While this is true, pressing pass only shows a "please wait" toast.
   */
  boolean coverDownloading;
  /**
   * Directory from StorageUtils that holds both recommend.jpg and recommend_default.jpg.
   */
  String cacheDir;
  private String imageFileName;
  /** The image being fetched as the cover; null once a built-in cover is picked. */
  String currentImageUrl;
  /**
   * File uploaded as "icon" on pass. Pass is refused unless this file is non-null and exists.
   */
  File coverFile;
  /**
   * Source of the channel dialog's choices. It starts empty, and an empty list gives a dialog with
   * no items.
   */
  List<Channel.ChannelsBean> channelList;
  /**
   * Starts from the post's channel in bindData, is replaced by a pick in the dialog, and is sent
   * as channel_id on pass.
   */
  int channelId;

  /**
   * The names array has the same order as channelList, so the picked index which gives both the
   * label shown and the id that is stored.
   */
  private void showChannelDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(RecommendAuditActivity.this,
        R.style.BDAlertDialog);
    builder.setTitle("请选择资讯栏目：");
    String[] arrays = new String[channelList.size()];
    for (int i = 0; i < channelList.size(); i++) {
      arrays[i] = channelList.get(i).getName();
    }
    builder.setItems(arrays, (dialog, which) -> {
      tv_type.setText(arrays[which]);
      channelId = channelList.get(which).getId();
    });
    builder.show();
  }

  /**
   * Pass checks three cases in order: download still running, then cover file present (confirm,
   * then submit), then otherwise a "cover missing" toast. Refuse submits at once, with no
   * confirmation.
   */
  @OnClick({R.id.ll_back_title, R.id.ll_type, R.id.btn_refuse, R.id.btn_pass})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.btn_pass:
        if (coverDownloading) {
          ToastUtils.show(this, "封面片下载中，请稍后");
        } else if (coverFile != null && coverFile.exists()) {
          AlertHelper alertHelper = new AlertHelper();
          alertHelper.showAlert(this, "确认审核通过吗？", (dialog, which) -> submitPass());
        } else {
          ToastUtils.show(this, "封面图片不存在");
        }
        break;
      case R.id.btn_refuse:
        submitRefuse();
        break;
      case R.id.ll_back_title:
        finish();
        break;
      case R.id.ll_type:
        showChannelDialog();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    TCAgent.onPageEnd(this, "推荐审核");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "推荐审核");
  }

  /**
   * Each download goes to the same cacheDir/imageFileName target, recommend.jpg, so a new download
   * replaces the previous candidate.
   */
  private void downloadImage() {
    OkHttpUtils.get()
        .url(currentImageUrl)
        .build()
        .execute(new AuditImageDownloadCallback(RecommendAuditActivity.this, cacheDir, imageFileName));
  }

  /**
   * Fetches the channel list with the user's authorization; AuditChannelCallback handles the
   * result.
   */
  final void loadChannels() {
    String auth = UserSession.getAuthorization();
    OkHttpUtils.get()
        .url("https://api.server.example/api/v5/posts/channel.json")
        .addHeader("Authorization", auth)
        .build()
        .execute(new AuditChannelCallback(RecommendAuditActivity.this, RecommendAuditActivity.this));
  }

  /**
   * Multipart POST that sends coverFile as "icon" and channelId as text. click reaches this only
   * after checking that coverFile exists.
   */
  private void submitPass() {
    OkHttpUtils.post().addHeader("Authorization", UserSession.getAuthorization())
        .url("https://api.server.example/api/v5/articles/" + articleId + "/pass.json")
        .addFile("icon", coverFile.getName(), coverFile)
        .addParams("channel_id", channelId + "")
        .build()
        .execute(new RecommendPassedCallback(RecommendAuditActivity.this, RecommendAuditActivity.this));
  }

  /**
   * POST to the denied endpoint that carries only the authorization header.
   */
  private void submitRefuse() {
    OkHttpUtils.post().addHeader("Authorization", UserSession.getAuthorization()).url("https://api.server.example/api/v5/articles" +
        "/" + articleId + "/denied.json")
        .build()
        .execute(new RecommendDeniedCallback(RecommendAuditActivity.this, RecommendAuditActivity.this));
  }

  final void bindData() {
    PostInfo.PostBean.UserBean user = post.getUser();
    if (user != null) {
      String nick = user.getName();
      tv_name.setText(nick);
    }
    String channel = post.getChannel();
    tv_type.setText(channel);
    List<String> images = post.getImages();
    // The first image becomes the selected cover and its download starts right away; every other
    // image is added unselected.
    if (images != null && images.size() != 0) {
      for (int i = 0; i < images.size(); i++) {
        String url = images.get(i);
        if (i == 0) {
          currentImageUrl = url;
          downloadImage();
          photos.add(new Photo(url, true));
        } else {
          photos.add(new Photo(url, false));
        }
      }
    }
    // The last two entries are built-in placeholder covers
    if (photos.size() == 0) {
      // With no article images, the first placeholder is preselected and its bitmap is written to
      // recommend.jpg, so pass has a cover file without any download.
      photos.add(new Photo("res:///2131558620", true));
      photos.add(new Photo("res:///2131558619", false));
      coverFile = new File(cacheDir, imageFileName);
      Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.none_fuck);
      StorageUtils.saveBitmap(b, coverFile.getPath());
    } else {
      // Both placeholders are appended unselected, which keeps them at the last two positions that
      // the click handler in initView checks.
      photos.add(new Photo("res:///2131558620", false));
      photos.add(new Photo("res:///2131558619", false));
    }
    adapter.notifyDataSetChanged();
    String link = post.getLink();
    String title = post.getTitle();
    String author = post.getAuthor();
    String releaseAt = post.getRelease_at();
    String body = post.getBody();
    // A pass with no dialog pick sends the article's current channel id.
    channelId = post.getChannel_id();
    // When the body is empty, or the link points to mp.weixin.qq.com, the link is loaded directly,
    // but only if it is non-empty and contains "http". Otherwise the body is rendered locally.
    if (TextUtils.isEmpty(body) || (link != null && link.contains("mp.weixin.qq.com"))) {
      if ((webView != null) && (!TextUtils.isEmpty(link)) && (link.contains("http"))) {
        webView.loadUrl(link);
      }
    } else {
      loadContent(title, author, releaseAt, body);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recommend_audit;
  }

  @Override
  protected void initData() {
    Intent intent = getIntent();
    articleId = intent.getIntExtra("id", 0);
    position = intent.getIntExtra("position", 0);
    channelList = new ArrayList<>();
    photos = new ArrayList<>();
    cacheDir = StorageUtils.getDirPath(this);
    imageFileName = "recommend.jpg";
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void initView() {
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar.setText("推荐审核");
    webView.setWebViewClient(new MyWebViewClient_Fuck());
    rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
        false));
    adapter = new PhotoAuditAdapter(photos);
    adapter.openLoadAnimation();
    // Selects only the tapped photo. For example, with 3 article images the list holds 5 entries:
    // position 4 saves none_bg and position 3 saves none_fuck, both to recommend_default.jpg,
    // while positions 0 to 2 set currentImageUrl and start a download.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      for (int i = 0; i < photos.size(); i++) {
        Photo photo = photos.get(i);
        if (i == position) {
          photo.setSelect(true);
          if (position == photos.size() - 1) {
            currentImageUrl = null;
            coverFile = new File(cacheDir, "recommend_default.jpg");
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.none_bg);
            StorageUtils.saveBitmap(b, coverFile.getPath());
          } else if (position == photos.size() - 2) {
            currentImageUrl = null;
            coverFile = new File(cacheDir, "recommend_default.jpg");
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.none_fuck);
            StorageUtils.saveBitmap(b, coverFile.getPath());
          } else {
            currentImageUrl = photo.getUrl();
            downloadImage();
          }
        } else {
          photo.setSelect(false);
        }
      }
      adapter.notifyDataSetChanged();
    });
    rc.setAdapter(adapter);
  }

  /**
   * Requests the article's details by id. AuditDetailCallback receives this activity to act on the
   * reply.
   */
  @Override
  protected void loadData() {
    OkHttpUtils.get()
        .url("https://api.server.example/api/v5/articles/" + articleId)
        .addHeader("Authorization", UserSession.getAuthorization())
        .build()
        .execute(new AuditDetailCallback(RecommendAuditActivity.this, RecommendAuditActivity.this));
  }

  /**
   * Builds a full HTML page around the body, with the title as an h1 and an author and
   * release-date line. The title, author and date are HTML-escaped, but the body is inserted
   * unchanged.
   */
  private void loadContent(String title, String author, String releaseAt, String body) {
    String field;
    // The line is left out only when both values are null. If just one is null, String.valueOf
    // turns it into the text "null", for example "null\t\t\t\t2020".
    if (author == null && releaseAt == null) {
      field = "";
    } else {
      field = "<p>" + TextUtils.htmlEncode(String.valueOf(author)) + "\t\t\t\t"
          + TextUtils.htmlEncode(String.valueOf(releaseAt)) + "<p/>";
    }
    // A body that is only whitespace loads nothing, so the web view keeps whatever it showed
    // before.
    if (!TextUtils.isEmpty(body) && !"".equals(body.trim())) {
      String content = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"UTF-8\">" +
                "<title>测试</title>" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0," +
                " minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                "<style type=\"text/css\">" +
                "body{padding:.1em;font-size:1rem;line-height:180%;}" +
                "h1,h2,h3,h4,h5{font-size:1.2rem;font-weight:bold;}" +
                "p{margin:0 0 1.6rem;}" +
                "b{font-weight:bold;}" +
                "a{text-decoration:none;color:black;}" +
                "img{display: block; max-width: 100%;height: auto;margin: 0 auto;}" +
                "</style>" +
                "</head>" +
                "<body>" + "<h1>" + TextUtils.htmlEncode(String.valueOf(title)) + "</h1>" + field + body + "</body>" +
                "</html>";
      if (webView != null) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
      }
    }
  }
}
