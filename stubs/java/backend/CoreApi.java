/*
 * Stand-in backend: accounts, sign-in, registration, verification codes, the user and the badges.
 *
 * State (core.json): users (rows in the shape of the app's UserInfo.UserBean, plus the server-only
 * password, openid and unionid), tokens (token -> user id), codes (mobile -> the last verification
 * code sent, used once), interfaces (the app's model Interfaces: level thresholds and permission
 * config, handed out with the user), uploads (file name -> base64 bytes, served at /uploads/NAME).
 * Badge counts read bulletins (global; a row is read by the users whose ids are in its read_by)
 * and reminds (per user_id; status true is read), which the message endpoints fill.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;

final class CoreApi {
    private static final Random RANDOM = new Random();

    private CoreApi() {
    }

    static void register(Backend b) {
        b.seed("core.json");
        List<String> avatars = new ArrayList<>();
        for (JSONObject user : Backend.where(b.table("users"), "id", null)) {
            avatars.add(user.getString("avatar"));
        }
        drawImages(b, avatars);

        b.route("POST", "/api/eighth/users/signin.json", r -> {
            JSONObject user = find(b.table("users"), "mobile", r.param("mobile"));
            if (user == null) {
                // The app opens registration on a 404.
                throw new Backend.Reply(404, obj("status", 1, "message", "该手机号未注册"));
            }
            if (user.getString("password") == null || !user.getString("password").equals(r.param("password"))) {
                return obj("status", 1, "message", "手机号或密码错误");
            }
            return signedIn(b, r, user);
        });

        b.route("POST", "/api/eighth/users/medium_signin.json", r -> {
            String openid = r.param("openid");
            JSONObject user = openid == null || openid.isEmpty() ? null : find(b.table("users"), "openid", openid);
            if (user == null) {
                throw new Backend.Reply(404, obj("status", 1, "message", "请先注册"));
            }
            return signedIn(b, r, user);
        });

        b.route("POST", "/api/eighth/users/verification_code.json", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                return obj("success", 0, "error", "请输入正确的手机号！");
            }
            sendCode(b, mobile);
            return obj("success", 1);
        });

        b.route("POST", "/api/eighth/users/register.json", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                return obj("error", "请输入正确的手机号！");
            }
            if (!checkCode(b, mobile, r.param("verification"))) {
                return obj("error", "验证码错误");
            }
            JSONObject user = find(b.table("users"), "mobile", mobile);
            if (user == null) {
                user = insert(b.table("users"), newUser(mobile));
                user.put("name", r.param("name") == null ? "" : r.param("name"));
            }
            // A WeChat account verified by phone: the phone's account now signs in with it too.
            for (String key : new String[]{"openid", "unionid"}) {
                if (r.param(key) != null && !r.param(key).isEmpty()) {
                    user.put(key, r.param(key));
                }
            }
            byte[] avatar = r.file("avatar");
            if (avatar != null && avatar.length > 0) {
                user.put("avatar", upload(b, "avatar_" + user.getIntValue("id") + ".jpg", avatar));
            }
            user.put("last_login_time", now());
            return obj("token", b.issueToken(user));
        });

        b.route("GET", "/api/eighth/users.json", r -> userReply(b, r, r.user()));

        b.route("PUT", "/api/eighth/users/{key}.json", r -> {
            JSONObject user = r.user();
            for (String key : new String[]{"name", "sex", "birthday", "province", "city", "first_trade",
                    "last_trade", "c_f_id", "c_s_id", "c_t_id", "dept_id", "job_id"}) {
                String value = r.param(key);
                if (value != null) {
                    user.put(key, user.get(key) instanceof Number ? (Object) Integer.valueOf(value.trim()) : value);
                }
            }
            JSONObject branch = find(b.table("companies"), "id", user.get("c_s_id"));
            if (r.param("c_s_id") != null && branch != null) {
                // A branch belongs to one first-level company: the user's follows it.
                JSONObject first = find(b.table("companies"), "id", branch.get("parent_id"));
                user.put("c_f_id", first.getIntValue("id"));
                user.put("c_f_name", first.getString("name"));
                user.put("company_name", first.getString("name"));
            }
            for (String level : new String[]{"c_f", "c_s", "c_t"}) {
                JSONObject company = find(b.table("companies"), "id", user.get(level + "_id"));
                if (r.param(level + "_id") != null && company != null) {
                    user.put(level + "_name", company.getString("name"));
                }
            }
            if (r.param("user_tag") != null) {
                JSONArray tags = new JSONArray();
                for (String t : r.param("user_tag").split(",")) {
                    if (!t.trim().isEmpty()) {
                        tags.add(Integer.valueOf(t.trim()));
                    }
                }
                user.put("tag", tags);
            }
            return userReply(b, r, user);
        });

        b.route("GET", "/api/eighth/notices/badge.json", r -> {
            int me = r.user().getIntValue("id");
            int notice = 0;
            for (Object o : b.table("bulletins")) {
                JSONArray readBy = ((JSONObject) o).getJSONArray("read_by");
                if (readBy == null || !readBy.contains(me)) {
                    notice++;
                }
            }
            int apprise = 0;
            for (JSONObject remind : Backend.where(b.table("reminds"), "user_id", me)) {
                if (!remind.getBooleanValue("status")) {
                    apprise++;
                }
            }
            return obj("notice", notice, "apprise", apprise);
        });

        b.route("GET", "/uploads/{name}", r -> {
            String data = b.db.getJSONObject("uploads").getString(r.var("name"));
            if (data == null) {
                throw new Backend.Reply(404, obj("error", "not found"));
            }
            return Base64.getDecoder().decode(data);
        });
    }

    /** Sends (here: stores and logs) a new six-digit code for the mobile and returns it. */
    static String sendCode(Backend b, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        b.db.getJSONObject("codes").put(mobile, code);
        System.out.println("backend: verification code for " + mobile + " is " + code);
        return code;
    }

    /** True when the code is the last one sent to the mobile; a matching code is used up. */
    static boolean checkCode(Backend b, String mobile, String code) {
        JSONObject codes = b.db.getJSONObject("codes");
        if (mobile == null || code == null || !code.trim().equals(codes.getString(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    /** Keeps the bytes and returns the URL the app loads them from. */
    static String upload(Backend b, String name, byte[] bytes) {
        b.db.getJSONObject("uploads").put(name, Base64.getEncoder().encodeToString(bytes));
        return "https://www.app.example/uploads/" + name;
    }

    /** Draws a plain picture for every seeded image under /uploads/ that has no bytes yet. */
    static void drawImages(Backend b, List<String> urls) {
        for (String url : urls) {
            String name = url == null || !url.contains("/uploads/") ? null : url.substring(url.lastIndexOf('/') + 1);
            if (name != null && !b.db.getJSONObject("uploads").containsKey(name)) {
                BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                g.setColor(new Color(Math.abs(name.hashCode()) % 0xFFFFFF));
                g.fillRect(0, 0, 120, 80);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, "png", out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                upload(b, name, out.toByteArray());
            }
        }
    }

    /** The users.json reply: the user as the app's UserInfo reads it, with the app's interfaces. */
    static JSONObject userReply(Backend b, Backend.Req r, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("password");
        view.remove("openid");
        view.remove("unionid");
        view.put("token", r.header("Authorization"));
        return obj("user", view, "interfaces", b.db.getJSONObject("interfaces"));
    }

    private static JSONObject signedIn(Backend b, Backend.Req r, JSONObject user) {
        user.put("last_login_time", now());
        if (r.param("version") != null) {
            user.put("latest_version", r.param("version"));
        }
        return obj("status", 0, "result", obj("token", b.issueToken(user)), "message", "登录成功");
    }

    private static JSONObject newUser(String mobile) {
        return obj("mobile", mobile, "name", "", "avatar", "", "sex", -1, "balance", "0.00", "gold", 0,
                "honor", 0, "actives", 0, "level", 0, "role", 0, "status", 0, "c_f_id", 0, "c_s_id", 0,
                "c_t_id", 0, "dept_id", 0, "job_id", 0, "invite_status", 0, "tag", new JSONArray(),
                "activities", new JSONArray(), "invite", Integer.toString(100000 + RANDOM.nextInt(900000)),
                "created_at", now());
    }
}
