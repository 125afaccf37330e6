/*
 * Stand-in backend: the data reports (数据报表) and the boss's daily figures (老板报表). Every figure
 * is computed from the members' activity, per company and per day: registrations, app updates,
 * active days, first reads and sign-ins, the tasks (ads) with the missions done on them, and the
 * money moved. The daily reports cover yesterday, the boss's figures today. A signed-in account
 * sees its own company (users.company_name); an account whose company has no members sees the
 * total, named "合计".
 *
 * State (report.json), with days given as offsets from today (-1 is yesterday), so the figures stay
 * current: report_companies (name, oa_count = size of its staff address book), report_members (id,
 * company, oa = on the staff address book, province scdx|hndx|xzdx|hainan|null, os android|ios,
 * reg = day registered, upd = day the app was updated or null, active = days active, reads = first
 * reads per day, signs = days signed in), report_ads (ad_id, ad_name, company_name, ad_type,
 * ad_condition, price, currency, upper_limit, start_day, end_day), report_missions (ad_id,
 * member_id, reads, exposure), report_charges (member_id, day, kind withdraw|recharge, amount).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class ReportApi {
    static final int PAGE = 10;
    static final String TOTAL = "合计";
    static final String[] PROVINCES = {"scdx", "hndx", "xzdx", "hainan"};

    private ReportApi() {
    }

    static void register(Backend b) {
        b.seed("report.json");

        b.route("GET", "/api/v5/reports/gather.json", r -> {
            r.user();
            JSONArray rows = new JSONArray();
            for (String company : companies(b)) {
                rows.add(gatherRow(b, company, -1));
            }
            rows.add(gatherRow(b, TOTAL, -1));
            return obj("gather", rows);
        });

        b.route("GET", "/api/v5/reports/gather-line.json", r -> {
            String company = company(b, r.user());
            JSONArray rows = new JSONArray();
            for (int day = -7; day <= -1; day++) {
                rows.add(gatherRow(b, company, day));
            }
            return obj("gather", rows);
        });

        b.route("GET", "/api/v5/reports/register.json", r -> {
            String company = company(b, r.user());
            Figures f = new Figures(b, company, -1);
            return obj("registers", obj("company_name", company,
                    "day_reg_sum", f.count(f.all, f::regToday),
                    "day_reg_sum_scale", f.share(f::regToday), "day_reg_sum_rank", f.rank(f::regToday),
                    "reg_sum", f.count(f.all, f::reg),
                    "reg_sum_scale", f.share(f::reg), "reg_sum_rank", f.rank(f::reg),
                    "oa_count", f.oaCount(),
                    "oa_day_reg_sum", f.count(f.oa, f::regToday),
                    "oa_reg_sum", f.count(f.oa, f::reg),
                    "oa_reg_sum_scale", percent(f.count(f.oa, f::reg), f.oaCount()),
                    "unoa_day_reg_sum", f.count(f.unoa, f::regToday),
                    "unoa_reg_sum", f.count(f.unoa, f::reg),
                    "unoa_reg_sum_scale", percent(f.count(f.unoa, f::reg), f.count(f.all, f::reg))));
        });

        b.route("GET", "/api/v5/reports/renew.json", r -> {
            String company = company(b, r.user());
            Figures f = new Figures(b, company, -1);
            int regSum = f.count(f.all, f::reg);
            return obj("renews", obj("company_name", company,
                    "day_update_sum", f.count(f.all, f::updToday),
                    "day_update_sum_scale", f.share(f::updToday),
                    "update_sum", f.count(f.all, f::upd),
                    "update_sum_rate", percent(f.count(f.all, f::upd), regSum),
                    "update_sum_scale", f.share(f::upd), "update_sum_rank", f.rank(f::upd),
                    "oa_day_update_sum", f.count(f.oa, f::updToday),
                    "oa_update_sum", f.count(f.oa, f::upd),
                    "oa_update_sum_scale", percent(f.count(f.oa, f::upd), f.count(f.oa, f::reg)),
                    "unoa_day_update_sum", f.count(f.unoa, f::updToday),
                    "unoa_update_sum", f.count(f.unoa, f::upd),
                    "unoa_update_sum_scale", percent(f.count(f.unoa, f::upd), f.count(f.unoa, f::reg))));
        });

        b.route("GET", "/api/v5/reports/active.json", r -> {
            String company = company(b, r.user());
            Figures f = new Figures(b, company, -1);
            return obj("actives", obj("company_name", company, "init_at", date(-1),
                    "active_sum", f.count(f.all, f::active),
                    "active_sum_rate", percent(f.count(f.all, f::active), f.count(f.all, f::reg)),
                    "active_sum_rank", f.rank(f::active),
                    "oa_active_sum", f.count(f.oa, f::active),
                    "oa_active_sum_rate", percent(f.count(f.oa, f::active), f.count(f.oa, f::reg)),
                    "unoa_active_sum", f.count(f.unoa, f::active),
                    "unoa_active_sum_rate", percent(f.count(f.unoa, f::active), f.count(f.unoa, f::reg))));
        });

        b.route("GET", "/api/v5/reports/read.json", r -> {
            String company = company(b, r.user());
            Figures f = new Figures(b, company, -1);
            int readSum = f.sum(f.all, f::reads);
            int oaReads = f.sum(f.oa, f::reads);
            int unoaReads = f.sum(f.unoa, f::reads);
            return obj("reads", obj("company_name", company, "init_at", date(-1),
                    "read_sum", readSum, "read_avg", f.readAvg(company),
                    "read_rate", percent(readSum, new Figures(b, TOTAL, -1).sum(null, f::reads)),
                    "read_rank", f.readRank(),
                    "oa_read_sum", oaReads, "oa_read_rate", percent(oaReads, readSum),
                    "oa_read_avg", avg(oaReads, f.count(f.oa, f::reg)),
                    "unoa_read_sum", unoaReads, "unoa_read_rate", percent(unoaReads, readSum),
                    "unoa_read_avg", avg(unoaReads, f.count(f.unoa, f::reg))));
        });

        b.route("GET", "/api/v5/reports/analysis.json", r -> {
            String company = company(b, r.user());
            List<JSONObject> ads = TOTAL.equals(company) ? where(b.table("report_ads"), "ad_id", null)
                    : where(b.table("report_ads"), "company_name", company);
            ads.sort((x, y) -> y.getIntValue("end_day") - x.getIntValue("end_day"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject ad : page(ads, r.offset(), PAGE)) {
                rows.add(analysis(b, ad));
            }
            return obj("analysis", rows);
        });

        b.route("GET", "/api/v5/boss.json", r -> {
            r.user();
            Figures f = new Figures(b, TOTAL, 0);
            JSONObject boss = new JSONObject(true);
            for (String p : PROVINCES) {
                List<JSONObject> in = f.filter(f.all, m -> p.equals(m.getString("province")));
                boss.put(p + "_users", f.count(in, f::reg));
                boss.put(p + "_new_users", f.count(in, f::regToday));
                boss.put(p + "_update_users", f.count(in, f::upd));
            }
            int all = f.count(f.all, f::reg);
            int updated = f.count(f.all, f::upd);
            boss.put("all_users", all);
            boss.put("new_users", f.count(f.all, f::regToday));
            boss.put("other_new_users", f.count(f.filter(f.all, m -> m.getString("province") == null), f::regToday));
            int signed = f.count(f.all, m -> f.reg(m) && f.on(m, "signs"));
            boss.put("registration_users", signed);
            boss.put("registration_rate", percent(signed, all));
            boss.put("update_users", updated);
            boss.put("update_users_rate", percent(updated, all));
            boss.put("android_update_users", f.count(f.filter(f.all, m -> "android".equals(m.getString("os"))), f::upd));
            boss.put("ios_update_users", f.count(f.filter(f.all, m -> "ios".equals(m.getString("os"))), f::upd));
            int active = f.count(f.all, f::active);
            boss.put("task_mission_user_ids", active);
            boss.put("update_user_done_task_mission_rate",
                    percent(f.count(f.all, m -> f.upd(m) && f.active(m)), updated));
            boss.put("charge_sum_price", money(b, "withdraw", 0));
            boss.put("charge", money(b, "recharge", 0));
            boss.put("sum_charge", money(b, "recharge", null));
            return obj("boss", boss);
        });
    }

    /** The company the account reports on: its own when it has members there, else the total. */
    static String company(Backend b, JSONObject user) {
        String name = user.getString("company_name");
        return name != null && companies(b).contains(name) ? name : TOTAL;
    }

    static List<String> companies(Backend b) {
        List<String> names = new ArrayList<>();
        for (JSONObject c : where(b.table("report_companies"), "name", null)) {
            names.add(c.getString("name"));
        }
        return names;
    }

    static JSONObject gatherRow(Backend b, String company, int day) {
        Figures f = new Figures(b, company, day);
        int reg = f.count(f.all, f::reg);
        int upd = f.count(f.all, f::upd);
        int active = f.count(f.all, f::active);
        int reads = f.sum(f.all, f::reads);
        return obj("company_name", company, "init_at", date(day),
                "reg_sum", reg, "reg_sum_scale", f.share(f::reg),
                "update_sum", upd, "update_sum_rate", percent(upd, reg),
                "active_sum", active, "active_sum_rate", percent(active, reg),
                "read_sum", reads, "read_sum_scale", percent(reads, new Figures(b, TOTAL, day).sum(null, f::reads)));
    }

    /** One task's figures from the missions done on it. */
    static JSONObject analysis(Backend b, JSONObject ad) {
        List<JSONObject> missions = where(b.table("report_missions"), "ad_id", ad.get("ad_id"));
        int reads = 0;
        int exposure = 0;
        for (JSONObject m : missions) {
            reads += m.getIntValue("reads");
            exposure += m.getIntValue("exposure");
        }
        BigDecimal cost = new BigDecimal(ad.getString("price")).multiply(new BigDecimal(missions.size()));
        JSONObject row = new JSONObject(true);
        row.putAll(ad);
        row.remove("start_day");
        row.remove("end_day");
        row.put("start_at", date(ad.getIntValue("start_day")) + " 09:00:00");
        row.put("end_at", date(ad.getIntValue("end_day")) + " 18:00:00");
        row.put("done_count", missions.size());
        row.put("count", missions.size());
        row.put("done_rate", percent(missions.size(), ad.getIntValue("upper_limit")));
        row.put("exposure", exposure);
        row.put("read_count", reads);
        row.put("cost", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("read_cost", reads == 0 ? "0.00" : cost.divide(new BigDecimal(reads), 2, RoundingMode.HALF_UP).toPlainString());
        return row;
    }

    /** The sum of the money of one kind moved on the day (null: on any day), in yuan. */
    static String money(Backend b, String kind, Integer day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject c : where(b.table("report_charges"), "kind", kind)) {
            if (day == null || c.getIntValue("day") == day) {
                sum = sum.add(new BigDecimal(c.getString("amount")));
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0.00%" : new BigDecimal(part * 100).divide(new BigDecimal(whole), 2, RoundingMode.HALF_UP) + "%";
    }

    static int avg(int sum, int count) {
        return count == 0 ? 0 : sum / count;
    }

    /** yyyy-MM-dd of today plus the offset in days. */
    static String date(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The members of one company (or all, for the total) as of one day. */
    static final class Figures {
        final Backend b;
        final String company;
        final int day;
        final List<JSONObject> all;
        final List<JSONObject> oa;
        final List<JSONObject> unoa;

        Figures(Backend b, String company, int day) {
            this.b = b;
            this.company = company;
            this.day = day;
            all = TOTAL.equals(company) ? where(b.table("report_members"), "id", null)
                    : where(b.table("report_members"), "company", company);
            oa = filter(all, m -> m.getBooleanValue("oa"));
            unoa = filter(all, m -> !m.getBooleanValue("oa"));
        }

        List<JSONObject> filter(List<JSONObject> rows, Predicate<JSONObject> test) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : rows) {
                if (test.test(m)) {
                    out.add(m);
                }
            }
            return out;
        }

        boolean reg(JSONObject m) {
            return m.getIntValue("reg") <= day;
        }

        boolean regToday(JSONObject m) {
            return m.getIntValue("reg") == day;
        }

        boolean upd(JSONObject m) {
            return m.get("upd") != null && m.getIntValue("upd") <= day;
        }

        boolean updToday(JSONObject m) {
            return m.get("upd") != null && m.getIntValue("upd") == day;
        }

        boolean on(JSONObject m, String days) {
            JSONArray list = m.getJSONArray(days);
            return list != null && list.contains(day);
        }

        boolean active(JSONObject m) {
            return on(m, "active");
        }

        int reads(JSONObject m) {
            JSONObject reads = m.getJSONObject("reads");
            return reads == null ? 0 : reads.getIntValue(String.valueOf(day));
        }

        int count(List<JSONObject> rows, Predicate<JSONObject> test) {
            return filter(rows, test).size();
        }

        /** Sums over the rows (null: this company's members). */
        int sum(List<JSONObject> rows, ToIntFunction<JSONObject> value) {
            int s = 0;
            for (JSONObject m : rows == null ? all : rows) {
                s += value.applyAsInt(m);
            }
            return s;
        }

        int oaCount() {
            int s = 0;
            for (JSONObject c : where(b.table("report_companies"), "name", TOTAL.equals(company) ? null : company)) {
                s += c.getIntValue("oa_count");
            }
            return s;
        }

        /** This company's share of the total count. */
        String share(Predicate<JSONObject> test) {
            Figures total = new Figures(b, TOTAL, day);
            return percent(count(all, test), total.count(total.all, test));
        }

        /** This company's place among the companies by the count (1 = most; 0 for the total). */
        int rank(Predicate<JSONObject> test) {
            return rankBy(c -> {
                Figures f = new Figures(b, c, day);
                return f.count(f.all, test);
            });
        }

        int readAvg(String name) {
            Figures f = new Figures(b, name, day);
            return avg(f.sum(f.all, f::reads), f.count(f.all, f::reg));
        }

        int readRank() {
            return rankBy(this::readAvg);
        }

        private int rankBy(ToIntFunction<String> value) {
            if (TOTAL.equals(company)) {
                return 0;
            }
            int mine = value.applyAsInt(company);
            int rank = 1;
            for (String c : companies(b)) {
                if (value.applyAsInt(c) > mine) {
                    rank++;
                }
            }
            return rank;
        }
    }
}
