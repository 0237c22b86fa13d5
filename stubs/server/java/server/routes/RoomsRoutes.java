// Local stand-in for the app's backend (test scope): a resident's houses and household members, the resident's side of
// repair orders (extra fee, confirm done, evaluation) and the resident's cars.
// Owners are houses.users_id; family members/tenants are house_users {house_id, users_id, roles_id, status 0 pending / 1 approved}
// (rows made by /api/house/auth). Repair orders are RepairRoutes' repair_orders rows. Cars: cars {users_id, car_no}.
package server.routes;

import static server.Api.map;
import static server.Api.str;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Payments;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoomsRoutes {
    private static final Db db = ApiServer.db;

    @SuppressWarnings("unchecked")
    public static void register(ApiServer s) {
        // 我的房屋：按小区分组；默认小区 = 用户当前小区
        ApiServer.route("/api/users/house", r -> {
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (u == null) return Api.fail("用户不存在");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> h : db.t("houses")) {
                int rid = role(h, r.p("uid"));
                if (rid == 0) continue;
                String cid = str(h.get("communitys_id"));
                Map<String, Object> g = groups.computeIfAbsent(cid, k -> map("communityId", cid,
                        "communityName", db.name("communitys", cid), "is_default", cid.equals(str(u.get("communitys_id"))) ? 1 : 0,
                        "house", new ArrayList<>()));
                ((List<Object>) g.get("house")).add(map("id", h.get("id"), "houseName", db.houseName(h),
                        "houseRole", rid == 4 ? "业主" : "家属/租户", "roles_id", rid));
            }
            return Api.ok(new ArrayList<>(groups.values()));
        });
        // 住户信息：本人信息 + 其他住户（含待审核）
        ApiServer.route("/api/users/houseDetail", r -> {
            Map<String, Object> h = db.byId("houses", r.p("id"));
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (h == null || u == null || role(h, r.p("uid")) == 0) return Api.fail("无权查看该房屋");
            List<Object> members = new ArrayList<>();
            for (Map<String, Object> hu : db.where("house_users", "house_id", h.get("id"))) {
                Map<String, Object> mu = db.byId("users", hu.get("users_id"));
                if (mu == null || str(mu.get("id")).equals(r.p("uid"))) continue;
                members.add(map("id", hu.get("id"), "uid", mu.get("id"), "img", mu.get("image"), "phone", mu.get("phone"),
                        "role", "家属/租户", "status", hu.get("status")));
            }
            return Api.ok(map("communityName", db.name("communitys", h.get("communitys_id")), "numberName", db.name("numbers", h.get("numbers_id")),
                    "unitName", db.name("units", h.get("units_id")), "myInfo", map("role", role(h, r.p("uid")) == 4 ? "业主" : "家属/租户",
                            "phone", u.get("phone"), "img", u.get("image")), "houseUser", members));
        });
        // 业主审核通过家属/租户的申请
        ApiServer.route("/api/users/houseCheck", r -> {
            Map<String, Object> hu = ownersMember(r, r.p("ouid"));
            if (hu == null) return Api.fail("只有业主可以审核住户");
            if (!str(hu.get("users_id")).equals(r.p("uid")) || !"0".equals(str(hu.get("status")))) return Api.fail("该申请已处理");
            hu.put("status", 1);
            return Api.ok(null, "审核通过");
        });
        // 业主移除住户
        ApiServer.route("/api/users/houseDelUser", r -> {
            Map<String, Object> hu = ownersMember(r, r.p("uid"));
            if (hu == null) return Api.fail("只有业主可以删除住户");
            db.t("house_users").remove(hu);
            return Api.ok(null, "删除成功");
        });

        // 我的报修：type 1 待接单、3 已接单、4 已完成（含已评价）
        ApiServer.route("/api/users/repairOrder", r -> {
            int type = r.i("type", 1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : db.where("repair_orders", "users_id", r.p("uid"))) {
                int st = RepairRoutes.num(o.get("status"));
                if (type == 4 ? st < 4 : st != type) continue;
                out.add(0, map("id", str(o.get("id")), "status", str(o.get("status")), "houseName", RepairRoutes.houseName(o),
                        "createTime", RepairRoutes.time(o.get("createtime")), "dealTime", o.get("time"), "maincontent", o.get("maincontent")));
            }
            return Api.ok(Api.page(out, r));
        });
        ApiServer.route("/api/users/repairDetail", r -> {
            Map<String, Object> o = myRepair(r);
            return o == null ? Api.fail("订单不存在") : Api.ok(RepairRoutes.detail(o));
        });
        // 支付维修师傅追加的费用：支付宝/微信，付款确认后 paystatus 2
        ApiServer.route("/api/pays/zjfypay", r -> {
            Map<String, Object> o = db.byId("repair_orders", r.p("orderId"));
            if (o == null) return Api.fail("订单不存在");
            if (RepairRoutes.num(o.get("ispay")) != 1 || RepairRoutes.num(o.get("paystatus")) != 1) return Api.fail("该订单无需支付");
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db, "repair", o.get("id"), str(o.get("money")))));
        });
        Payments.onPaid("repair", p -> {
            Map<String, Object> o = db.byId("repair_orders", p.get("ref"));
            if (o != null) o.put("paystatus", 2);
        });
        // 住户确认维修完成：3 → 4
        ApiServer.route("/api/users/finishOrder", r -> {
            Map<String, Object> o = myRepair(r);
            if (o == null || RepairRoutes.num(o.get("status")) != 3) return Api.fail("订单状态不可完成");
            if (RepairRoutes.num(o.get("paystatus")) == 1) return Api.fail("你有待支付的账单");
            o.put("status", 4);
            return Api.ok(null);
        });
        // 评价报修（JYDemandEvaActivity）：4 → 5
        ApiServer.route("/api/users/repairComment", r -> {
            Map<String, Object> o = myRepair(r);
            if (o == null || RepairRoutes.num(o.get("status")) != 4) return Api.fail("该订单不可评价");
            if (r.p("comment") == null || r.p("comment").trim().isEmpty()) return Api.fail("请输入评价内容");
            o.put("status", 5);
            o.put("comment", r.p("comment"));
            o.put("stars", r.i("stars", 5));
            return Api.ok(null);
        });

        // 我的车辆
        ApiServer.route("/api/users/car", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("cars", "users_id", r.p("id"))) out.add(map("id", c.get("id"), "car_no", c.get("car_no")));
            return Api.ok(out);
        });
        ApiServer.route("/api/users/addCarNo", r -> {
            if (db.byId("users", r.p("id")) == null) return Api.fail("用户不存在");
            String no = r.p("car_no") == null ? "" : r.p("car_no").trim().toUpperCase();
            if (no.isEmpty()) return Api.fail("请输入车牌号");
            for (Map<String, Object> c : db.where("cars", "users_id", r.p("id"))) {
                if (no.equals(c.get("car_no"))) return Api.fail("该车辆已绑定");
            }
            db.insert("cars", map("users_id", r.i("id", 0), "car_no", no));
            return Api.ok(null, "绑定成功");
        });
        ApiServer.route("/api/users/delCar", r -> {
            Map<String, Object> c = db.byId("cars", r.p("id"));
            if (c == null || !str(c.get("users_id")).equals(r.p("uid"))) return Api.fail("车辆不存在");
            db.t("cars").remove(c);
            return Api.ok(null, "删除成功");
        });
    }

    /** The user's role in the house: 4 owner, the approved member's roles_id, else 0. */
    private static int role(Map<String, Object> h, String uid) {
        if (str(h.get("users_id")).equals(uid)) return 4;
        for (Map<String, Object> hu : db.where("house_users", "house_id", h.get("id"))) {
            if (str(hu.get("users_id")).equals(uid) && "1".equals(str(hu.get("status")))) return RepairRoutes.num(hu.get("roles_id"));
        }
        return 0;
    }

    /** house_users row "id" of house "hid" when owner is that house's owner, else null. */
    private static Map<String, Object> ownersMember(Req r, String owner) {
        Map<String, Object> h = db.byId("houses", r.p("hid"));
        Map<String, Object> hu = db.byId("house_users", r.p("id"));
        if (h == null || hu == null || !str(h.get("users_id")).equals(owner) || !str(hu.get("house_id")).equals(str(h.get("id")))) return null;
        return hu;
    }

    /** The repair order "id" of user "uid". */
    private static Map<String, Object> myRepair(Req r) {
        Map<String, Object> o = db.byId("repair_orders", r.p("id"));
        return o != null && str(o.get("users_id")).equals(r.p("uid")) ? o : null;
    }
}
