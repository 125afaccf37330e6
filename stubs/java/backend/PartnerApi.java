/*
 * Stand-in backend: the partner (合伙人) area. Banners and packages, a package's share link (only
 * for registered partners: others get "请先注册"), shares, the partner's income summary and orders by
 * status, the rankings (this month or in total, by income or by orders) with the caller's own
 * figures, posters and a poster's link for its QR code, and the partner's shop page.
 *
 * State (partner.json): partner_banners (name, icon, link), partner_packages (name, icon,
 * introduction, package, rebate, latest), partner_members (user_id, registered_at: who has
 * registered as a partner), partner_orders (user_id of the partner, package_id, mobile of the
 * customer, price, status 待收益/已完成/已失效, created_at), partner_shares (user_id, package_id,
 * created_at), partner_posters (name, introduction, poster_images: id, cover, latest),
 * partner_poster_shares (user_id, poster_id, poster_image_id, created_at).
 * Income counts the orders that are not 已失效 (their price), orders counts them.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.where;

final class PartnerApi {
    static final int PAGE = 10;
    static final String[] STATUS = {"", "待收益", "已完成", "已失效"};

    private PartnerApi() {
    }

    static void register(Backend b) {
        b.seed("partner.json");
        seedImages(b);

        b.route("GET", "/api/v5/banners.json", r -> {
            r.user();
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject row : where(b.table("partner_banners"), "id", null)) {
                banners.add(obj("name", row.get("name"), "icon", row.get("icon"), "link", row.get("link")));
            }
            return obj("banners", banners);
        });

        b.route("GET", "/api/v5/partners.json", r -> {
            r.user();
            return obj("partners", b.table("partner_packages"));
        });

        b.route("GET", "/api/v5/partners/{id}.json", r -> {
            r.user();
            JSONObject p = pkg(b, r.var("id"));
            return obj("partner", obj("id", p.get("id"), "name", p.get("name"), "icon", p.get("icon"),
                    "introduction", p.get("introduction")));
        });

        b.route("GET", "/api/v6/partners/{id}/partner.json", r -> {
            JSONObject user = member(b, r);
            JSONObject p = pkg(b, r.var("id"));
            return obj("share_link", shopLink(user) + "&id=" + p.get("id"));
        });

        b.route("POST", "/api/v5/partners/{id}/share.json", r -> {
            JSONObject user = r.user();
            JSONObject p = pkg(b, r.var("id"));
            return obj("share", insert(b.table("partner_shares"),
                    obj("user_id", user.get("id"), "package_id", p.get("id"), "created_at", now())));
        });

        // ---- income ----

        b.route("GET", "/api/v5/users/{id}/partner_summary.json", r -> {
            JSONObject user = WalletApi.owner(r);
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject o : where(b.table("partner_orders"), "user_id", user.get("id"))) {
                int s = statusIndex(o.getString("status"));
                sums[s] = sums[s].add(new BigDecimal(o.getString("price")));
            }
            return obj("future_price", sums[1], "got_price", sums[2], "failure_price", sums[3]);
        });

        b.route("GET", "/api/v5/users/{id}/partner_orders.json", r -> {
            JSONObject user = WalletApi.owner(r);
            int type = r.intParam("price_type", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : where(b.table("partner_orders"), "user_id", user.get("id"))) {
                if (type < 1 || type > 3 || STATUS[type].equals(o.getString("status"))) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JSONObject o) -> o.getString("created_at")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : Backend.page(rows, r.offset(), PAGE)) {
                JSONObject p = find(b.table("partner_packages"), "id", o.get("package_id"));
                String mobile = o.getString("mobile");
                out.add(obj("id", o.get("id"), "partner_icon", p == null ? "" : p.get("icon"),
                        "partner_name", p == null ? "" : p.get("name"),
                        "partner_mobile", mobile.substring(Math.max(0, mobile.length() - 4)),
                        "price", o.get("price"), "status", o.get("status"), "partner_at", o.get("created_at")));
            }
            return obj("partner_orders", out);
        });

        // ---- rankings ----

        b.route("GET", "/api/v6/partners/me.json", r -> {
            JSONObject user = r.user();
            BigDecimal income = BigDecimal.ZERO;
            int orders = 0;
            for (JSONObject o : valid(b, user.get("id"), false)) {
                income = income.add(new BigDecimal(o.getString("price")));
                orders++;
            }
            return obj("me", obj("income", income, "orders", orders));
        });
        b.route("GET", "/api/v6/partners/month_income.json", r -> obj("income", rank(b, r, true, true)));
        b.route("GET", "/api/v6/partners/month_orders.json", r -> obj("orders", rank(b, r, true, false)));
        b.route("GET", "/api/v6/partners/income.json", r -> obj("income", rank(b, r, false, true)));
        b.route("GET", "/api/v6/partners/orders.json", r -> obj("orders", rank(b, r, false, false)));

        // ---- posters ----

        b.route("GET", "/api/v5/posters.json", r -> {
            r.user();
            List<JSONObject> posters = new ArrayList<>();
            for (JSONObject p : where(b.table("partner_posters"), "id", null)) {
                posters.add(obj("id", p.get("id"), "name", p.get("name"), "poster_images", p.get("poster_images")));
            }
            return obj("posters", posters);
        });

        b.route("GET", "/api/v5/posters/{id}.json", r -> {
            JSONObject user = member(b, r);
            JSONObject p = poster(b, r.var("id"));
            List<JSONObject> images = new ArrayList<>();
            for (JSONObject i : p.getJSONArray("poster_images").toJavaList(JSONObject.class)) {
                images.add(obj("id", i.get("id"), "cover", i.get("cover")));
            }
            return obj("poster", obj("id", p.get("id"), "introduction", p.get("introduction"),
                    "link", shopLink(user), "poster_images", images));
        });

        b.route("POST", "/api/v5/posters/{id}/share/{image}.json", r -> {
            JSONObject user = r.user();
            JSONObject p = poster(b, r.var("id"));
            JSONArray images = p.getJSONArray("poster_images");
            if (find(images, "id", r.var("image")) == null) {
                throw new Backend.Reply(404, obj("error", "海报不存在"));
            }
            return obj("share", insert(b.table("partner_poster_shares"), obj("user_id", user.get("id"),
                    "poster_id", p.get("id"), "poster_image_id", r.intVar("image"), "created_at", now())));
        });

        // The partner's shop page (share links and poster QR codes point here); its share button
        // calls the app's JavaScript bridge "producted", which answers through rootersBack.
        b.route("GET", "/package/telecoms", r -> {
            JSONObject owner = find(b.table("users"), "id", r.param("u"));
            String shop = (owner == null ? "" : owner.getString("name")) + "的店铺";
            StringBuilder body = new StringBuilder("<h3>" + html(shop) + "</h3>");
            for (JSONObject p : where(b.table("partner_packages"), "id", r.param("id"))) {
                body.append("<p><b>").append(html(p.getString("name"))).append("</b><br>")
                        .append(html(p.getString("introduction"))).append("</p>");
            }
            String share = JSON.toJSONString(obj("shareTitle", shop, "shareContent", shop,
                    "shareImg", owner == null ? "" : owner.getString("avatar"), "shareUrl", "SHARE_URL"));
            return "<html><head><meta charset=\"utf-8\"><title>" + html(shop) + "</title></head><body>" + body
                    + "<button onclick=\"producted.share(JSON.stringify(" + html(share).replace("&quot;SHARE_URL&quot;", "location.href")
                    + "))\">分享</button><p id=\"shared\"></p><script>function rootersBack(u){"
                    + "document.getElementById('shared').innerText='已分享';}</script></body></html>";
        });
    }

    /** The signed-in user, who must have registered as a partner. */
    private static JSONObject member(Backend b, Backend.Req r) {
        JSONObject user = r.user();
        if (find(b.table("partner_members"), "user_id", user.get("id")) == null) {
            throw new Backend.Reply(403, obj("error", "请先注册"));
        }
        return user;
    }

    private static String shopLink(JSONObject user) {
        return "https://www.app.example/package/telecoms?u=" + user.get("id");
    }

    private static JSONObject pkg(Backend b, String id) {
        JSONObject p = find(b.table("partner_packages"), "id", id);
        if (p == null) {
            throw new Backend.Reply(404, obj("error", "套餐不存在"));
        }
        return p;
    }

    private static JSONObject poster(Backend b, String id) {
        JSONObject p = find(b.table("partner_posters"), "id", id);
        if (p == null) {
            throw new Backend.Reply(404, obj("error", "海报不存在"));
        }
        return p;
    }

    private static int statusIndex(String status) {
        for (int i = 1; i < STATUS.length; i++) {
            if (STATUS[i].equals(status)) {
                return i;
            }
        }
        return 0;
    }

    /** The partner's orders that count (not 已失效), only this month's when month is set. */
    private static List<JSONObject> valid(Backend b, Object userId, boolean month) {
        String thisMonth = Backend.today().substring(0, 7);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : where(b.table("partner_orders"), "user_id", userId)) {
            if (!"已失效".equals(o.getString("status"))
                    && (!month || o.getString("created_at").startsWith(thisMonth))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Registered partners with something to count, best first: total is income (yuan) or orders. */
    private static List<JSONObject> rank(Backend b, Backend.Req r, boolean month, boolean income) {
        r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : where(b.table("partner_members"), "id", null)) {
            JSONObject u = find(b.table("users"), "id", m.get("user_id"));
            List<JSONObject> orders = valid(b, m.get("user_id"), month);
            if (u == null || orders.isEmpty()) {
                continue;
            }
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject o : orders) {
                total = total.add(income ? new BigDecimal(o.getString("price")) : BigDecimal.ONE);
            }
            rows.add(obj("user", obj("avatar", u.getString("avatar"), "name", u.getString("name")),
                    "total", income ? total.setScale(2).toPlainString() : String.valueOf(total.intValue())));
        }
        rows.sort(Comparator.comparing((JSONObject o) -> new BigDecimal(o.getString("total"))).reversed());
        return rows;
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Draws a plain picture for every seeded partner image under /uploads/ that has no bytes yet. */
    private static void seedImages(Backend b) {
        List<String> urls = new ArrayList<>();
        for (JSONObject row : where(b.table("partner_banners"), "id", null)) {
            urls.add(row.getString("icon"));
        }
        for (JSONObject row : where(b.table("partner_packages"), "id", null)) {
            urls.add(row.getString("icon"));
        }
        for (JSONObject p : where(b.table("partner_posters"), "id", null)) {
            for (JSONObject i : p.getJSONArray("poster_images").toJavaList(JSONObject.class)) {
                urls.add(i.getString("cover"));
            }
        }
        CoreApi.drawImages(b, urls);
    }
}
