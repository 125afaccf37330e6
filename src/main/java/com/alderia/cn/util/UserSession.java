/*
 * Every value lives in one private preferences file, with the user object kept as JSON under a
 * single key and parsed lazily into a static cache that save and clear reset. Getters read that
 * cache by the server's field names and return null, zero or a stated fallback for a missing
 * field. init must run first, since prefs stays null until then and every other method
 * dereferences it. Writes use apply, so the in-memory preferences change at once while the disk
 * write is queued.
 */
package com.alderia.cn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.model.UserInfo;

/**
 * The signed-in user's session, kept in SharedPreferences: the token, the user as the server last
 * sent it (stored as JSON, read by key), and a few values the app keeps itself. The code reads
 * several values under more than one name; those names delegate to one member.
 */
public final class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_INTERFACES = "interfaces";
    private static final String KEY_AREA_ID = "area_id";
    private static final String KEY_INVITE_SHOWN = "invite_shown";
    private static final String KEY_SIGN_DATE = "sign_date";
    private static final String KEY_IDENTIFIED_NAME = "identified_name";
    private static final String KEY_IDENTIFIED_ID = "identified_id";

    private static SharedPreferences prefs;
    /**
     * The parsed user: null means not parsed yet, and user() fills it on the next read.
     */
    private static JSONObject user;

    private UserSession() {
    }

    /** Called once by App.onCreate. */
    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Dropping the cache makes the first read come from the stored JSON.
        user = null;
    }

    private static String getString(String key) {
        return prefs.getString(key, null);
    }

    private static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ---- token and login state: the user is logged in while a token is stored ----

    public static void saveToken(String token) {
        // Android treats a null value as removing the key, so saveToken(null) leaves the user
        // logged out.
        putString(KEY_TOKEN, token);
    }

    /** The Authorization header value; empty when signed out, as a header value may not be null. */
    public static String getToken() {
        // Unlike the getString helper, a missing token gives "" here rather than null.
        return prefs.getString(KEY_TOKEN, "");
    }

    public static String getAuthorization() {
        return getToken();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static boolean isLoggedIn() {
        // isEmpty covers both a token never saved and one saved as "".
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /** The state follows the token: false drops the token and the user, true keeps what is stored. */
    public static void setLoggedIn(boolean loggedIn) {
        // Passing true changes nothing.
        if (!loggedIn) {
            clear();
        }
    }

    /** Forgets everything stored for the user (logout). */
    public static void clear() {
        // This wipes the whole preferences file: besides the token and user, the interfaces JSON,
        // area id, invite flag, sign date and identified name and id are all removed.
        prefs.edit().clear().apply();
        user = null;
    }

    // ---- the user ----

    public static void save(UserInfo.UserBean bean) {
        putString(KEY_USER, JSON.toJSONString(bean));
        // The cache is reset so the next read parses the new JSON rather than serving the old
        // fields.
        user = null;
    }

    public static void saveUser(UserInfo.UserBean bean) {
        save(bean);
    }

    private static JSONObject user() {
        if (user == null) {
            String json = getString(KEY_USER);
            JSONObject parsed = null;
            try {
                // A missing key gives null, and malformed JSON is caught and logged instead of
                // thrown.
                parsed = json == null ? null : JSON.parseObject(json);
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            // An empty object stands in for a missing or broken user, so getters never see null;
            // it is cached, so bad JSON is parsed once until the next save or clear.
            user = parsed != null ? parsed : new JSONObject();
        }
        return user;
    }

    private static String userString(String key) {
        // fastjson's getString returns toString of the stored value, so a number 5 comes back as
        // "5"; this lets getUserValue match numeric fields such as role against text.
        return user().getString(key);
    }

    private static int userInt(String key, int fallback) {
        Object value = user().get(key);
        // Only a Number counts, so a string "3" or a missing field gives the fallback, and a
        // decimal 2.7 truncates to 2.
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private static float userFloat(String key) {
        Object value = user().get(key);
        // e.g. gold 12.5 gives 12.5f; a missing or non-numeric value gives 0.
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    /** The stored user's value of a field (e.g. "role"), as text; null when it has none. */
    public static String getUserValue(String key) {
        return userString(key);
    }

    public static String getUserId() {
        // With no stored user this returns "0", never null.
        return String.valueOf(userInt("id", 0));
    }

    public static String getUid() {
        return getUserId();
    }

    public static String getPhone() {
        return userString("mobile");
    }

    public static String getTel() {
        return getPhone();
    }

    public static String getAccNbr() {
        return getPhone();
    }

    public static String getAvatar() {
        return userString("avatar");
    }

    public static String getAvatarUrl() {
        return getAvatar();
    }

    public static String getImageUrl() {
        return getAvatar();
    }

    public static String getHeaderImageUrl() {
        return getAvatar();
    }

    public static void setAvatar(String avatar) {
        // The cached object is changed in place and then written back whole, so other fields
        // survive; with no stored user the saved JSON holds only the avatar.
        JSONObject u = user();
        u.put("avatar", avatar);
        putString(KEY_USER, u.toJSONString());
    }

    public static String getName() {
        return userString("name");
    }

    public static String getUserName() {
        return getName();
    }

    public static String getNickname() {
        return getName();
    }

    public static String getNickName() {
        return getName();
    }

    /** 0 女, 1 男, -1 not set. */
    public static int getSex() {
        // The fallback of -1 keeps "not set" apart from 0.
        return userInt("sex", -1);
    }

    public static int getGender() {
        return getSex();
    }

    public static String getBirthday() {
        return userString("birthday");
    }

    public static String getFirstTrade() {
        return userString("first_trade");
    }

    public static String getLastTrade() {
        return userString("last_trade");
    }

    public static String getProvince() {
        return userString("province");
    }

    public static String getCity() {
        return userString("city");
    }

    public static String getProvinceName() {
        return getProvince();
    }

    public static String getCityName() {
        return getCity();
    }

    public static int getFirstClassId() {
        return userInt("c_f_id", 0);
    }

    public static int getSecondClassId() {
        return userInt("c_s_id", 0);
    }

    public static int getCompanyId() {
        // The same c_f_id value as getFirstClassId.
        return getFirstClassId();
    }

    public static String getCompanyName() {
        return userString("company_name");
    }

    public static String getParentCompanyName() {
        return userString("c_f_name");
    }

    public static String getChildCompanyName() {
        return userString("c_s_name");
    }

    public static int getUserLevel() {
        return userInt("level", 0);
    }

    public static int getRole() {
        return userInt("role", 0);
    }

    public static int getUserType() {
        return getRole();
    }

    public static int getPartnerStatus() {
        return userInt("status", 0);
    }

    public static int getPartnerType() {
        return getPartnerStatus();
    }

    public static int getShopType() {
        return getPartnerStatus();
    }

    /** 网红值. */
    public static int getCredit() {
        // The server sends this value as the actives field.
        return userInt("actives", 0);
    }

    public static int getWhz() {
        return getCredit();
    }

    /** The wallet screen's auth value, which WalletUserInfoCallback fills from c_f_id. */
    public static int getAuth() {
        return getFirstClassId();
    }

    /** Cash balance (现金), a numeric string. */
    public static String getBalance() {
        // Kept as text; a numeric JSON value comes back through its toString.
        return userString("balance");
    }

    public static String getXianjin() {
        return getBalance();
    }

    public static String getCashBalance() {
        return getBalance();
    }

    /** Coins (金币). */
    public static float getGold() {
        return userFloat("gold");
    }

    public static float getJinbi() {
        return getGold();
    }

    public static float getCoinBalance() {
        return getGold();
    }

    /** Points (积分). */
    public static int getJifen() {
        // Points come from the honor field.
        return userInt("honor", 0);
    }

    public static int getPointsBalance() {
        return getJifen();
    }

    // ---- values the app keeps itself ----

    public static String getInterfacesJson() {
        // The raw JSON string, null until set; parsing it is up to the caller.
        return getString(KEY_INTERFACES);
    }

    public static String getInterfaces() {
        return getInterfacesJson();
    }

    public static void setInterfacesJson(String json) {
        putString(KEY_INTERFACES, json);
    }

    public static int getAreaId() {
        // Stored as an int in its own key, outside the user object, with 0 when unset.
        return prefs.getInt(KEY_AREA_ID, 0);
    }

    public static void setAreaId(int areaId) {
        prefs.edit().putInt(KEY_AREA_ID, areaId).apply();
    }

    public static boolean isInviteShown() {
        return prefs.getBoolean(KEY_INVITE_SHOWN, false);
    }

    public static void setInviteShown(boolean shown) {
        prefs.edit().putBoolean(KEY_INVITE_SHOWN, shown).apply();
    }

    public static String getSignDate() {
        // Defaults to "" rather than null.
        return prefs.getString(KEY_SIGN_DATE, "");
    }

    public static void saveSignDate(String date) {
        putString(KEY_SIGN_DATE, date);
    }

    /** "" until the user gives one: the order form sends it as it is. */
    public static String getIdentifiedName() {
        return prefs.getString(KEY_IDENTIFIED_NAME, "");
    }

    public static void setIdentifiedName(String name) {
        putString(KEY_IDENTIFIED_NAME, name);
    }

    public static String getIdentifiedId() {
        return prefs.getString(KEY_IDENTIFIED_ID, "");
    }

    public static void setIdentifiedId(String id) {
        putString(KEY_IDENTIFIED_ID, id);
    }
}
