/*
 * Shows and edits the current user's profile. initData fills the labels from UserSession, and
 * click opens a picker, dialog or activity for the tapped row. Name, sex, birthday, trade and area
 * changes all end in updateUserInfo, which sends the changed fields as a form PUT. The avatar
 * takes three steps tied together by request codes and by avatarPath: the photo picker result
 * (233) goes to cropSelectedPhoto, which starts a square crop into a cache file, and the crop
 * result then triggers uploadAvatar on that file.
 */
package com.alderia.cn.module.userinfo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.BottomView;
import com.alderia.cn.widget.BottomWheelCityView;
import com.tendcloud.tenddata.TCAgent;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.FormBody;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_trade)
    TextView tv_trade;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Both are created in initDatePicker and read by updateBirthday.
     */
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    /**
     * Initial date for the picker; the month is zero-based, as DatePickerDialog expects, so 9
     * means October and the default is 1991-10-01.
     */
    private int birthYear = 1991;
    private int birthMonth = 9;
    private int birthDay = 1;
    private DatePickerDialog datePickerDialog;
    /**
     * Path of the crop output, set by cropSelectedPhoto and read by uploadAvatar once the crop
     * returns.
     */
    private String avatarPath;


    private void initDatePicker() {
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The listener copies the chosen date into calendar; the month arrives zero-based,
        // matching Calendar.MONTH.
        datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateBirthday();
        }, birthYear, birthMonth, birthDay);
        datePickerDialog.setTitle("设置生日");
    }

    private void updateBirthday() {
        String date = dateFormat.format(calendar.getTime());
        birthYear = Integer.parseInt(date.split("-")[0]);
        // The formatted month is one-based, so one is subtracted: picking 5 March 2000 gives
        // "2000-03-05" and birthMonth 2.
        birthMonth = Integer.parseInt(date.split("-")[1]) - 1;
        birthDay = Integer.parseInt(date.split("-")[2]);
        tv_birthday.setText(date);
        // Only the birthday field is sent; updateUserInfo posts whatever fields the map holds.
        HashMap<String, String> params = new HashMap<>();
        params.put("birthday", date);
        updateUserInfo(params);
    }

    private void showGenderDialog() {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_gender_select);
        final ImageView iv_boy = dialog.findViewById(R.id.iv_boy);
        final ImageView iv_girl = dialog.findViewById(R.id.iv_girl);
        // Sex 1 marks the boy row and 0 the girl row; any other value, such as the -1 that
        // initData treats as unset, marks neither.
        if (UserSession.getSex() == 1) {
            iv_girl.setVisibility(View.GONE);
            iv_boy.setVisibility(View.VISIBLE);
        } else if (UserSession.getSex() == 0) {
            iv_boy.setVisibility(View.GONE);
            iv_girl.setVisibility(View.VISIBLE);
        } else {
            iv_boy.setVisibility(View.GONE);
            iv_girl.setVisibility(View.GONE);
        }

        // Each row updates the marks and the label at once, then sends sex as "1" or "0" before
        // closing the dialog.
        dialog.findViewById(R.id.rl_boy).setOnClickListener(v -> {
            iv_girl.setVisibility(View.GONE);
            iv_boy.setVisibility(View.VISIBLE);
            tv_sex.setText("男");
            HashMap<String, String> params = new HashMap<>();
            params.put("sex", "1");
            updateUserInfo(params);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.rl_girl).setOnClickListener(v -> {
            iv_girl.setVisibility(View.VISIBLE);
            iv_boy.setVisibility(View.GONE);
            tv_sex.setText("女");
            HashMap<String, String> params = new HashMap<>();
            params.put("sex", "0");
            updateUserInfo(params);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void uploadAvatar() {
        File avatar = new File(avatarPath);
        // Nothing is sent unless the crop output file exists.
        if (avatar.exists()) {
            String url = "https://www.service.example/api/eighth/users/" + UserSession.getPhone() + "/portrait.json";
            // Multipart POST: the file goes in the field avatar with the fixed name portrait.jpg,
            // and the session token is sent as the Authorization header.
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", UserSession.getToken())
                    .addFile("avatar", "portrait.jpg", avatar)
                    .build()
                    .execute(new UploadAvatarCallback(this, this));
        }
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        int sex = UserSession.getSex();
        String phone = UserSession.getPhone();
        String nickName = UserSession.getNickName();
        String birthday = UserSession.getBirthday();
        String firstTrade = UserSession.getFirstTrade();
        String lastTrade = UserSession.getLastTrade();
        String icon = UserSession.getAvatar();
        String province = UserSession.getProvince();
        String city = UserSession.getCity();
        simpleDraweeView.setImageURI(icon);

        // -1 means unset; 0 shows the female label and every other value the male label.
        if (sex == -1) {
            tv_sex.setText("未设置");
        } else {
            tv_sex.setText(sex == 0 ? "女" : "男");
        }
        tv_phone.setText(phone);

        // Null or empty values show the unset placeholder instead.
        if (TextUtils.isEmpty(nickName)) {
            tv_name.setText("未设置");
        } else {
            tv_name.setText(nickName);
        }

        if (TextUtils.isEmpty(birthday)) {
            tv_birthday.setText("未设置");
        } else {
            tv_birthday.setText(birthday);
        }
        if (TextUtils.isEmpty(firstTrade)) {
            tv_trade.setText("未设置");
        } else {
            // The placeholder depends on firstTrade alone; lastTrade is appended after a slash.
            tv_trade.setText(firstTrade + "/" + lastTrade);
        }
        if (TextUtils.isEmpty(province)) {
            tv_area.setText("未设置");
        } else {
            tv_area.setText(province + "/" + city);
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("个人资料");
        // The birthday row shows datePickerDialog, so this must have run before that row can be
        // tapped.
        initDatePicker();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.ll_back_title, R.id.ll_icon, R.id.ll_name, R.id.ll_sex, R.id.ll_birthday, R.id.ll_interests,
            R.id.ll_trade, R.id.ll_area
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_icon:
                // One photo, camera allowed, no GIFs; the result comes back with request code 233.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(this, 233);
                break;
            case R.id.ll_name:
                Intent intent = new Intent(this, NickNameActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_sex:

                showGenderDialog();
                break;
            case R.id.ll_birthday:

                datePickerDialog.show();

                break;
            case R.id.ll_trade:
                Intent i = new Intent(context, UserIndustryActivity.class);
                startActivityForResult(i, 4);
                break;
            case R.id.ll_area:
                // The wheel's callback updates the label and sends province and city together in
                // one request.
                BottomView bottomView = new BottomWheelCityView(context, R.style.BottomViewTheme_Defalut, R.layout.view_wheel_city, (province, city) -> {
                    tv_area.setText(province + "/" + city);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("province", province);
                    params.put("city", city);
                    updateUserInfo(params);
                });
                bottomView.setAnimation(R.style.BottomToTopAnim);
                bottomView.showBottomView(false);
                break;
            case R.id.ll_interests:
                // Started without a result, so nothing here reacts when it closes.
                Intent interest=new Intent(context,TagActivity.class);
                startActivity(interest);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored for every request code, the crop
        // included.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 3:
                    // The nickname screen returns the new name under the extra "name".
                    String name = data.getStringExtra("name");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("name", name);
                    updateUserInfo(params);
                    break;
                case 4:
                    String industry = data.getStringExtra("industry");
                    tv_trade.setText(industry);
                    // The extra must hold a slash, since split[1] is read: "A/B" gives first_trade
                    // "A" and last_trade "B".
                    String[] split = industry.split("/");
                    String firstTrade = split[0];
                    String lastTrade = split[1];
                    HashMap<String, String> params2 = new HashMap<>();
                    params2.put("first_trade", firstTrade == null ? "未设置" : firstTrade);
                    params2.put("last_trade", lastTrade == null ? "未设置" : lastTrade);
                    updateUserInfo(params2);
                    break;
                case 233:
                    // Starts the crop and sets avatarPath, which the REQUEST_CROP case relies on.
                    cropSelectedPhoto(data);
                    break;
                case UCrop.REQUEST_CROP:
                    // The crop has written to avatarPath, so the cropped file is uploaded.
                    uploadAvatar();
                    break;
            }

        }
        // Runs for every result, after the cases above, so the base class still sees each one.
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the two analytics calls
        // match up.
        TCAgent.onPageEnd(this, "个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "个人资料");
    }

    /**
     * Builds a form body from each map entry and sends it as a PUT, with the session token, to the
     * user resource named by phone; UpdateUserInfoCallback handles the reply. Callers pass only
     * the fields they changed.
     */
    public void updateUserInfo(HashMap<String, String> params) {
        String token = UserSession.getToken();
        String url = "https://www.service.example/api/eighth/users/" + UserSession.getPhone() + ".json";
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formBodyBuilder.add(entry.getKey(), entry.getValue());
        }
        OkHttpUtils.put()
                .url(url)
                .addHeader("Authorization", token)
                .requestBody(formBodyBuilder.build())
                .build()
                .execute(new UpdateUserInfoCallback(this, this));
    }

    private void cropSelectedPhoto(Intent data) {
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        // A null or empty selection does nothing; otherwise only the first photo is used.
        if (photos != null && photos.size() != 0) {
            String path = photos.get(0);
            // The crop target is a fixed file in the cache directory, so each crop overwrites the
            // previous one; its parent folder is created if missing.
            avatarPath = StorageUtils.getCacheDirPath(this) + File.separator + "cropper.jpg";
            File avatar2 = new File(avatarPath);
            File parent = avatar2.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            Uri sourceUri = Uri.fromFile(new File(path));
            Uri destinationUri = Uri.fromFile(avatar2);
            if (sourceUri == null || destinationUri == null) {
                return;
            }
            // Square crop; UCrop returns with UCrop.REQUEST_CROP, which onActivityResult handles.
            UCrop.of(sourceUri, destinationUri).withAspectRatio(1, 1)
                    .start(this);

        }
    }
}
