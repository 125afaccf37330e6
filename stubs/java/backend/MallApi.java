/*
 * Stand-in backend: the mall. Goods (banner, hot, by category, special, details, shipping cost),
 * the user's addresses (list, add, edit, default), orders (placed through cart.json, listed by
 * status, details, cancel), the charge a payment starts with, and the courier service's query
 * (served on its own path, reached through api.base like every other request).
 *
 * State (mall.json): malls (the goods: category_id, hot, banner, special flags, count and
 * order_count for stock, quota per person, express_id, currency 人民币/金币/积分, types
 * entity/virtual, mallimages), expresses (first, extra: the cost of the first item and of each
 * further one, in yuan), useraddresses (user_id, status 默认/备选), orders (the Order.OrderBean
 * fields plus user_id and, once shipped, courier_state and traces), charges. Balances live on the
 * users rows: gold (金币, 100 to the yuan), balance (现金, yuan), honor (积分).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.where;

final class MallApi {
    static final int GOODS_PAGE = 5;
    static final int ORDER_PAGE = 10;
    static final int MAX_ADDRESSES = 3;
    static final BigDecimal HUNDRED = new BigDecimal(100);
    static final String[] ORDER_STATUS = {"未支付", "已付款", "已发货"};
    /** The key the courier service issued to the app (the app's placeholder). */
    static final String APP_KEY = "YOUR_APP_KEY";

    private MallApi() {
    }

    static void register(Backend b) {
        b.seed("mall.json");

        // ---- goods ----

        b.route("GET", "/api/eighth/malls/banners.json", r -> obj("malls", flagged(b, "banner")));
        b.route("GET", "/api/eighth/malls/hot.json", r -> obj("malls", flagged(b, "hot")));
        b.route("GET", "/api/eighth/malls/special.json",
                r -> obj("malls", Backend.page(flagged(b, "special"), r.offset(), GOODS_PAGE)));
        b.route("GET", "/api/eighth/malls.json", r -> obj("malls",
                Backend.page(where(b.table("malls"), "category_id", r.intParam("category", 0)), r.offset(), GOODS_PAGE)));

        b.route("GET", "/api/eighth/malls/{id}/express.json", r -> {
            JSONObject mall = mall(b, r);
            return obj("cost", money(shipping(b, mall, Math.max(1, r.intParam("quantity", 1)))));
        });

        b.route("POST", "/api/eighth/malls/{id}/cart.json", r -> placeOrder(b, r));

        b.route("GET", "/api/eighth/malls/{id}.json", r -> obj("mall", mall(b, r)));

        // ---- addresses ----

        b.route("GET", "/api/v5/addresses.json",
                r -> obj("useraddresses", where(b.table("useraddresses"), "user_id", r.user().get("id"))));

        b.route("POST", "/api/v5/addresses.json", r -> {
            JSONObject user = r.user();
            List<JSONObject> mine = where(b.table("useraddresses"), "user_id", user.get("id"));
            if (mine.size() >= MAX_ADDRESSES) {
                return obj("error", "最多只能添加3个地址哦");
            }
            JSONObject row = obj("user_id", user.get("id"));
            String error = fill(row, r);
            if (error != null) {
                return obj("error", error);
            }
            row.put("status", mine.isEmpty() ? "默认" : "备选");
            return obj("useraddresses", insert(b.table("useraddresses"), row));
        });

        b.route("PUT", "/api/v5/addresses/{id}/tacitly.json", r -> {
            JSONObject address = address(b, r);
            for (JSONObject row : where(b.table("useraddresses"), "user_id", address.get("user_id"))) {
                row.put("status", row == address ? "默认" : "备选");
            }
            return obj("useraddresses", address);
        });

        b.route("PUT", "/api/v5/addresses/{id}.json", r -> {
            JSONObject address = address(b, r);
            JSONObject changed = (JSONObject) address.clone();
            String error = fill(changed, r);
            if (error != null) {
                return obj("error", error);
            }
            address.putAll(changed);
            return obj("useraddresses", address);
        });

        // ---- orders ----

        b.route("GET", "/api/eighth/users/{id}/orders.json", r -> {
            JSONObject user = WalletApi.owner(r);
            int status = r.intParam("status", -1);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : where(b.table("orders"), "user_id", user.get("id"))) {
                if (r.param("status") == null || (status >= 0 && status < ORDER_STATUS.length
                        && ORDER_STATUS[status].equals(order.getString("status")))) {
                    rows.add(order);
                }
            }
            Collections.reverse(rows);
            return obj("orders", Backend.page(rows, r.offset(), ORDER_PAGE));
        });

        b.route("GET", "/api/v5/orders/{id}/details.json", r -> obj("order", order(b, r)));

        b.route("PUT", "/api/v5/orders/{id}/cancel.json", r -> {
            JSONObject order = order(b, r);
            if (!"未支付".equals(order.getString("status"))) {
                return obj("error", "该订单不能取消");
            }
            JSONObject user = find(b.table("users"), "id", order.get("user_id"));
            user.put("gold", user.getIntValue("gold") + order.getIntValue("jb"));
            user.put("balance", money(new BigDecimal(user.getString("balance")).add(new BigDecimal(order.getString("rmb")))));
            JSONObject mall = find(b.table("malls"), "id", order.get("mall_id"));
            if (mall != null) {
                mall.put("order_count", mall.getIntValue("order_count") - order.getIntValue("count"));
            }
            order.put("status", "取消");
            return obj("success", 1);
        });

        // The payment starts with a charge for the order's cash part; a payment service would
        // mark it paid later, which the stand-in's billing never does.
        b.route("POST", "/api/v5/orders/{id}/charges.json", r -> {
            JSONObject order = order(b, r);
            if (!"未支付".equals(order.getString("status")) || new BigDecimal(order.getString("cash")).signum() == 0) {
                return obj("error", "该订单无需支付");
            }
            String channel = r.param("channel");
            if (!"alipay".equals(channel) && !"bestpay".equals(channel)) {
                return obj("error", "不支持的支付方式");
            }
            return obj("charge", insert(b.table("charges"), obj("order_id", order.get("id"),
                    "uuid", UUID.randomUUID().toString().replace("-", ""), "channel", channel,
                    "amount", order.getString("cash"), "status", "未支付", "created_at", now())));
        });

        // ---- the courier service's instant query (RequestType 1002, JSON data) ----

        b.route("POST", "/Ebusiness/EbusinessOrderHandle.aspx", r -> {
            String data = r.param("RequestData");
            // Any non-null EBusinessID passes this check and is echoed back unchanged, so only the
            // signature made with APP_KEY is verified; a real courier query service also rejects
            // business ids it has not registered.
            if (data == null || !"1002".equals(r.param("RequestType")) || r.param("EBusinessID") == null
                    || r.param("DataSign") == null) {
                return obj("Success", false, "Reason", "请求参数不完整", "State", 0);
            }
            // The app URL-encodes the data itself before the form encoding does it once more.
            if (data.startsWith("%")) {
                data = URLDecoder.decode(data, "UTF-8");
            }
            // The sign (URL-encoded by the app too) is Base64 of the lower-case MD5 hex of the data
            // and the app key the service issued.
            byte[] md5 = MessageDigest.getInstance("MD5").digest((data + APP_KEY).getBytes(StandardCharsets.UTF_8));
            String hex = String.format("%032x", new BigInteger(1, md5));
            if (!Base64.getEncoder().encodeToString(hex.getBytes(StandardCharsets.UTF_8))
                    .equals(URLDecoder.decode(r.param("DataSign"), "UTF-8"))) {
                return obj("Success", false, "Reason", "数据签名错误", "State", 0);
            }
            JSONObject query = JSON.parseObject(data);
            String shipper = query.getString("ShipperCode");
            String number = query.getString("LogisticCode");
            JSONObject reply = obj("EBusinessID", r.param("EBusinessID"), "OrderCode", "",
                    "ShipperCode", shipper, "LogisticCode", number);
            // Traces come only from this stub's own orders table, matched on courier_code and
            // number, with the state and traces stored on the order; a real courier service
            // answers from the carriers' own tracking records.
            for (JSONObject order : where(b.table("orders"), "courier_code", shipper)) {
                if (number != null && number.equals(order.getString("number"))) {
                    reply.put("Success", true);
                    reply.put("State", order.getIntValue("courier_state"));
                    reply.put("Traces", order.getJSONArray("traces") == null ? new JSONArray() : order.getJSONArray("traces"));
                    return reply;
                }
            }
            reply.put("Success", false);
            reply.put("Reason", "暂无轨迹信息");
            reply.put("State", 0);
            return reply;
        });
    }

    // ---- placing an order ----

    private static Object placeOrder(Backend b, Backend.Req r) {
        JSONObject user = r.user();
        JSONObject mall = mall(b, r);
        int count = r.intParam("count", 0);
        int left = mall.getIntValue("count") - mall.getIntValue("order_count");
        if (!"销售中".equals(mall.getString("sale_status")) || left <= 0) {
            return obj("error", "商品已售罄");
        }
        if (count < 1) {
            return obj("error", "数量不能小于1哟~");
        }
        if (count > left) {
            return obj("error", "商品好像没那么多哟");
        }
        int quota = mall.getIntValue("quota");
        if (quota > 0) {
            int bought = 0;
            for (JSONObject order : where(b.table("orders"), "user_id", user.get("id"))) {
                if (order.getIntValue("mall_id") == mall.getIntValue("id") && !"取消".equals(order.getString("status"))) {
                    bought += order.getIntValue("count");
                }
            }
            if (bought + count > quota) {
                return obj("error", "每人限购" + quota + "件，您已购买" + bought + "件");
            }
        }
        JSONObject address = find(b.table("useraddresses"), "id", r.intParam("address_id", 0));
        if (address == null || !address.get("user_id").equals(user.get("id"))) {
            return obj("error", "请先添加收货地址");
        }
        String identifiedId = r.param("identified_id") == null ? "" : r.param("identified_id");
        String identifiedName = r.param("identified_name") == null ? "" : r.param("identified_name");
        if (mall.getBooleanValue("identified") && (identifiedId.isEmpty() || identifiedName.isEmpty())) {
            return obj("error", "请补全身份信息");
        }

        String currency = mall.getString("currency");
        BigDecimal shippingYuan = shipping(b, mall, count);
        // Amounts in the goods' own unit: 元, 金币 (100 to the yuan) or 积分.
        BigDecimal shippingUnits = "金币".equals(currency) ? shippingYuan.multiply(HUNDRED) : shippingYuan;
        BigDecimal total = new BigDecimal(mall.getString("price")).multiply(new BigDecimal(count)).add(shippingUnits);
        String payment = r.param("payment") == null ? "0" : r.param("payment");
        int goldUsed = 0;
        BigDecimal cashUsed = BigDecimal.ZERO;
        BigDecimal toPay = BigDecimal.ZERO;
        if ("积分".equals(currency)) {
            int honor = user.getIntValue("honor");
            if (!"5".equals(payment) || total.compareTo(new BigDecimal(honor)) > 0) {
                return obj("error", "积分不足");
            }
            user.put("honor", honor - total.intValue());
        } else {
            BigDecimal totalYuan = "金币".equals(currency) ? total.divide(HUNDRED, 2, RoundingMode.UP) : total;
            if ("1".equals(payment) || "4".equals(payment)) {
                BigDecimal needed = totalYuan.multiply(HUNDRED).setScale(0, RoundingMode.UP);
                goldUsed = Math.min(user.getIntValue("gold"), needed.intValue());
            }
            BigDecimal remaining = totalYuan.subtract(new BigDecimal(goldUsed).divide(HUNDRED, 2, RoundingMode.DOWN)).max(BigDecimal.ZERO);
            if ("3".equals(payment) || "4".equals(payment)) {
                cashUsed = new BigDecimal(user.getString("balance")).min(remaining);
            }
            toPay = remaining.subtract(cashUsed);
            if (toPay.signum() > 0 && !mall.getBooleanValue("alipay")) {
                return obj("error", "活动商品，请用金币与现金余额购买。");
            }
            user.put("gold", user.getIntValue("gold") - goldUsed);
            user.put("balance", money(new BigDecimal(user.getString("balance")).subtract(cashUsed)));
        }
        mall.put("order_count", mall.getIntValue("order_count") + count);

        boolean paid = toPay.signum() == 0;
        boolean entity = "entity".equals(mall.getString("types"));
        JSONObject order = obj("user_id", user.get("id"), "mall_id", mall.get("id"), "mall_name", mall.get("name"),
                "mall_icon", mall.get("icon"), "mall_price", mall.get("price"), "count", count,
                "total_price", "人民币".equals(currency) ? money(total) : total.setScale(0, RoundingMode.UP).toPlainString(),
                "courier_fees", shippingUnits.floatValue(), "jb", goldUsed, "rmb", money(cashUsed), "cash", money(toPay),
                "currency", currency, "status", paid ? "已付款" : "未支付", "courier", "", "courier_code", "",
                // A paid virtual item carries its redeem code in number.
                "number", !entity && paid ? UUID.randomUUID().toString().substring(0, 12).toUpperCase() : "",
                "types", mall.get("types"), "name", address.get("name"), "mobile", address.get("phone"),
                "address", address.getString("province") + address.getString("city") + address.getString("address"),
                "identified_id", identifiedId, "identified_name", identifiedName, "created_at", now());
        return obj("order", insert(b.table("orders"), order));
    }

    // ---- helpers ----

    private static List<JSONObject> flagged(Backend b, String flag) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject mall : where(b.table("malls"), flag, true)) {
            rows.add(mall);
        }
        return rows;
    }

    private static JSONObject mall(Backend b, Backend.Req r) {
        JSONObject mall = find(b.table("malls"), "id", r.var("id"));
        if (mall == null) {
            throw new Backend.Reply(404, obj("error", "商品不存在"));
        }
        return mall;
    }

    /** The signed-in user's address named by the path. */
    private static JSONObject address(Backend b, Backend.Req r) {
        JSONObject user = r.user();
        JSONObject address = find(b.table("useraddresses"), "id", r.var("id"));
        if (address == null || !address.get("user_id").equals(user.get("id"))) {
            throw new Backend.Reply(404, obj("error", "地址不存在"));
        }
        return address;
    }

    /** The signed-in user's order named by the path. */
    private static JSONObject order(Backend b, Backend.Req r) {
        JSONObject user = r.user();
        JSONObject order = find(b.table("orders"), "id", r.var("id"));
        if (order == null || !order.get("user_id").equals(user.get("id"))) {
            throw new Backend.Reply(404, obj("error", "订单不存在"));
        }
        return order;
    }

    /** Copies the address form into row; returns the first fault, or null. */
    private static String fill(JSONObject row, Backend.Req r) {
        for (String key : new String[]{"name", "phone", "province", "city", "address"}) {
            String value = r.param(key) == null ? "" : r.param(key).trim();
            if (value.isEmpty()) {
                return "请输入完整的信息";
            }
            row.put(key, value);
        }
        if (!row.getString("phone").matches("1[3-9]\\d{9}")) {
            return "请输入正确的手机号码！";
        }
        return null;
    }

    /** Shipping for count items in yuan: 0 without an express, else first plus extra per further item. */
    static BigDecimal shipping(Backend b, JSONObject mall, int count) {
        JSONObject express = find(b.table("expresses"), "id", mall.getIntValue("express_id"));
        if (express == null) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(express.getString("first"))
                .add(new BigDecimal(express.getString("extra")).multiply(new BigDecimal(count - 1)));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
