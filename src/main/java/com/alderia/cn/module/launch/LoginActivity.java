/*
 * Signs the user in either through WeChat authorization via ShareSDK or with a phone number and
 * password, then stores the returned token and requests the user's profile. Clicks arrive in
 * click, which either starts authorizeWechat or posts the two text fields to the password sign-in
 * endpoint. ShareSDK reports back through the three PlatformActionListener methods, which hand
 * work to small static Runnables run on the main thread; on success the WeChat user id is posted
 * to the media sign-in endpoint. handleLoginResponse saves a non-empty token before fetchUserInfo,
 * whose Authorization header reads that token back from UserSession.
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Implements PlatformActionListener so authorizeWechat can register this activity as the WeChat
 * platform's listener.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener{
  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;
  @BindView(R.id.ll_login)
  LinearLayout ll_login;
  @BindView(R.id.edt_phone)
  EditText edt_phone;
  @BindView(R.id.edt_password)
  EditText edt_password;

  @OnClick({R.id.ll_back_title,R.id.tv_login,R.id.btn_login})
  public void click(View view) {
    switch (view.getId()){
      case R.id.ll_back_title:
        finish();
        break;
      case R.id.tv_login:
         authorizeWechat();
        break;
      case R.id.btn_login:
        // Appending an empty string turns each Editable into a String; blank fields are sent as
        // empty strings, since no check runs before the request.
        signInWithPassword(edt_phone.getText() + "", edt_password.getText() + "");
        break;
      default:
        break;
    }
  }

  @Override
  public void onCancel(final Platform platform, int i) {
    // The platform account is removed on cancel and on error, so the next tap starts a fresh
    // authorization.
    platform.removeAccount(true);
    // The listener methods hand UI work to runOnUiThread so the progress dialog and toasts are
    // changed on the main thread.
    runOnUiThread(new CancelAuthTask(context));
  }

  @Override
  public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
    runOnUiThread(new AuthSuccessTask(context,platform));
  }

  @Override
  public void onError(final Platform platform, int i, final Throwable throwable) {
    platform.removeAccount(true);
    runOnUiThread(new AuthErrorTask(context));
  }

  /**
   * Static, and holding the context only through a WeakReference, so the queued task keeps no
   * strong reference to the activity.
   */
  private static class CancelAuthTask implements Runnable{
    private WeakReference<Context> contextRef;

    private CancelAuthTask(Context context) {
      contextRef = new WeakReference<>(context);
    }

    @Override
    public void run() {
      Context context = contextRef.get();
      ProgressDialog.getInstance().stopProgressDialog();
      ToastUtils.showToast(context,"取消授权");
    }
  }

  private static class AuthErrorTask implements Runnable{
    private WeakReference<Context> contextRef;

    private AuthErrorTask(Context context) {
      contextRef = new WeakReference<>(context);
    }

    @Override
    public void run() {
      Context context = contextRef.get();
      ProgressDialog.getInstance().stopProgressDialog();
      ToastUtils.showToast(context,"授权出错,请重新登录微信");
    }
  }

  private static class AuthSuccessTask implements Runnable{
    private WeakReference<Context> contextRef;
    private Platform platform;

    private AuthSuccessTask(Context context, Platform platform) {
      contextRef = new WeakReference<>(context);
      this.platform = platform;
    }

    @Override
    public void run() {
      LoginActivity activity = (LoginActivity) contextRef.get();
      ProgressDialog.getInstance().stopProgressDialog();
      activity.signInWithWechat(platform);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // TCAgent page tracking is paired by using the same page name in onResume and onPause.
    TCAgent.onPageEnd(this, "登录");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "登录");
  }

  /**
   * 授权微信
   */
  private void authorizeWechat() {
    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
    // Without a usable WeChat client only a toast is shown; no dialog is started and no listener
    // is set.
    if(!wechat.isClientValid()){
      ToastUtils.showToast(this,getString(cn.sharesdk.R.string.ssdk_wechat_client_inavailable));
    }else{
      ProgressDialog.getInstance().startProgressDialog(context,"正在授权...");
      // An existing valid authorization is dropped first, so showUser does not reuse an earlier
      // one.
      if(wechat.isAuthValid()){
        wechat.removeAccount(true);
      }
      wechat.SSOSetting(false);
      wechat.setPlatformActionListener(this);
      // Requests the current user's data; the result arrives in onComplete, onCancel or onError
      // because this activity was set as listener just above.
      wechat.showUser(null);
    }
  }

  /**
   * 获取用户登录信息
   */
  private void fetchUserInfo() {
    OkHttpUtils.get().url("https://www.app.example/api/eighth/users.json")
      .addHeader("Authorization",UserSession.getToken())
      .build().execute(new LoginUserInfoCallback(this,context));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar.setText("登录");
    ll_login.setVisibility(View.GONE);
  }

  @Override
  protected void onDataReady() {
  }

  public void signInWithWechat(Platform platform) {
    // The id comes from the platform's local database filled during authorization, and is sent as
    // openid along with device system, brand and app version.
    String wechatOpenId = platform.getDb().getUserId();
    OkHttpUtils
      .post()
      .url("https://www.app.example/api/eighth/users/medium_signin.json")
      .addParams("openid",wechatOpenId)
      .addParams("media_type","wechat")
      .addParams("systems",IdCardValidator.getInstance().getSystem())
      .addParams("brand",IdCardValidator.getInstance().getBrand())
      .addParams("version", JUtils.getAppVersionName())
      .build()
      .execute(new LoginResponseCallback(this,this));
  }

  /**
   * 处理登录结果
   */
  void handleLoginResponse(String response) {
    // A body that fails to parse is logged and closes the dialog. A missing or empty token closes
    // the dialog and nothing is stored.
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
        // The token is saved before fetchUserInfo, because that request reads its Authorization
        // header from UserSession.
        UserSession.saveToken(token);
        fetchUserInfo();
      } else {
        ProgressDialog.getInstance().stopProgressDialog();
      }
    }
  }

  private void signInWithPassword(String mobile, String password) {
    OkHttpUtils
      .post()
      .url("https://www.app.example/api/eighth/users/signin.json")
      .addParams("mobile",mobile)
      .addParams("password",password)
      .addParams("systems",IdCardValidator.getInstance().getSystem())
      .addParams("brand",IdCardValidator.getInstance().getBrand())
      .addParams("version",JUtils.getAppVersionName())
      .build()
      .execute(new LoginTokenCallback(this,this));
  }
}
