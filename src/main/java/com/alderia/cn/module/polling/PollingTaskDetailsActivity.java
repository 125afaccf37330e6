/*
 * Screen where the user completes an inspection task by taking three photos within 200 metres of
 * the task's location and uploading them. initView relies on inspection, headerImageUrl and
 * pollingPhotoDao, which initData sets, so initData must run first. Each location fix sets
 * currentLocation and distanceToTarget, and these two fields gate the camera. Camera results are
 * compressed with Luban and handed to callback classes. Today's photo paths live in a PollingPhoto
 * row whose id is the inspection id; initView restores them, and commit uploads them with that
 * row's coordinates.
 */
package com.alderia.cn.module.polling;

import rx.permission.request.PermissionRequester;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JTimeTransform;
import com.alderia.cn.App;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Polling;
import com.alderia.cn.model.PollingPhoto;
import com.alderia.cn.model.PollingPhotoDao;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.OpenGPSDialog;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import top.zibin.luban.Luban;

public class PollingTaskDetailsActivity extends BaseActivity {

    private PermissionRequester rxPermissions;

    /**
     * Task passed in under the intent extra "key". Its lat and lng are strings that are parsed as
     * doubles for the distance check and the scope screen.
     */
    private Polling.InspectionsBean inspection;

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;

    @BindView(R.id.ll_photo_1)
    LinearLayout ll_photo_1;

    @BindView(R.id.ll_photo_2)
    LinearLayout ll_photo_2;

    @BindView(R.id.ll_photo_3)
    LinearLayout ll_photo_3;

    @BindView(R.id.simpleDraweeView_photo_1)
    SimpleDraweeView simpleDraweeView_photo_1;

    @BindView(R.id.simpleDraweeView_photo_2)
    SimpleDraweeView simpleDraweeView_photo_2;

