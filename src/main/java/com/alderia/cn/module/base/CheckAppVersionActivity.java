/*
 * Offers and performs an upgrade to another app package. checkUpgrade reads upgrade details from
 * the stored interfaces JSON and, when a download URL is present and the package differs from this
 * app's, shows a dialog whose button starts downloadApk. The download runs through
 * UpdateDownloadCallback, which sets apkFile on success and calls checkInstallPermission; that
 * method obtains the unknown-sources install permission where the OS requires it, and installApk
 * then launches the system installer. apkFile is the state shared between the callback and
 * installApk, so installing relies on a finished download.
 */
package com.alderia.cn.module.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.model.Interfaces;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import rx.permission.request.PermissionRequester;

public abstract class CheckAppVersionActivity extends BaseActivity {

   /**
    * Set by UpdateDownloadCallback when a download completes; installApk reads it, so it must not
    * be called before then.
    */
   File apkFile;

   protected void checkUpgrade() {

        Interfaces interfaces = null;
        try {
            interfaces = JSON.parseObject(UserSession.getInterfacesJson(),Interfaces.class);
        }catch (Exception e){
            LogUtil.debug(e.toString());
        }
        String packageName = null;
        String apkUrl = null;
        if (interfaces != null) {
            Interfaces.UpgradeBean upgrade = interfaces.getUpgrade();
            if (upgrade != null) {
                packageName = upgrade.getPackage_name();
                apkUrl = upgrade.getDownload();
            }
        }
        // No URL means nothing to download, whatever the package name says.
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        //判断是不是当前APP
        if(getPackageName().equals(packageName)){
            return ;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("此APP需要升级");
        builder.setMessage("因为某些原因此APP将停止更新\n请尽快升级到新的APP");
        // Copies are needed because apkUrl and packageName are reassigned above, so the lambda
        // cannot capture them directly.
        final String finalApkUrl = apkUrl;
        final String finalPackageName = packageName;
        builder.setPositiveButton("升级", (dialog, which) -> downloadApk(finalApkUrl, finalPackageName));

        builder.show();

    }

    /**
     * 检查是否有安装权限
     */
    final void checkInstallPermission(){
        // Before Android 8.0 there is no per-app install permission, so installation proceeds at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls(); //有安装未知来源应用权限
            if (!haveInstallPermission) {
                new PermissionRequester(this).request(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}).subscribe(granted -> {
                    if (granted) {
                        installApk(this);
                    } else {
                        // When the request is refused, opens the system page for this app's
                        // unknown-sources setting; the result comes back to onActivityResult under
                        // 10012.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        startActivityForResult(intent, 10012);
                    }
                });
            } else {
                installApk(this);
            }
        } else {
            installApk(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only for request 10012 and only if the permission is now granted or the OS
        // predates it, so leaving the settings page without granting ends the flow.
        if(requestCode==10012 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls())){
            checkInstallPermission();
        }
    }

    /**
     * 下载APK程序
     */
    private void downloadApk(String apkUrl, String packageName) {
        UpdateDownloadCallback downloadCallback;
        String targetPath= StorageUtils.getDownloadPath(this);
        // The file name comes from the configured package name, e.g. com.example.app gives
        // com.example.app.apk in the download folder.
        String fileName = packageName + ".apk";
        File target = new File(targetPath, fileName);
        // A name with path parts is refused: base /d/dl with name ../x.apk resolves to /d/x.apk,
        // which lies outside, so the download is skipped.
        if (!isInsideFolder(new File(targetPath), target)) {
            LogUtil.debug("invalid apk file name: " + fileName);
            return;
        }
        if (target.exists()) {
            target.delete();
        }
        downloadCallback = new UpdateDownloadCallback(this,targetPath,fileName);
        // A timestamp query parameter makes each request URL distinct, so an intermediate cache
        // does not serve an older APK.
        OkHttpUtils
                .get()
                .url(apkUrl+"?t="+System.currentTimeMillis())
                .build()
                .execute(downloadCallback);
    }

    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops sibling prefixes from matching: /d/dl2/x.apk starts
            // with /d/dl but not with /d/dl/, so it is rejected.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 安装应用
     *
     * @param context 上下文
     */
    public void installApk(Context context) {
        // apkFile must already be set by the download callback; its path is copied into a new File
        // before use.
        String filePath = apkFile.getPath();
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", file );
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK allows starting from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
