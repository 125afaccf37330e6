/*
 * Stand-in backend: the wallet and the bills. Real-name verification, the Alipay account (bound
 * with a code sent to the account's phone), withdrawals under the 800-a-month cap (gold is turned
 * into cash at 100 to 1 when the cash balance falls short, which leaves a conversion record), and
 * the paged records: invites, gold, points and cash income, withdrawals and gold conversions.
 *
 * State (wallet.json): verifieds (user_id, name, id_card, alipay_account, bind_at), withdrawals
 * (user_id, uuid, price, status, pay_account, pay_name, created_at, updated_at), conversions
 * (user_id, gold_count, price, create_at), golds / wages (user_id, reference_type, price,
 * created_at), honors (user_id, reference_type, count, created_at), invites (inviter_id,
 * invitee_id, created_at, updated_at). Balances live on the users rows (balance, gold, honor).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.where;

final class WalletApi {
    static final int PAGE = 10;
    static final BigDecimal MONTH_CAP = new BigDecimal(800);
    static final BigDecimal MINIMUM = new BigDecimal(20);
    static final BigDecimal GOLD_PER_YUAN = new BigDecimal(100);

    private WalletApi() {
    }

    static void register(Backend b) {
        b.seed("wallet.json");

        // ---- verification and the Alipay account ----

        b.route("GET", "/api/eighth/users/{id}/verified.json", r -> {
            JSONObject v = find(b.table("verifieds"), "user_id", owner(r).get("id"));
            return v == null ? obj() : obj("verified", v);
        });

        b.route("POST", "/api/eighth/verifieds.json", r -> {
            JSONObject user = r.user();
            String name = r.param("name") == null ? "" : r.param("name").trim();
            String idCard = r.param("id_card") == null ? "" : r.param("id_card").trim().toUpperCase();
            if (find(b.table("verifieds"), "user_id", user.get("id")) != null) {
                return obj("error", "已完成实名认证，认证后不允许修改");
            }
            if (name.isEmpty()) {
                return obj("error", "姓名不能为空");
            }
            if (!isIdCard(idCard)) {
                return obj("error", "身份证号码不正确");
            }
            if (where(b.table("verifieds"), "id_card", idCard).size() >= 5) {
                return obj("error", "每个身份证只允许绑定5个账号");
            }
            return obj("verified", insert(b.table("verifieds"), obj("user_id", user.get("id"), "name", name,
                    "id_card", idCard, "alipay_account", "", "bind_at", "")));
        });

        b.route("POST", "/api/eighth/verifieds/alipay_code.json", r -> {
            String mobile = r.user().getString("mobile");
            CoreApi.sendCode(b, mobile);
            return obj("status", 0, "message", "验证码已发送至" + mobile.substring(0, 3) + "****"
                    + mobile.substring(mobile.length() - 4));
        });

        b.route("POST", "/api/eighth/verifieds/pay_account.json", r -> {
            JSONObject user = r.user();
            JSONObject v = find(b.table("verifieds"), "user_id", user.get("id"));
            String account = r.param("account") == null ? "" : r.param("account").trim();
            if (v == null) {
                return obj("error", "请先完成实名认证");
            }
            if (!account.matches("1[3-9]\\d{9}") && !account.matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}")) {
                return obj("error", "支付宝账号不正确");
            }
            if (!CoreApi.checkCode(b, user.getString("mobile"), r.param("verification"))) {
                return obj("error", "验证码错误");
            }
            v.put("alipay_account", account);
            v.put("bind_at", now());
            return obj("verified", v);
        });

        // ---- withdrawals ----

        b.route("GET", "/api/eighth/withdrawals/current_month.json",
                r -> obj("month_total", money(monthTotal(b, r.user()))));

        b.route("POST", "/api/eighth/withdrawals.json", r -> {
            JSONObject user = r.user();
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.param("amount").trim());
            } catch (RuntimeException e) {
                return obj("error", "请输入正确的提现金额");
            }
            JSONObject v = find(b.table("verifieds"), "user_id", user.get("id"));
            if (v == null || v.getString("alipay_account") == null || v.getString("alipay_account").isEmpty()) {
                return obj("error", "请先完成实名认证并绑定支付宝账户");
            }
            if (amount.compareTo(MINIMUM) < 0) {
                return obj("error", "每次提现至少20元");
            }
            BigDecimal month = monthTotal(b, user);
            if (month.add(amount).compareTo(MONTH_CAP) > 0) {
                return obj("error", "每月最多提现800元，当月已提现" + money(month) + "元");
            }
            BigDecimal balance = new BigDecimal(user.getString("balance"));
            BigDecimal gold = user.getBigDecimal("gold");
            BigDecimal goldCash = gold.divide(GOLD_PER_YUAN, 2, RoundingMode.DOWN);
            if (amount.compareTo(balance.add(goldCash)) > 0) {
                return obj("error", "可提现金额不足");
            }
            if (amount.compareTo(balance) > 0) {
                BigDecimal cash = amount.subtract(balance);
                int goldCount = cash.multiply(GOLD_PER_YUAN).setScale(0, RoundingMode.UP).intValueExact();
                insert(b.table("conversions"), obj("user_id", user.get("id"), "gold_count", goldCount,
                        "price", money(cash), "create_at", now()));
                user.put("gold", gold.intValue() - goldCount);
                balance = amount;
            }
            user.put("balance", money(balance.subtract(amount)));
            String time = now();
            return obj("withdrawal", insert(b.table("withdrawals"), obj("user_id", user.get("id"),
                    "uuid", UUID.randomUUID().toString(), "price", money(amount), "status", "审核中",
                    "pay_account", v.getString("alipay_account"), "pay_name", v.getString("name"),
                    "created_at", time, "updated_at", time)));
        });

        // ---- the records, newest first, PAGE rows a page ----

        b.route("GET", "/api/eighth/users/{id}/withdrawals.json", r -> records(b, r, "withdrawals"));
        b.route("GET", "/api/eighth/users/{id}/conversions.json", r -> records(b, r, "conversions"));
        b.route("GET", "/api/eighth/users/{id}/golds.json", r -> records(b, r, "golds"));
        b.route("GET", "/api/eighth/users/{id}/honors.json", r -> records(b, r, "honors"));
        b.route("GET", "/api/eighth/users/{id}/wages.json", r -> records(b, r, "wages"));

        b.route("GET", "/api/eighth/invite.json", r -> {
            List<JSONObject> invites = newestFirst(where(b.table("invites"), "inviter_id", r.user().get("id")));
            List<JSONObject> awards = new ArrayList<>();
            for (JSONObject invite : Backend.page(invites, r.offset(), PAGE)) {
                JSONObject invitee = find(b.table("users"), "id", invite.get("invitee_id"));
                awards.add(obj("id", invite.get("id"), "updated_at", invite.get("updated_at"),
                        "invitee", invitee == null ? obj() : obj("name", invitee.get("name"), "avatar", invitee.get("avatar"))));
            }
            return obj("sum", invites.size(), "awards", awards);
        });
    }

    /** The signed-in user, who must be the one the path names (by id or by phone). */
    static JSONObject owner(Backend.Req r) {
        JSONObject user = r.user();
        String key = r.var("id");
        if (!key.equals(user.getString("id")) && !key.equals(user.getString("mobile"))) {
            throw new Backend.Reply(403, obj("error", "无权查看"));
        }
        return user;
    }

    private static JSONObject records(Backend b, Backend.Req r, String table) {
        List<JSONObject> rows = newestFirst(where(b.table(table), "user_id", owner(r).get("id")));
        return obj(table, Backend.page(rows, r.offset(), PAGE));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** The user's withdrawals this calendar month, refused ones left out. */
    static BigDecimal monthTotal(Backend b, JSONObject user) {
        String month = Backend.today().substring(0, 7);
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject w : where(b.table("withdrawals"), "user_id", user.get("id"))) {
            if (String.valueOf(w.get("created_at")).startsWith(month) && !"已拒绝".equals(w.getString("status"))) {
                total = total.add(new BigDecimal(w.getString("price")));
            }
        }
        return total;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 17 digits with a real birth date, then the check character of the national standard. */
    static boolean isIdCard(String id) {
        if (!id.matches("\\d{6}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }
}
