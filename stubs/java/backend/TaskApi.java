/*
 * Stand-in backend: share tasks (分享任务). Each signed-in user sees the tasks with their own
 * status (run, completed once they took part, screenshot while their share still needs its
 * screenshot, expired after the end), takes part after sharing, uploads the share screenshot,
 * opens red packets and sees the red-packet ranking and their share history.
 *
 * State (task.json): share_tasks (the app's Task.WechatsBean fields, plus types 转发|晒单|效果,
 * currency, upper_limit, packets: the red-packet amounts in the order participants get them, and
 * start_day/end_day: days from today), missions (one per user and task, in the shape of the app's
 * HistoryTask.WechatBean: user_id, wechat_id = the task id, status 待截图|进行中|审核中|拆红包|已完成,
 * total_price, amount; day: days from today of created_at; pyq: the uploaded screenshot). A red
 * packet's amount is fixed when the user takes part and counts (ranking, balance) once opened.
 * Missions are read by the rank endpoints (RankApi) and the "my" tab (UserApi).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class TaskApi {
    static final int PAGE = 10;
    /** A 16x9 orange PNG: the icon and cover images of the seeded tasks. */
    static final String TASK_PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR4nGP4EihHEmIY1TAoNAAAg0XHsfuxdMMAAAAASUVORK5CYII=";

    private TaskApi() {
    }

    static void register(Backend b) {
        b.seed("task.json");
        b.db.getJSONObject("uploads").putIfAbsent("task_icon.png", TASK_PNG);
        b.db.getJSONObject("uploads").putIfAbsent("task_cover.png", TASK_PNG);
        for (JSONObject task : rows(b.table("share_tasks"))) {
            task.put("start_at", day(task.getIntValue("start_day"), "00:00:00"));
            task.put("end_at", day(task.getIntValue("end_day"), "23:59:59"));
        }
        for (JSONObject mission : rows(b.table("missions"))) {
            JSONObject task = find(b.table("share_tasks"), "id", mission.get("wechat_id"));
            fill(mission, task);
            mission.put("created_at", day(mission.getIntValue("day"), "10:00:00"));
        }

        b.route("GET", "/api/eighth/ads.json", r -> {
            JSONObject user = r.user();
            List<JSONObject> tasks = rows(b.table("share_tasks"));
            tasks.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
            List<JSONObject> ads = new ArrayList<>();
            for (JSONObject task : page(tasks, r.offset(), 20)) {
                ads.add(view(b, task, user));
            }
            return obj("ads", ads);
        });

        b.route("GET", "/api/v6/user_tasks.json", r -> {
            JSONObject user = r.user();
            JSONObject task = task(b, r.intParam("id", 0));
            String link = task.getString("original_link");
            if (link == null || link.isEmpty()) {
                link = "https://www.app.example/news/task_" + task.get("id") + ".html";
            }
            return obj("share_link", link + "?share_uid=" + user.get("id"));
        });

        b.route("POST", "/api/eighth/wechats/{id}/participate.json", r -> {
            JSONObject user = r.user();
            JSONObject task = task(b, r.intVar("id"));
            JSONObject mission = mission(b, user, task.get("id"));
            if (mission != null) {
                return obj("mission", mission);
            }
            if (now().compareTo(task.getString("end_at")) > 0) {
                throw new Backend.Reply(422, obj("error", "任务已结束"));
            }
            int taken = where(b.table("missions"), "wechat_id", task.get("id")).size();
            mission = obj("user_id", user.get("id"), "wechat_id", task.get("id"), "ad_id", 0, "amount", 0,
                    "created_at", now());
            JSONArray packets = task.getJSONArray("packets");
            if (task.getIntValue("reward_type") == 1) {
                boolean left = packets != null && taken < packets.size();
                mission.put("status", left ? "拆红包" : "已完成");
                mission.put("total_price", left ? packets.getString(taken) : "0");
            } else if ("晒单".equals(task.getString("types"))) {
                mission.put("status", "待截图");
                mission.put("total_price", "0");
            } else if ("效果".equals(task.getString("types"))) {
                mission.put("status", "进行中");
                mission.put("total_price", "0");
            } else {
                mission.put("status", "已完成");
                mission.put("total_price", taken < task.getIntValue("count") ? task.getString("price") : "0");
                credit(user, task.getString("currency"), mission.getString("total_price"));
            }
            fill(mission, task);
            return obj("mission", insert(b.table("missions"), mission));
        });

        b.route("POST", "/api/v5/missions/confirm.json", r -> {
            JSONObject user = r.user();
            byte[] photo = r.file("pyq");
            if (photo == null || photo.length == 0) {
                return obj("error", "请选择截图");
            }
            JSONObject mission = mission(b, user, r.intParam("wechat_id", 0));
            if (mission == null || !"待截图".equals(mission.getString("status"))) {
                return obj("error", "该任务无需上传截图");
            }
            mission.put("pyq", CoreApi.upload(b, "pyq_" + mission.get("id") + ".jpg", photo));
            mission.put("status", "审核中");
            return obj("mission", mission);
        });

        // The red packet of one of the user's missions (the app sends the mission's id).
        b.route("GET", "/api/eighth/wechats/{id}/receipt.json", r -> {
            JSONObject user = r.user();
            JSONObject mission = find(b.table("missions"), "id", r.intVar("id"));
            if (mission == null || !same(user.get("id"), mission.get("user_id"))) {
                throw new Backend.Reply(404, obj("error", "红包不存在"));
            }
            if (!"拆红包".equals(mission.getString("status"))) {
                throw new Backend.Reply(422, obj("error", "红包已领取"));
            }
            mission.put("status", "已完成");
            credit(user, mission.getString("currency"), mission.getString("total_price"));
            return obj("success", 1, "total_price", mission.get("total_price"));
        });

        b.route("GET", "/api/eighth/wechats/{id}/my_red_packet.json", r -> {
            JSONObject user = r.user();
            List<JSONObject> ranked = packetRanking(b, r.intVar("id"));
            for (JSONObject row : ranked) {
                if (same(user.get("id"), row.get("user_id"))) {
                    return obj("mission", row);
                }
            }
            return obj();
        });

        b.route("GET", "/api/eighth/wechats/{id}/red_packet.json", r -> {
            r.user();
            return obj("missions", packetRanking(b, r.intVar("id")));
        });

        b.route("GET", "/api/eighth/users/{id}/wechat.json", r -> {
            JSONObject user = WalletApi.owner(r);
            List<JSONObject> mine = where(b.table("missions"), "user_id", user.get("id"));
            mine.sort((x, y) -> y.getString("created_at").compareTo(x.getString("created_at")));
            return obj("wechat", page(mine, r.offset(), PAGE));
        });

        b.route("GET", "/api/v5/missions/{id}.json", r -> {
            JSONObject user = r.user();
            JSONObject mission = find(b.table("missions"), "id", r.intVar("id"));
            if (mission == null || !same(user.get("id"), mission.get("user_id"))) {
                throw new Backend.Reply(404, obj("error", "记录不存在"));
            }
            return obj("mission", mission);
        });
    }

    /** The task as the app's list shows it to this user. */
    private static JSONObject view(Backend b, JSONObject task, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(task);
        view.remove("packets");
        JSONObject mission = mission(b, user, task.get("id"));
        String status;
        if (mission != null) {
            status = "待截图".equals(mission.getString("status")) ? "screenshot" : "completed";
        } else {
            status = now().compareTo(task.getString("end_at")) > 0 ? "expired" : "run";
        }
        view.put("status", status);
        view.put("completed_count", where(b.table("missions"), "wechat_id", task.get("id")).size());
        return view;
    }

    /** A task's red packets: opened ones by amount (ranked), then those not yet opened (amount 0). */
    private static List<JSONObject> packetRanking(Backend b, int taskId) {
        List<JSONObject> opened = new ArrayList<>();
        List<JSONObject> closed = new ArrayList<>();
        for (JSONObject mission : where(b.table("missions"), "wechat_id", taskId)) {
            if (mission.getIntValue("reward_type") != 1) {
                continue;
            }
            (("拆红包".equals(mission.getString("status"))) ? closed : opened).add(mission);
        }
        opened.sort((x, y) -> new BigDecimal(y.getString("total_price")).compareTo(new BigDecimal(x.getString("total_price"))));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject mission : opened) {
            out.add(packetRow(b, mission, mission.getString("total_price"), out.size() + 1));
        }
        for (JSONObject mission : closed) {
            out.add(packetRow(b, mission, "0", 0));
        }
        return out;
    }

    private static JSONObject packetRow(Backend b, JSONObject mission, String total, int rank) {
        JSONObject user = find(b.table("users"), "id", mission.get("user_id"));
        return obj("id", mission.get("id"), "user_id", mission.get("user_id"), "wechat_id", mission.get("wechat_id"),
                "total_price", total, "currency", mission.get("currency"), "status", mission.get("status"),
                "user", obj("name", user.get("name"), "headshot", user.get("avatar"), "mobile", user.get("mobile"), "rank", rank));
    }

    /** Copies the task's fields the app shows with a mission. */
    private static void fill(JSONObject mission, JSONObject task) {
        mission.put("name", task.get("name"));
        mission.put("types", task.get("types"));
        mission.put("price", task.get("price"));
        mission.put("currency", task.get("currency"));
        mission.put("reward_type", task.get("reward_type"));
        mission.put("upper_limit", task.get("upper_limit"));
        mission.put("link", task.get("original_link"));
        mission.put("cover", task.get("cover"));
        mission.put("wechat_icon", task.get("icon"));
    }

    /** Adds an opened reward to the user: 金币 to gold, money to the balance. */
    private static void credit(JSONObject user, String currency, String amount) {
        BigDecimal value = new BigDecimal(amount == null || amount.isEmpty() ? "0" : amount);
        if ("金币".equals(currency)) {
            user.put("gold", user.getIntValue("gold") + value.intValue());
        } else if ("人民币".equals(currency)) {
            user.put("balance", new BigDecimal(user.getString("balance")).add(value).setScale(2).toPlainString());
        }
    }

    private static JSONObject task(Backend b, int id) {
        JSONObject task = find(b.table("share_tasks"), "id", id);
        if (task == null) {
            throw new Backend.Reply(404, obj("error", "任务不存在"));
        }
        return task;
    }

    private static JSONObject mission(Backend b, JSONObject user, Object taskId) {
        for (JSONObject mission : where(b.table("missions"), "user_id", user.get("id"))) {
            if (same(taskId, mission.get("wechat_id"))) {
                return mission;
            }
        }
        return null;
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static List<JSONObject> rows(JSONArray table) {
        return where(table, "id", null);
    }

    private static String day(int offset, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + time;
    }
}
