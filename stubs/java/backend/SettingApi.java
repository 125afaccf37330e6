/*
 * Stand-in backend: the settings area. The help pages the app opens in a web view (FAQ, task
 * publishing, feature introduction), the branches and departments of a company, and the requests to
 * move to another branch and department: filed by a user, listed for the reviewers of the user's
 * company, passed (the user moves) or refused.
 *
 * State (setting.json): setting_pages (path, title, items: [{q, a}]), served as HTML;
 * company_departments: the third level of the companies tree (id, name, parent_id = a branch), added
 * at start to user.json's companies (first level: parent_id 0, second level: the branches), so this
 * registers after UserApi; promotions (id, user_id, name, c_f_id, old_c_s_id, old_c_t_id, c_s_id,
 * c_t_id, reason, status 审核中 / 已通过 / 已拒绝, created_at, audited_by, audited_at). Names are
 * read from the companies tree. Reviewers are the users of the same c_f_id with permission 3 (管理)
 * in core.json's interfaces; filing and deciding a request adds a remind (NewsApi's reminds) that
 * opens the request.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class SettingApi {
    static final int PAGE = 10;
    static final int MANAGE = 3;
    static final String PENDING = "审核中";
    static final String PASSED = "已通过";
    static final String REFUSED = "已拒绝";

    private SettingApi() {
    }

    static void register(Backend b) {
        b.seed("setting.json");
        JSONArray companies = b.table("companies");
        for (Object department : b.table("company_departments")) {
            if (find(companies, "id", ((JSONObject) department).get("id")) == null) {
                companies.add(department);
            }
        }
        b.db.remove("company_departments");

        for (String path : new String[]{"/faq", "/share_faq", "/partner_faq", "/", "/apps/features"}) {
            b.route("GET", path, r -> html(b, r.path));
        }

        // The branches (or departments) under a company: p_id is its id.
        b.route("GET", "/api/v5/companies/subsidiaries.json", r -> {
            r.user();
            return obj("companies", where(b.table("companies"), "parent_id", r.intParam("p_id", 0)));
        });

        b.route("POST", "/api/v5/promotions/apply.json", r -> {
            JSONObject user = r.user();
            JSONObject branch = find(b.table("companies"), "id", r.intParam("c_s_id", 0));
            JSONObject department = find(b.table("companies"), "id", r.intParam("c_t_id", 0));
            String reason = r.param("reason");
            if (branch == null || department == null || reason == null || reason.trim().isEmpty()) {
                return obj("error", "信息不全");
            }
            if (branch.getIntValue("parent_id") != user.getIntValue("c_f_id")) {
                return obj("error", "只能调整到本公司的分公司");
            }
            if (department.getIntValue("parent_id") != branch.getIntValue("id")) {
                return obj("error", "所选部门不属于该分公司");
            }
            JSONObject row = insert(b.table("promotions"), obj("user_id", user.get("id"), "name", user.get("name"),
                    "c_f_id", user.get("c_f_id"), "old_c_s_id", user.get("c_s_id"), "old_c_t_id", user.get("c_t_id"),
                    "c_s_id", branch.get("id"), "c_t_id", department.get("id"), "reason", reason.trim(),
                    "status", PENDING, "created_at", now()));
            for (JSONObject reviewer : where(b.table("users"), "c_f_id", user.get("c_f_id"))) {
                if (NewsApi.allowed(b, reviewer, MANAGE) && reviewer.getIntValue("id") != user.getIntValue("id")) {
                    remind(b, reviewer, "员工归属调整申请：" + user.getString("name"), row);
                }
            }
            return obj("promotion", view(b, row));
        });

        // The requests of the reviewer's company that wait for a decision, newest first.
        b.route("GET", "/api/v5/promotions/pending_review.json", r -> {
            JSONObject reviewer = reviewer(b, r);
            List<JSONObject> rows = where(b.table("promotions"), "c_f_id", reviewer.get("c_f_id"));
            rows.removeIf(p -> !PENDING.equals(p.getString("status")));
            rows.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
            JSONArray views = new JSONArray();
            for (JSONObject row : page(rows, r.offset(), PAGE)) {
                views.add(view(b, row));
            }
            return obj("promotions", views);
        });

        // One request: for the user who filed it and for the reviewers of its company.
        b.route("GET", "/api/v5/promotions/{id}.json", r -> {
            JSONObject user = r.user();
            JSONObject row = find(b.table("promotions"), "id", r.var("id"));
            if (row == null || !(row.getIntValue("user_id") == user.getIntValue("id") || reviews(b, user, row))) {
                throw new Backend.Reply(404, obj("error", "申请不存在"));
            }
            return obj("promotion", view(b, row));
        });

        // status 2 passes (the user moves to the requested branch and department), 3 refuses.
        b.route("PUT", "/api/v5/promotions/{id}/audit.json", r -> {
            JSONObject reviewer = reviewer(b, r);
            JSONObject row = find(b.table("promotions"), "id", r.var("id"));
            if (row == null || !reviews(b, reviewer, row)) {
                throw new Backend.Reply(404, obj("error", "申请不存在"));
            }
            if (!PENDING.equals(row.getString("status"))) {
                return obj("error", "该申请已处理");
            }
            int status = r.intParam("status", 0);
            if (status != 2 && status != 3) {
                return obj("error", "审核状态不正确");
            }
            row.put("status", status == 2 ? PASSED : REFUSED);
            row.put("audited_by", reviewer.get("id"));
            row.put("audited_at", now());
            JSONObject applicant = find(b.table("users"), "id", row.get("user_id"));
            if (applicant != null) {
                if (status == 2) {
                    applicant.put("c_s_id", row.get("c_s_id"));
                    applicant.put("c_s_name", name(b, row.getIntValue("c_s_id")));
                    applicant.put("c_t_id", row.get("c_t_id"));
                    applicant.put("c_t_name", name(b, row.getIntValue("c_t_id")));
                }
                remind(b, applicant, "您的归属调整申请" + row.getString("status"), row);
            }
            return obj("promotion", view(b, row));
        });
    }

    private static String html(Backend b, String path) {
        JSONObject page = find(b.table("setting_pages"), "path", path);
        if (page == null) {
            throw new Backend.Reply(404, "<html><head><title>404</title></head><body></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(page.getString("title")).append("</title></head><body><h3>")
                .append(page.getString("title")).append("</h3>");
        JSONArray items = page.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            html.append("<p><b>").append(items.getJSONObject(i).getString("q")).append("</b><br>")
                    .append(items.getJSONObject(i).getString("a")).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static JSONObject reviewer(Backend b, Backend.Req r) {
        JSONObject user = r.user();
        if (!NewsApi.allowed(b, user, MANAGE)) {
            throw new Backend.Reply(200, obj("error", "没有权限"));
        }
        return user;
    }

    private static boolean reviews(Backend b, JSONObject user, JSONObject row) {
        return NewsApi.allowed(b, user, MANAGE) && user.getIntValue("c_f_id") == row.getIntValue("c_f_id");
    }

    private static String name(Backend b, int companyId) {
        JSONObject company = find(b.table("companies"), "id", companyId);
        return company == null ? "" : company.getString("name");
    }

    /** The request as the app's Promotions.PromotionsBean reads it. */
    private static JSONObject view(Backend b, JSONObject row) {
        return obj("id", row.get("id"), "name", row.get("name"),
                "old_c_s_name", name(b, row.getIntValue("old_c_s_id")),
                "old_c_t_name", name(b, row.getIntValue("old_c_t_id")),
                "c_s_name", name(b, row.getIntValue("c_s_id")), "c_t_name", name(b, row.getIntValue("c_t_id")),
                "reason", row.get("reason"), "status", row.get("status"), "created_at", row.get("created_at"));
    }

    private static void remind(Backend b, JSONObject user, String title, JSONObject row) {
        insert(b.table("reminds"), obj("user_id", user.get("id"), "title", title, "status", false,
                "pull_at", now(), "redirect", obj("obj", "Promotion", "obj_id", row.get("id"))));
    }
}
