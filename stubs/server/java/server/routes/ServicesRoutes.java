// Local stand-in for the app's backend (test scope): services — binding a house (community → building → unit → room,
// owner check by phone or by the owner's name), property fees (price = area × community fee × months, paid-until date),
// water/electricity/gas top-ups and their records, the smart-home / service-centre app lists.
// Owners are houses.users_id; family members and tenants wait in house_users {house_id, users_id, roles_id 2, status 0}.
package server.routes;

import static server.Api.now;
import static server.Api.str;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Payments;
import server.Req;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServicesRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final int[] MONTHS = {1, 3, 6, 12};
    /** sdpay status (0 water, 1 electricity, 2 gas) → sdrecord type (2 water, 1 electricity, 3 gas) and name. */
    private static final String[][] SD = {{"2", "水费"}, {"1", "电费"}, {"3", "燃气费"}};

    public static void register(ApiServer s) {
        Db db = ApiServer.db;

        // 选小区：省、市、小区名（包含即可，空的不限）
        ApiServer.route("/api/house/query_communitys", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : db.t("communitys")) {
                if (has(c, "province", r.p("province")) && has(c, "city", r.p("city")) && has(c, "name", r.p("communitys_name"))) {
                    out.add(idName(c));
                }
            }
            return Api.ok(out);
        });
        ApiServer.route("/api/house/numbers", r -> Api.ok(idNames(db.where("numbers", "communitys_id", r.p("id")))));
        ApiServer.route("/api/house/unit", r -> Api.ok(idNames(db.where("units", "numbers_id", r.p("id")))));
        ApiServer.route("/api/house/houses", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : db.where("houses", "units_id", r.p("id"))) {
                Map<String, Object> m = idName(h);
                m.put("user_name", h.get("user_name"));
                m.put("phone", h.get("phone"));
                out.add(m);
            }
            return Api.ok(out);
        });

        // role 4 业主：手机号与产权人预留手机号一致即绑定，否则 400 转姓名认证；role 2 家属/租户：待业主审核
        ApiServer.route("/api/house/auth", r -> {
            Map<String, Object> h = db.byId("houses", r.p("hid"));
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (h == null || u == null) return Api.fail("房屋或用户不存在");
            if (str(u.get("id")).equals(str(h.get("users_id")))) return Api.fail("您已是该房屋业主");
            if ("4".equals(r.p("role"))) {
                if (!str(u.get("phone")).equals(str(h.get("phone")))) return Api.fail("手机号与产权人预留手机号不一致，请输入产权人姓名认证");
                return bindOwner(h, u);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("house_id", h.get("id"));
            m.put("users_id", u.get("id"));
            m.put("roles_id", 2);
            m.put("status", 0);
            db.insert("house_users", m);
            return Api.ok(null);
        });
        ApiServer.route("/api/house/authCard", r -> {
            Map<String, Object> h = db.byId("houses", r.p("hid"));
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (h == null || u == null) return Api.fail("房屋或用户不存在");
            if (!str(h.get("user_name")).equals(r.p("name"))) return Api.fail("您提交的信息与产权人信息不符");
            return bindOwner(h, u);
        });
        ApiServer.route("/api/users/setCommunitys", r -> {
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (u == null) return Api.fail("用户不存在");
            u.put("communitys_id", r.i("cid", 0));
            u.put("roles_id", r.i("rid", 0));
            return Api.ok(null);
        });

        // 我的房屋：本人是业主的房屋，及审核通过的家属/租户房屋
        ApiServer.route("/api/house/getHouse", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : db.t("houses")) {
                boolean member = str(h.get("users_id")).equals(r.p("uid"));
                for (Map<String, Object> hu : db.where("house_users", "house_id", h.get("id"))) {
                    member |= str(hu.get("users_id")).equals(r.p("uid")) && "1".equals(str(hu.get("status")));
                }
                if (!member) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", h.get("id"));
                m.put("communityName", str(db.byId("communitys", h.get("communitys_id")).get("name")));
                m.put("houseName", ApiServer.db.houseName(h));
                out.add(m);
            }
            return Api.ok(out);
        });

        // 物业费：各月数价格 = 面积 × 物业费单价 × 月数
        ApiServer.route("/api/house/housePay", r -> {
            Map<String, Object> h = db.byId("houses", r.p("hid"));
            if (h == null) return Api.fail("房屋不存在");
            Map<String, Object> c = db.byId("communitys", h.get("communitys_id"));
            Map<String, Object> price = new LinkedHashMap<>();
            for (int m : MONTHS) price.put(String.valueOf(m), price(h, m));
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("community_fee", c.get("community_fee"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", c.get("name") + ApiServer.db.houseName(h));
            data.put("area", h.get("area"));
            data.put("endTime", date(h.get("endtime"), "yyyy-MM-dd"));
            data.put("communitys", fee);
            data.put("price", price);
            return Api.ok(data);
        });
        ApiServer.route("/api/order/createOrderNoGoods", r -> {
            Map<String, Object> h = db.byId("houses", r.p("id"));
            int month = r.i("month", 0);
            if (h == null) return Api.fail("房屋不存在");
            if (month <= 0) return Api.fail("请选择缴费月数");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("house_id", h.get("id"));
            m.put("users_id", r.p("uid"));
            m.put("month", month);
            m.put("money", price(h, month));
            m.put("status", 0);
            m = db.insert("property_pays", m);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", m.get("id"));
            return Api.ok(data);
        });
        ApiServer.route("/api/pays/orderPay", r -> {
            Map<String, Object> o = db.byId("property_pays", r.p("orderId"));
            if (o == null) return Api.fail("订单不存在");
            if (!payType(r)) return Api.fail("请选择支付方式");
            if ("1".equals(str(o.get("status")))) return Api.fail("订单已支付");
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db, "property", o.get("id"), str(o.get("money")))));
        });
        Payments.onPaid("property", p -> {
            Map<String, Object> o = db.byId("property_pays", p.get("ref"));
            Map<String, Object> h = db.byId("houses", o.get("house_id"));
            o.put("status", 1);
            o.put("pay_time", now());
            LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochSecond(num(h.get("endtime"))), ZONE);
            h.put("endtime", end.plusMonths(num(o.get("month"))).atZone(ZONE).toEpochSecond());
        });
        ApiServer.route("/api/house/payList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : db.where("property_pays", "house_id", r.p("hid"))) {
                if (!"1".equals(str(o.get("status")))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("money", o.get("money"));
                m.put("pay_time_text", date(o.get("pay_time"), "yyyy-MM-dd HH:mm:ss"));
                out.add(m);
            }
            return Api.ok(out);
        });

        // 水费、电费、燃气费（status 0/1/2）；status 12 为租金账单 rid
        ApiServer.route("/api/pays/sdpay", r -> {
            if (!payType(r)) return Api.fail("请选择支付方式");
            String money = r.p("money");
            if (money == null || !money.matches("\\d+(\\.\\d{1,2})?")) return Api.fail("请输入缴费金额");
            int status = r.i("status", -1);
            if (status == 12) {
                if (r.p("rid") == null) return Api.fail("请选择账单");
                return Api.ok(Payments.payData(r.p("type"), Payments.create(db, "rent", r.p("rid"), money)));
            }
            if (status < 0 || status > 2 || db.byId("houses", r.p("id")) == null) return Api.fail("参数错误");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("users_id", r.p("uid"));
            m.put("house_id", r.p("id"));
            m.put("type", SD[status][0]);
            m.put("name", SD[status][1]);
            m.put("money", money);
            m.put("status", 0);
            m = db.insert("sdrecords", m);
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db, "sd", m.get("id"), money)));
        });
        Payments.onPaid("sd", p -> {
            Map<String, Object> m = db.byId("sdrecords", p.get("ref"));
            m.put("status", 1);
            m.put("createtime", date(now(), "yyyy-MM-dd HH:mm:ss"));
        });
        ApiServer.route("/api/users/sdrecord", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : db.where("sdrecords", "users_id", r.p("users_id"))) {
                if ("1".equals(str(m.get("status"))) && str(m.get("type")).equals(r.p("type"))) out.add(m);
            }
            return Api.ok(out);
        });

        // 全屋智能（servertype 0）/ 服务中心（servertype 1，按小区；communitys_id 0 为所有小区）
        ApiServer.route("/api/index/smarthomelist", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("smarthomes", "servertype", r.p("servertype"))) {
                String cid = str(a.get("communitys_id"));
                if (r.p("communitys_id") == null || "0".equals(cid) || cid.equals(r.p("communitys_id"))) out.add(a);
            }
            return Api.ok(out);
        });
    }

    private static Map<String, Object> bindOwner(Map<String, Object> h, Map<String, Object> u) {
        h.put("users_id", u.get("id"));
        u.put("roles_id", 4);
        u.put("communitys_id", h.get("communitys_id"));
        Map<String, Object> ok = Api.ok(null);
        ok.put("msg", "认证成功");
        return ok;
    }

    private static boolean payType(Req r) {
        return "alipay".equals(r.p("type")) || "wechat".equals(r.p("type"));
    }

    private static String price(Map<String, Object> h, int months) {
        double fee = Double.parseDouble(str(ApiServer.db.byId("communitys", h.get("communitys_id")).get("community_fee")));
        return String.format("%.2f", Double.parseDouble(str(h.get("area"))) * fee * months);
    }

    private static boolean has(Map<String, Object> row, String field, String want) {
        return want == null || want.trim().isEmpty() || str(row.get(field)).contains(want.trim());
    }

    private static Map<String, Object> idName(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.get("id"));
        m.put("name", row.get("name"));
        return m;
    }

    private static List<Object> idNames(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(idName(row));
        return out;
    }

    private static long num(Object o) {
        return ((Number) o).longValue();
    }

    private static String date(Object epochSeconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.ofInstant(Instant.ofEpochSecond(num(epochSeconds)), ZONE));
    }
}
