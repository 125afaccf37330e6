/*
 * Registers a phone number against an existing WeChat authorization: the user requests an SMS
 * code, enters it, accepts the agreements, and the account is created with the WeChat ids, a name
 * and an avatar file. initData reads the authorized WeChat profile, prepares the avatar either by
 * downloading the profile icon or by saving the app icon locally, and creates the 90-second resend
 * timer. click validates input before sendVerificationCode or registerAccount, whose callbacks are
 * built with this activity. handleTokenResponse stores a returned token and then loads the user's
 * profile with it.
 */
package com.alderia.cn.module.launch;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.CountDownButtonTimer;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity{
  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;
  @BindView(R.id.btn_send)
  Button btn_send;
  @BindView(R.id.edt_code)
  EditText edt_code;
  @BindView(R.id.edt_phone)
  EditText edt_phone;
  @BindView(R.id.checkbox)
  CheckBox checkbox;

  CountDownButtonTimer countDownTimer;
  private PlatformDb platformDb;
  private String iconUrl;

  File avatarFile;
  /**
   * Both are package-visible and checked by click before registering; registration waits until
   * avatarFile exists and no download is running.
   */
  boolean avatarDownloading;
  private String userName = "";

  @OnClick({R.id.ll_back_title,R.id.btn_send,R.id.btn_next,R.id.tv_user_agreement,R.id.tv_privacy_policy})
  public void click(View view) {
    String mobile = edt_phone.getText().toString();
    String verification = edt_code.getText().toString();
    // The same intent serves both agreement links; flag 1 opens the privacy policy and flag 0 the
    // user agreement.
    Intent intent = new Intent(this, UserAgreementActivity.class);
    switch (view.getId()){
      case R.id.ll_back_title:
        finish();
        break;
      case R.id.tv_privacy_policy:
        intent.putExtra("flag", 1);
        startActivity(intent);
        break;
      case R.id.tv_user_agreement:
        intent.putExtra("flag", 0);
        startActivity(intent);
        break;
      case R.id.btn_send:
        if (!IdCardValidator.getInstance().isValidPhone(mobile)) {
          ToastUtils.showToast(context, "请输入正确的手机号！");
        } else {
          sendVerificationCode(mobile);
        }
        break;
      case R.id.btn_next:
        if (!IdCardValidator.getInstance().isValidPhone(mobile)) {
          ToastUtils.showToast(context, "请输入正确的手机号！");
        } else if("".equals(verification)||verification.length()<6){
          ToastUtils.showToast(context, "验证码位数不正确");
        } else if (!checkbox.isChecked()) {
          ToastUtils.showToast(context, "请阅读并勾选啦啦兑服务许可协议和隐私政策");
        } else if(avatarDownloading||avatarFile==null){
          ToastUtils.showToast(this, "头像下载中，请稍后");
        }else {
          registerAccount(mobile,verification);
        }
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    TCAgent.onPageEnd(this, "手机验证");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "手机验证");
  }

  @Override
  protected void onDestroy() {
    // The timer is cancelled before super.onDestroy so it stops ticking on a button of a destroyed
    // screen.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.onDestroy();
  }

  /**
   * 注册账号
   */
  private void registerAccount(String mobile,String verification) {
    // Sends the phone, code, device data, the trimmed name, the WeChat ids and token from
    // platformDb, and avatarFile as a multipart file. platformDb is only assigned in initData's
    // authorized branch, which is also the only place avatarFile is prepared or its download
    // started, so click's avatar guard keeps both set here.
    OkHttpUtils
      .post()
      .url("https://www.app.example/api/eighth/users/register.json")
      .addParams("mobile",mobile)
      .addParams("verification",verification)
      .addParams("systems",IdCardValidator.getInstance().getSystem())
      .addParams("brand",IdCardValidator.getInstance().getBrand())
      .addParams("jpush",IdCardValidator.getInstance().getJpushAlias(mobile))
      .addParams("version", JUtils.getAppVersionName())
      .addParams("name", userName)
      .addParams("openid", platformDb.getUserId())
      .addParams("access_token", platformDb.getToken())
      .addParams("unionid", platformDb.get("unionid"))
      .addFile("avatar",avatarFile.getName(),avatarFile)
      .build()
      .execute(new RegisterLoginCallback(this,this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initData() {
    Platform platform = ShareSDK.getPlatform(Wechat.NAME);
    // Without a valid WeChat authorization no profile, name or avatar is prepared, so avatarFile
    // stays null and click refuses to register.
    if(platform!=null&&platform.isAuthValid()){
      platformDb = platform.getDb();
      userName = platformDb.getUserName();
      // The name is cut to its first 10 characters; a 12-character name keeps characters 0 to 9.
      if (userName.length() > 10) {
        userName = userName.substring(0, 10);
      }
      iconUrl = platformDb.getUserIcon();
      String avatarDir = StorageUtils.getAvatarDir(this);
      // Only a non-empty icon URL containing http is downloaded; otherwise the app icon is written
      // under the same file name in the avatar directory.
      if(!TextUtils.isEmpty(iconUrl)&&iconUrl.contains("http")){
        downloadAvatar(avatarDir,"wechatIcon.jpg");
      }else{
        avatarFile = new File(avatarDir,"wechatIcon.jpg");
        StorageUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon), avatarFile.getPath());
      }
    }
    // 90000 ms in total with a 1000 ms tick, tied to btn_send.
    countDownTimer = new CountDownButtonTimer(1000*90, 1000,btn_send);
  }

  @Override
  protected void initView() {
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar.setText("手机验证");
  }

  @Override
  protected void onDataReady() {

  }

  private void downloadAvatar(final String avatarDir, final String imageName) {
    OkHttpUtils.get().url(iconUrl)
      .build()
      .execute(new RegisterAvatarDownloadCallback(this,avatarDir,imageName));
  }

  /**
   * 请求发送短信验证码
   */
  private void sendVerificationCode(String mobile) {
    OkHttpUtils
      .post()
      .url("https://www.app.example/api/eighth/users/verification_code.json")
      .addParams("mobile",mobile)
      .build()
      .execute(new RegisterCountdownCallback(this,this));
  }

  /**
   * Same rules as login: a parse failure is logged and closes the dialog, as does an empty token.
   */
  final void handleTokenResponse(String response) {
    JSONObject json;
    try {
      json = JSON.parseObject(response);
    } catch (Exception e) {
      json = null;
      LogUtil.debug(e.toString());
      ProgressDialog.getInstance().stopProgressDialog();
    }
    if (json != null) {
      String token = json.getString("token");
      if (!TextUtils.isEmpty(token)) {
        // The token is stored before fetchUserInfo, which reads its Authorization header from
        // UserSession.
        UserSession.saveToken(token);
        fetchUserInfo();
      } else {
        ProgressDialog.getInstance().stopProgressDialog();
      }    }  }

  /**
   * 获取用户信息
   */
  private void fetchUserInfo() {
    OkHttpUtils.get().url("https://www.app.example/api/eighth/users.json")
      .addHeader("Authorization", UserSession.getToken())
      .build()
      .execute(new RegisterUserInfoCallback(this,context));
  }
}
