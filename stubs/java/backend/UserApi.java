/*
 * Stand-in backend: the "my" tab and the profile. The sign-in of the day, the task and invite
 * counts, interest tags, avatar uploads, and the areas and companies a new user picks.
 *
 * State (user.json): tags (id, name), companies (id, name, parent_id: 0 for an area, the first
 * level), registrations (user_id, sign_at). Read from other areas' tables: missions (user_id; the
 * tasks a user took part in), invites (inviter_id), golds (a sign-in adds 签到奖励 gold there and
 * to the user's gold). Profile edits (PUT users/{key}.json) are CoreApi's.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.today;
import static backend.Backend.where;

final class UserApi {
    static final int SIGN_GOLD = 10;

    private UserApi() {
    }

    static void register(Backend b) {
        b.seed("user.json");

        b.route("GET", "/api/eighth/users/{id}/history_record.json", r -> {
            JSONObject user = WalletApi.owner(r);
            Object id = user.get("id");
            return obj("status", 0, "message", "", "result", obj(
                    "mission_count", where(b.table("missions"), "user_id", id).size(),
                    "invite_count", where(b.table("invites"), "inviter_id", id).size()));
        });

        // Once a day: a second sign-in the same day is refused with 422 (the app then marks the day
        // signed without a toast, so the body carries no "error").
        b.route("POST", "/api/v5/registrations.json", r -> {
            JSONObject user = r.user();
            List<JSONObject> mine = where(b.table("registrations"), "user_id", user.get("id"));
            for (JSONObject row : mine) {
                if (row.getString("sign_at").startsWith(today())) {
                    throw new Backend.Reply(422, obj("message", "今天已经签到过了"));
                }
            }
            JSONObject row = insert(b.table("registrations"), obj("user_id", user.get("id"), "sign_at", now()));
            user.put("gold", user.getIntValue("gold") + SIGN_GOLD);
            insert(b.table("golds"), obj("user_id", user.get("id"), "reference_type", "签到奖励",
                    "reference_id", row.get("id"), "price", String.valueOf(SIGN_GOLD), "created_at", now()));
            return obj("registration", obj("id", row.get("id"), "sign_at", row.get("sign_at"), "sign_count", mine.size() + 1));
        });

        b.route("GET", "/api/v5/tags.json", r -> {
            r.user();
            return obj("tags", b.table("tags"));
        });

        b.route("POST", "/api/eighth/users/{id}/portrait.json", r -> {
            JSONObject user = WalletApi.owner(r);
            byte[] avatar = r.file("avatar");
            if (avatar == null || avatar.length == 0) {
                throw new Backend.Reply(422, obj("error", "请选择头像"));
            }
            String name = "avatar_" + user.getIntValue("id") + "_" + System.currentTimeMillis() + ".jpg";
            user.put("avatar", CoreApi.upload(b, name, avatar));
            return CoreApi.userReply(b, r, user);
        });

        // Areas (no parent_id, or 0) and the companies of one area (parent_id = the area's id).
        b.route("GET", "/api/v6/companies.json", r -> {
            r.user();
            return obj("companies", where(b.table("companies"), "parent_id", r.intParam("parent_id", 0)));
        });
    }
}
