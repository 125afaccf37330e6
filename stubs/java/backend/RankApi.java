/*
 * Stand-in backend: the honour roll and the invite leaderboard, computed from the accounts, the
 * share missions (TaskApi) and the invites (WalletApi's table).
 *
 * Scopes: "company" = the accounts of the signed-in user's headquarters (c_f_id), grouped by branch
 * (c_s_name); "department" = the accounts of the user's branch (c_s_id), grouped by department.
 * A group's amount is how many of its accounts took part in at least one task, and sum is the number
 * of accounts in the scope, so amount/sum is the group's participation rate in the scope. Personal
 * rankings order the scope's accounts by their missions (tasks_count), then by id.
 *
 * State (rank.json): rank_users (more accounts of one headquarters, added to core's users),
 * rank_invites (their invites, added to the invites table), departments (id, name).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class RankApi {
    static final int PAGE = 20;

    private RankApi() {
    }

    static void register(Backend b) {
        b.seed("rank.json");
        for (JSONObject user : TaskApi.rows(b.table("rank_users"))) {
            if (find(b.table("users"), "id", user.get("id")) == null) {
                b.table("users").add(user);
            }
        }
        for (JSONObject invite : TaskApi.rows(b.table("rank_invites"))) {
            Backend.insert(b.table("invites"), invite);
        }

        b.route("GET", "/api/v6/reports/company_city_ranking.json", r -> groups(b, r.user(), true));
        b.route("GET", "/api/v6/reports/department_ranking.json", r -> groups(b, r.user(), false));
        b.route("GET", "/api/v6/reports/company_my_ranking.json", r -> mine(b, r.user(), true));
        b.route("GET", "/api/v6/reports/department_my_ranking.json", r -> mine(b, r.user(), false));
        b.route("GET", "/api/v6/reports/company_personal_ranking.json",
                r -> obj("users", page(people(b, r.user(), true), r.offset(), PAGE)));
        b.route("GET", "/api/v6/reports/department_personal_ranking.json",
                r -> obj("users", page(people(b, r.user(), false), r.offset(), PAGE)));

        // Tasks by how many took part, as the app's TaskRank.AdsBean ("sd": a 晒单 task's images).
        b.route("GET", "/api/v6/reports/ad_ranking.json", r -> {
            r.user();
            List<JSONObject> ads = new ArrayList<>();
            for (JSONObject task : TaskApi.rows(b.table("share_tasks"))) {
                ads.add(obj("id", task.get("id"), "name", task.get("name"), "icon", task.get("icon"),
                        "missions_count", where(b.table("missions"), "wechat_id", task.get("id")).size(),
                        "types", "晒单".equals(task.getString("types")) ? "sd" : task.get("types"),
                        "original_link", task.get("original_link"), "cover", obj("url", task.get("cover")),
                        "adimages", task.get("adimages"), "level", task.get("level"),
                        "start_at", task.get("start_at"), "end_at", task.get("end_at"),
                        "currency", task.get("currency"), "reward_type", String.valueOf(task.get("reward_type")),
                        "retweet", task.get("retweet"), "summary", task.get("summary")));
            }
            ads.sort((x, y) -> y.getIntValue("missions_count") != x.getIntValue("missions_count")
                    ? y.getIntValue("missions_count") - x.getIntValue("missions_count")
                    : x.getIntValue("id") - y.getIntValue("id"));
            return obj("ads", page(ads, r.offset(), PAGE));
        });

        b.route("GET", "/api/v6/invites/rank.json", r -> {
            JSONObject user = r.user();
            Map<Object, Integer> counts = new LinkedHashMap<>();
            for (JSONObject invite : TaskApi.rows(b.table("invites"))) {
                counts.merge(invite.get("inviter_id"), 1, Integer::sum);
            }
            List<Map.Entry<Object, Integer>> order = new ArrayList<>(counts.entrySet());
            order.sort((x, y) -> !x.getValue().equals(y.getValue()) ? y.getValue() - x.getValue()
                    : Integer.parseInt(x.getKey().toString()) - Integer.parseInt(y.getKey().toString()));
            List<JSONObject> rank = new ArrayList<>();
            for (Map.Entry<Object, Integer> e : order.subList(0, Math.min(6, order.size()))) {
                JSONObject inviter = find(b.table("users"), "id", e.getKey());
                rank.add(obj("count", e.getValue(), "user", obj("avatar", inviter.get("avatar"), "name", inviter.get("name"))));
            }
            Integer me = counts.get(user.get("id"));
            return obj("me", me == null ? 0 : me, "rank", rank);
        });

        b.route("GET", "/api/v6/invites/my_invitation.json", r -> {
            List<JSONObject> mine = where(b.table("invites"), "inviter_id", r.user().get("id"));
            mine.sort((x, y) -> y.getString("created_at").compareTo(x.getString("created_at")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject invite : page(mine, r.offset(), 10)) {
                JSONObject invitee = find(b.table("users"), "id", invite.get("invitee_id"));
                rows.add(obj("created_at", invite.get("created_at"),
                        "invitee", invitee == null ? obj() : obj("avatar", invitee.get("avatar"), "name", invitee.get("name"))));
            }
            return obj("my_invitation", rows);
        });
    }

    /** The accounts of the user's headquarters (company) or branch (department). */
    private static List<JSONObject> scope(Backend b, JSONObject user, boolean company) {
        String key = company ? "c_f_id" : "c_s_id";
        return where(b.table("users"), key, user.get(key));
    }

    private static int tasks(Backend b, JSONObject user) {
        return where(b.table("missions"), "user_id", user.get("id")).size();
    }

    private static JSONObject groups(Backend b, JSONObject user, boolean company) {
        List<JSONObject> scope = scope(b, user, company);
        Map<String, Integer> amounts = new LinkedHashMap<>();
        for (JSONObject member : scope) {
            String group;
            if (company) {
                group = member.getString("c_s_name");
            } else {
                JSONObject dept = find(b.table("departments"), "id", member.get("dept_id"));
                group = dept == null ? "其他" : dept.getString("name");
            }
            amounts.merge(group, tasks(b, member) > 0 ? 1 : 0, Integer::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : amounts.entrySet()) {
            rows.add(obj("name", e.getKey(), "amount", e.getValue()));
        }
        rows.sort((x, y) -> y.getIntValue("amount") - x.getIntValue("amount"));
        return obj("sum", scope.size(), company ? "company_city_ranking" : "department_ranking", rows);
    }

    private static List<JSONObject> people(Backend b, JSONObject user, boolean company) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject member : scope(b, user, company)) {
            rows.add(obj("id", member.get("id"), "avatar", member.get("avatar"), "name", member.get("name"),
                    "tasks_count", tasks(b, member)));
        }
        rows.sort((x, y) -> y.getIntValue("tasks_count") != x.getIntValue("tasks_count")
                ? y.getIntValue("tasks_count") - x.getIntValue("tasks_count")
                : x.getIntValue("id") - y.getIntValue("id"));
        return rows;
    }

    private static JSONObject mine(Backend b, JSONObject user, boolean company) {
        List<JSONObject> people = people(b, user, company);
        for (int i = 0; i < people.size(); i++) {
            if (TaskApi.same(people.get(i).get("id"), user.get("id"))) {
                return obj("rank", i + 1, "user", people.get(i));
            }
        }
        return obj("rank", 0);
    }
}
