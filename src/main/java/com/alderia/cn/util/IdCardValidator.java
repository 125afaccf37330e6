package com.alderia.cn.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Interfaces;
import com.alderia.cn.module.launch.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's general helper, despite its name: input checks (ID card, phone, e-mail), the user's
 * level and permissions from {@link Interfaces}, logout, device info, the permission-refused
 * dialog, GPS and navigation, and links in shared text.
 */
public class IdCardValidator {

    private static final IdCardValidator INSTANCE = new IdCardValidator();

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    private IdCardValidator() {
    }

    public static IdCardValidator getInstance() {
        return INSTANCE;
    }

    // ---- checks ----

    /** An 18-character ID-card number: 17 digits with a real birth date, then the check character. */
    public boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(idCard.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public boolean isPhoneValid(String phone) {
        return isValidPhone(phone);
    }

    public boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    // ---- level and permissions ----

    /**
     * [0] is the user's level (0 to 5): the highest level whose lower bound in active_rule the
     * credit reaches. No rule gives level 0.
     */
    public int[] getLevels(Interfaces interfaces, int credit) {
        int level = 0;
        Interfaces.ActiveRuleBean rule = interfaces == null ? null : interfaces.getActive_rule();
        if (rule != null) {
            int[] lows = {rule.getOne_low(), rule.getTwo_low(), rule.getThree_low(), rule.getFour_low(), rule.getFive_low()};
            for (int i = 0; i < lows.length; i++) {
                if (credit >= lows[i]) {
                    level = i + 1;
                }
            }
        }
        return new int[]{level};
    }

    /**
     * True when a config entry for this interface code lets the signed-in user in: the user's
     * value of the entry's user_attribute (a user field such as role or c_f_id) is one of its
     * comma-separated user_values.
     */
    public boolean hasPermission(Interfaces interfaces, int code) {
        List<Interfaces.InterfacesBean> config = interfaces == null ? null : interfaces.getConfig();
        if (config == null) {
            return false;
        }
        for (Interfaces.InterfacesBean item : config) {
            if (item == null || item.getInterface_name() != code
                    || TextUtils.isEmpty(item.getUser_attribute()) || item.getUser_values() == null) {
                continue;
            }
            String value = UserSession.getUserValue(item.getUser_attribute());
            if (value == null) {
                continue;
            }
            for (String allowed : item.getUser_values().split(",")) {
                if (allowed.trim().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- session ----

    /** Forgets the session and restarts the app at its start screen, logged out. */
    public void logout(Context context) {
        UserSession.clear();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // ---- device ----

    public String getSystem() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    /** The push alias sent at registration, before the user has an id: the mobile number. */
    public String getJpushAlias(String mobile) {
        return mobile == null ? "" : mobile.trim();
    }

    // ---- dialogs ----

    /**
     * Says a permission was refused and offers the app's settings page (opened for requestCode
     * from an Activity). With finish, cancelling also closes the Activity that needed it.
     */
    public void showPermissionDialog(Context context, String message, int requestCode, boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (finish && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        builder.show();
    }

    public void show(Context context, String message, int requestCode, boolean finish) {
        showPermissionDialog(context, message, requestCode, finish);
    }

    // ---- location ----

    public boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Hands the destination to a map app; without one, says so. */
    public void startNavigation(Context context, double lat, double lng, String address) {
        String label = address == null ? "" : "(" + Uri.encode(address) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + label));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "未安装地图应用");
        }
    }

    // ---- links ----

    /** The first http(s) link in the text, or null. */
    public String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public String extractLink(String text) {
        return extractUrl(text);
    }
}
