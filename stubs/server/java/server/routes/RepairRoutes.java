// Local stand-in for the app's backend (test scope): repair orders — a resident reports, repair staff grab them and add fees.
package server.routes;

import server.Api;
import server.ApiServer;
import server.Db;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Table repair_orders {id, users_id, communitys_id, house_id, name, phone, time, maincontent, images, status,
 * repair_user_id, money, reason, ispay, paystatus, comment, stars, createtime}. status as the app reads it:
 * 1 待接单, 2 已超时, 3 已接单 (grabbed), 4 待评价 (done), 5 已完成 (evaluated). ispay 1 = extra fee asked,
 * paystatus 1 due / 2 paid.
 */
public final class RepairRoutes {
    public static void register(ApiServer s) {
        // 居民报修 (Repair1Fragment)
        ApiServer.route("/api/order/repair", r -> {
            Db db = ApiServer.db;
            if (db.byId("users", r.p("uid")) == null) return Api.fail("用户不存在");
            if (db.byId("houses", r.p("hid")) == null) return Api.fail("房屋不存在");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("users_id", r.i("uid", 0));
            row.put("communitys_id", r.i("cid", 0));
            row.put("house_id", r.i("hid", 0));
            row.put("name", r.p("name"));
            row.put("phone", r.p("tel"));
            row.put("time", r.p("deal_time"));
            row.put("maincontent", r.p("content"));
            row.put("images", r.p("img") == null ? "" : r.p("img"));
            row.put("status", 1);
            row.put("repair_user_id", 0);
            row.put("ispay", 0);
            row.put("paystatus", 0);
            row.put("createtime", System.currentTimeMillis() / 1000);
            db.insert("repair_orders", row);
            return Api.ok(null);
        });
        // 任务大厅：待接单
        ApiServer.route("/api/repair/repairOrder", r -> Api.ok(list(o -> num(o.get("status")) == 1)));
        // 我的任务：type 3 已接单，type 4 已完成（含已评价）
        ApiServer.route("/api/repair/myRepairOrder", r -> {
            String uid = r.p("uid");
            int type = r.i("type", 3);
            return Api.ok(list(o -> String.valueOf(o.get("repair_user_id")).equals(uid)
                    && (type == 3 ? num(o.get("status")) == 3 : num(o.get("status")) >= 4)));
        });
        ApiServer.route("/api/repair/repairDetail", r -> {
            Map<String, Object> o = ApiServer.db.byId("repair_orders", r.p("id"));
            return o == null ? Api.fail("订单不存在") : Api.ok(detail(o));
        });
        // 抢单
        ApiServer.route("/api/repair/bindRepair", r -> {
            Map<String, Object> o = ApiServer.db.byId("repair_orders", r.p("id"));
            if (o == null) return Api.fail("订单不存在");
            if (num(o.get("status")) != 1) return Api.fail("该订单已被抢");
            o.put("status", 3);
            o.put("repair_user_id", r.i("uid", 0));
            return Api.ok(null);
        });
        // 追加缴费
        ApiServer.route("/api/repair/zjfy", r -> {
            Map<String, Object> o = ApiServer.db.byId("repair_orders", r.p("order_id"));
            if (o == null || !String.valueOf(o.get("repair_user_id")).equals(r.p("uid"))) return Api.fail("订单不存在");
            if (num(o.get("status")) != 3) return Api.fail("订单状态不可追加费用");
            o.put("ispay", 1);
            o.put("money", r.p("money"));
            o.put("reason", r.p("reason"));
            o.put("paystatus", 1);
            return Api.ok(null);
        });
    }

    interface Filter {
        boolean keep(Map<String, Object> o);
    }

    /** Rows newest first as TaskReBean.DataBean. */
    private static List<Map<String, Object>> list(Filter f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : ApiServer.db.t("repair_orders")) {
            if (!f.keep(o)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id"));
            m.put("status", String.valueOf(o.get("status")));
            m.put("houseName", houseName(o));
            m.put("createTime", time(o.get("createtime")));
            m.put("dealTime", o.get("time"));
            m.put("maincontent", o.get("maincontent"));
            out.add(0, m);
        }
        return out;
    }

    /** JYDemandDetailBean.DataBean: read by the repair staff's and the resident's detail screens. */
    public static Map<String, Object> detail(Map<String, Object> o) {
        Map<String, Object> staff = ApiServer.db.byId("users", o.get("repair_user_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id"));
        m.put("status", String.valueOf(o.get("status")));
        m.put("repairUser", staff == null ? "" : staff.get("name"));
        m.put("repairPhone", staff == null ? "" : staff.get("phone"));
        m.put("user", o.get("name"));
        m.put("phone", o.get("phone"));
        m.put("house", houseName(o));
        m.put("createTime", time(o.get("createtime")));
        m.put("dealTime", o.get("time"));
        m.put("maincontent", o.get("maincontent"));
        m.put("images", o.get("images"));
        m.put("ispay", o.get("ispay"));
        m.put("money", o.get("money"));
        m.put("reason", o.get("reason"));
        m.put("paystatus", o.get("paystatus"));
        m.put("comment", o.get("comment"));
        m.put("stars", o.get("stars") == null ? 0 : o.get("stars"));
        return m;
    }

    /** "小区 楼单元房号" of the order's house. */
    static String houseName(Map<String, Object> o) {
        Map<String, Object> h = ApiServer.db.byId("houses", o.get("house_id"));
        if (h == null) return "";
        return ApiServer.db.name("communitys", h.get("communitys_id")) + " " + ApiServer.db.houseName(h);
    }

    static int num(Object v) {
        try { return Integer.parseInt(String.valueOf(v)); } catch (NumberFormatException e) { return 0; }
    }

    static String time(Object secs) {
        return secs == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(secs)) * 1000));
    }
}