    @BindView(R.id.simpleDraweeView_photo_3)
    SimpleDraweeView simpleDraweeView_photo_3;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_distance)
    TextView tv_distance;

    /**
     * Single-fix client with mock locations and cache disabled. Each startLocation call yields a
     * fresh fix for LocationChangeListener.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Rebuilt from photoDir, inspectionId and the slot number each time it is used, so capture and
     * compression agree on one file.
     */
    private String currentPhotoPath;

    PollingPhotoDao pollingPhotoDao;

    private String headerImageUrl;
    private String photoDir;

    /**
     * Null until the first successful fix. takePhoto refuses to open the camera while it is null.
     */
    DPoint currentLocation;

    /**
     * Names the photo files and is the key of the PollingPhoto row and part of the upload URL.
     */
    int inspectionId;
    /**
     * initView fills these from today's stored paths. Commit requires all three to be non-null and
     * to exist on disk.
     */
    File firstPhotoFile;
    File secondPhotoFile;
    File thirdPhotoFile;

    /**
     * Metres from the last fix to the task point. It stays 0 before any fix, but the
     * currentLocation null check blocks photos first.
     */
    private float distanceToTarget;

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("拍照完成任务");

        simpleDraweeView.setImageURI(headerImageUrl);
        tv_name.setText(inspection.getPerformer_name());
        tv_title.setText(inspection.getName());

        // A record from an earlier day is deleted. A record from today restores each photo whose
        // file still exists by hiding that slot's placeholder layout and showing the image
        // instead.
        PollingPhoto pollingPhoto = queryPollingPhoto();
        if(pollingPhoto != null){
            // Days are compared as yyyy-MM-dd strings built from seconds. For example, a photo
            // taken at 23:59 and viewed at 00:01 the next day falls on a different day, so its
            // record is dropped.
            JTimeTransform jTimeTransformTask = new JTimeTransform(pollingPhoto.getTimeMillis() / 1000);
            String taskDay = jTimeTransformTask.toString("yyyy-MM-dd");

            long currentTimeMillis = System.currentTimeMillis();
            JTimeTransform jTimeTransformCurrent = new JTimeTransform(currentTimeMillis / 1000);
            String currentDay = jTimeTransformCurrent.toString("yyyy-MM-dd");

            if(taskDay.equals(currentDay)){
                String photoPath1 = pollingPhoto.getPhotoPath1();
                String photoPath2 = pollingPhoto.getPhotoPath2();
                String photoPath3 = pollingPhoto.getPhotoPath3();

                if (photoPath1 != null) {
                    // The File is kept even if it no longer exists, so commit can name which photo
                    // was deleted.
                    firstPhotoFile = new File(photoPath1);
                    if(firstPhotoFile.exists()){
                        ll_photo_1.setVisibility(View.GONE);
                        simpleDraweeView_photo_1.setVisibility(View.VISIBLE);
                        simpleDraweeView_photo_1.setImageURI("file:///" + photoPath1);
                    }
                }

                if (photoPath2 != null) {
                    secondPhotoFile = new File(photoPath2);
                    if(secondPhotoFile.exists()){
                        ll_photo_2.setVisibility(View.GONE);
                        simpleDraweeView_photo_2.setVisibility(View.VISIBLE);
                        simpleDraweeView_photo_2.setImageURI("file:///" + photoPath2);
                    }
                }

                if (photoPath3 != null) {
                    thirdPhotoFile = new File(photoPath3);
                    if(thirdPhotoFile.exists()){
                        ll_photo_3.setVisibility(View.GONE);
                        simpleDraweeView_photo_3.setVisibility(View.VISIBLE);
                        simpleDraweeView_photo_3.setImageURI("file:///" + photoPath3);
                    }
                }
            }else{
                //删除今天以前的拍照记录
                pollingPhotoDao.deleteByKey(pollingPhoto.getId());
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_polling_task_details;
    }

    @Override
    protected void initData() {
        // The DAO comes from the application's DaoSession. queryPollingPhoto and the initView
        // cleanup both use it.
        pollingPhotoDao = ((App) getApplication()).getDaoSession().getPollingPhotoDao();

        Intent intent = getIntent();
        // Callers must put the inspection under "key", because getId is called on it directly.
        inspection = (Polling.InspectionsBean) intent.getSerializableExtra("key");
        inspectionId = inspection.getId();

        //照片文件保存位置
        photoDir = StorageUtils.getStorageDir(this);

        headerImageUrl = UserSession.getHeaderImageUrl();
        rxPermissions = new PermissionRequester(this);

        // The client must exist before checkGpsAndLocate runs, since startLocation does nothing
        // while it is null.
        initLocationClient();

        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            checkGpsAndLocate();
        } else {
            // Request one permission
            rxPermissions
                    .request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                    .subscribe(granted -> {
                        if (granted) {
                            checkGpsAndLocate();
                        } else {
                            IdCardValidator.getInstance().showPermissionDialog(context, "你已拒绝获取位置信息权限，为保证你能正常定位，请开启该权限。", 10, true);
                        }
                    });
        }
    }

    @Override
    protected void onDataReady() {

    }

    @OnClick({R.id.ll_back_title,
            R.id.ll_photo_1, R.id.ll_photo_2, R.id.ll_photo_3,
            R.id.simpleDraweeView_photo_1, R.id.simpleDraweeView_photo_2, R.id.simpleDraweeView_photo_3,
            R.id.tv_scope,
            R.id.tv_location,
            R.id.btn_commit
    })
    public void click(View view){
        Intent intent;
        // A slot's placeholder layout and its photo view both map to the same slot number, 1 to 3.
        // That number also serves as the camera request code.
        switch (view.getId()) {

            case R.id.ll_photo_1://拍第一张照片
            case R.id.simpleDraweeView_photo_1:
                requestCameraAndTakePhoto(1);
                break;

            case R.id.ll_photo_2://拍第二张照片
            case R.id.simpleDraweeView_photo_2:
                requestCameraAndTakePhoto(2);
                break;

            case R.id.ll_photo_3://拍第三张照片
            case R.id.simpleDraweeView_photo_3:
                requestCameraAndTakePhoto(3);
                break;

            case R.id.ll_back_title:
                finish();
                break;

            case R.id.tv_scope://查看目标范围
                String lat = inspection.getLat();
                String lng = inspection.getLng();

                // A non-numeric task coordinate makes parseDouble throw here and in
                // LocationChangeListener.
                double v = Double.parseDouble(lat);
                double lngV = Double.parseDouble(lng);

                DPoint targetDPoint = new DPoint(v, lngV);

                intent = new Intent(this, PollingScopeActivity.class);
                intent.putExtra("key", targetDPoint);
                intent.putExtra("address", inspection.getAddress());
                startActivity(intent);
                break;

            case R.id.tv_location:
                startLocation();
                break;

            case R.id.btn_commit://提交
                // Null means the slot was never restored or captured. A non-null file may still
                // have been removed from storage, so each file is checked in order and the first
                // missing one is reported.
                if(firstPhotoFile != null && secondPhotoFile != null && thirdPhotoFile != null){
                    if (firstPhotoFile.exists()) {
                        if (secondPhotoFile.exists()) {
                            if (thirdPhotoFile.exists()) {
                                uploadPhotos();
                            } else {
                                ToastUtils.show(this, "第三张图片被删除了~~");
                            }
                        } else {
                            ToastUtils.show(this, "第二张图片被删除了~~");
                        }
                    } else {
                        ToastUtils.show(this, "第一张图片被删除了~~");
                    }
                }else{
                    ToastUtils.show(this, "必须拍三张照片哦~~");
                }
                break;

            default:
                break;
        }
    }

    /**
     * When GPS is off, a dialog opens the location settings with request code 4. onActivityResult
     * then re-runs this check, so locating starts once the user comes back with GPS on.
     */
    private void checkGpsAndLocate() {
        if (IdCardValidator.getInstance().isGpsEnabled(this)) {
            startLocation();
        } else {
            OpenGPSDialog openGPSDialog = new OpenGPSDialog(this);
            openGPSDialog.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 4);
            });
            openGPSDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 3 are captures for the matching slot. Only a successful capture is
        // compressed, so a cancelled capture leaves the slot as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                    compressPhoto(requestCode);
                    break;
                default:
                    break;
            }
        }

        // Code 4 is checked outside the RESULT_OK test because the GPS state is re-read directly
        // instead of being taken from the result.
        if (requestCode == 4) {
            checkGpsAndLocate();
        }
    }

    /**
     * Same pattern as the location permission. A denial shows the permission dialog with request
     * code 10.
     */
    private void requestCameraAndTakePhoto(int requestCode){
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            takePhoto(requestCode);
        } else {
            // Request one permission
            rxPermissions
                    .request(new String[]{Manifest.permission.CAMERA})
                    .subscribe(granted -> {
                        if (granted) {
                            takePhoto(requestCode);
                        } else {
                            IdCardValidator.getInstance().showPermissionDialog(context, "你已拒绝获取打开相机权限，为保证你能正常拍照，请开启该权限。", 10, false);
                        }
                    });
        }
    }

    private void takePhoto(int requestCode) {

        if (currentLocation == null) {
            ToastUtils.show(this, "定位中，请稍等~~");
            return;
        }

        // A distance of exactly 200 m is still allowed. For example, 199.8 opens the camera and
        // 200.5 is refused.
        if(distanceToTarget > 200){
            ToastUtils.show(this, "未在允许范围内，不能拍照");
            return;
        }

        // The name is fixed per inspection and slot, for example photo_42_2.jpg for slot 2 of
        // inspection 42, so retaking a slot writes to the same path.
        currentPhotoPath = photoDir + File.separator + "photo_" + inspectionId + "_" + requestCode + ".jpg";

        File tempFile = new File(currentPhotoPath);
        //Android 7.0 及以上需通过 FileProvider 生成文件 Uri
        Uri mUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority built here must match the FileProvider declared for the app, or
            // getUriForFile throws.
            mUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
        } else {
            mUri = Uri.fromFile(tempFile);
        }

        Intent intent1 = new Intent();
        intent1.setAction("android.media.action.IMAGE_CAPTURE");
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        // The slot number travels as the request code, so onActivityResult knows which file to
        // compress.
        startActivityForResult(intent1, requestCode);
    }

    private void compressPhoto(int requestCode) {
        Luban.Builder builderPhoto = Luban.with(this);

        // Recomputes the path takePhoto used, because the slot alone identifies the captured file.
        currentPhotoPath = photoDir + File.separator + "photo_" + inspectionId + "_" + requestCode + ".jpg";
        builderPhoto.load(currentPhotoPath);
        builderPhoto.setTargetDir(photoDir);

        // Output goes to photoDir. The slot is passed on so the callback knows which photo it
        // compressed.
        builderPhoto.setCompressListener(new PollingPhotoCompressCallback(this, requestCode));
        builderPhoto.launch();
    }

    /**
     * Compresses a given existing file into photoDir and passes the slot and inspection id to
     * PollingPhotoSaveCallback.
     */
    final void compressPhotoFile(File photoFile, int requestCode, long inspectionId) {
        Luban.Builder builderPhoto = Luban.with(this);

        builderPhoto.load(photoFile.getPath());
        builderPhoto.setTargetDir(photoDir);

        builderPhoto.setCompressListener(new PollingPhotoSaveCallback(this, requestCode, inspectionId));
        builderPhoto.launch();
    }

    private class LocationChangeListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 marks a usable fix. Any other code is only logged and keeps the
                // previous location and distance.
                if (amapLocation.getErrorCode() == 0) {
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    currentLocation = new DPoint(latitude, longitude);

                    String lat2 = inspection.getLat();
                    String lng2 = inspection.getLng();

                    double v2 = Double.parseDouble(lat2);
                    double lngV2 = Double.parseDouble(lng2);

                    DPoint targetDPoint = new DPoint(v2, lngV2);

                    // Straight-line metres. For example, 150.3 shows the in-range status and
                    // allows photos, while 250.0 shows out-of-range. The float is printed as is,
                    // decimals included.
                    distanceToTarget = CoordinateConverter.calculateLineDistance(currentLocation, targetDPoint);

                    if(distanceToTarget > 200){
                        tv_status.setText("当前不在允许范围内");
                    }else{
                        tv_status.setText("已进入允许范围");
                    }

                    tv_distance.setText("距离目标地点：" + distanceToTarget + "米");
                } else {
                    LogUtil.debug(amapLocation.getErrorInfo());
                }

            }
        }
    }

    private void initLocationClient() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(new LocationChangeListener());
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // With single-fix mode, each startLocation call delivers one result. Tapping tv_location
        // asks for a new fix and refreshes the distance.
        clientOption.setOnceLocation(true);

        clientOption.setOnceLocationLatest(true);

        //设置是否允许模拟位置
        clientOption.setMockEnable(false);
        //设置是否开启定位缓存机制
        clientOption.setLocationCacheEnable(false);

        locationClient.setLocationOption(clientOption);
    }

    private void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (locationClient != null) {
            // Stops any pending request so no fix is delivered to the destroyed screen's views.
            locationClient.stopLocation();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts under the same page name.
        TCAgent.onPageEnd(this, "拍照完成任务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "拍照完成任务");
    }

    private void uploadPhotos(){
        // The upload sends the coordinates stored in the PollingPhoto row, not currentLocation.
        // With no row, nothing is sent and no message is shown.
        PollingPhoto pollingPhoto = queryPollingPhoto();
        if(pollingPhoto != null){
            double lat = pollingPhoto.getLatitude();
            double lng = pollingPhoto.getLongitude();

            String url = "https://www.service.example/api/v6/inspections/" + inspectionId + "/participate.json";
            // Multipart POST with the session's Authorization header, the three photo files and
            // the stored coordinates. PollingTaskUploadCallback receives the result.
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", UserSession.getAuthorization())
                    .addParams("lat", lat+"")
                    .addParams("lng", lng+"")
                    .addFile("first", firstPhotoFile.getName(), firstPhotoFile)
                    .addFile("second", secondPhotoFile.getName(), secondPhotoFile)
                    .addFile("third", thirdPhotoFile.getName(), thirdPhotoFile)
                    .build()
                    .execute(new PollingTaskUploadCallback(this, this));
        }
    }

    final PollingPhoto queryPollingPhoto(){
        // The inspection id is the row id, so at most one row matches. unique returns null when
        // none does.
        return pollingPhotoDao.queryBuilder().where(PollingPhotoDao.Properties.Id.eq(inspectionId)).build().unique();
    }

}
