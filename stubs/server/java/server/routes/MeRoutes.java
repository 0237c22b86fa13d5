// Local stand-in for the app's backend (test scope): the Me tab — profile (avatar, nickname, bound phone), delivery
// addresses, referrals, feedback, service phones, and the shop application (a new shop waits with status "0" until
// the seed or a test sets "1" = approved; "2" = rejected, the owner may apply again).
package server.routes;

import static server.Api.nowText;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MeRoutes {
    private static final Db db = ApiServer.db;

    public static void register(ApiServer s) {
        // 个人信息: image, name, phone, shop_id
        ApiServer.route("/api/users/userDetail", r -> {
            Map<String, Object> u = db.byId("users", r.p("id"));
            if (u == null) return Api.fail("用户不存在");
            Map<String, Object> data = new LinkedHashMap<>(u);
            data.remove("password");
            return Api.ok(data);
        });
        ApiServer.route("/api/users/updateImage", r -> update(r, "image", "请上传头像"));
        ApiServer.route("/api/users/updateNickName", r -> update(r, "name", "请输入昵称"));
        // 更换手机号: code = the last one /api/login/sendCode sent to the new phone
        ApiServer.route("/api/users/updatePhone", r -> {
            Map<String, Object> u = db.byId("users", r.p("id"));
            if (u == null) return Api.fail("用户不存在");
            String phone = r.p("phone");
            if (r.p("code") == null || !r.p("code").equals(db.smsCodes.get(phone))) return Api.fail("验证码不正确");
            if (!db.where("users", "phone", phone).isEmpty()) return Api.fail("该手机号已被绑定");
            u.put("phone", phone);
            return Api.ok(null);
        });

        // 收货地址 addresses {id, users_id, user_name, phone, area, detail}
        ApiServer.route("/api/users/getAddressList", r -> Api.ok(db.where("addresses", "users_id", r.p("users_id"))));
        ApiServer.route("/api/users/addAddress", r -> {
            if (db.byId("users", r.p("users_id")) == null) return Api.fail("请先登录");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("users_id", r.i("users_id", 0));
            return Api.ok(fill(db.insert("addresses", a), r));
        });
        ApiServer.route("/api/users/editAddress", r -> {
            Map<String, Object> a = ownAddress(r.p("users_id"), r.p("id"));
            return a == null ? Api.fail("地址不存在") : Api.ok(fill(a, r));
        });
        // ids: one id or "a,b"
        ApiServer.route("/api/users/delAddress", r -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : String.valueOf(r.p("ids")).split(",")) {
                Map<String, Object> a = ownAddress(r.p("users_id"), id.trim());
                if (a == null) return Api.fail("地址不存在");
                gone.add(a);
            }
            db.t("addresses").removeAll(gone);
            return Api.ok(null);
        });

        // 推荐入住 recommends {id, users_id, name, tel, community, create_time_text, status, status_text}
        ApiServer.route("/api/users/recommendAdd", r -> {
            if (db.byId("users", r.p("uid")) == null) return Api.fail("请先登录");
            if (r.p("phone") == null || !r.p("phone").matches("1\\d{10}")) return Api.fail("手机号格式不正确");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("users_id", r.i("uid", 0));
            row.put("name", r.p("name"));
            row.put("tel", r.p("phone"));
            row.put("community", r.p("cname"));
            row.put("create_time_text", nowText());
            row.put("status", 0);
            row.put("status_text", "待跟进");
            db.insert("recommends", row);
            return Api.ok(null, "推荐成功");
        });
        ApiServer.route("/api/users/recommend", r -> {
            List<Map<String, Object>> list = new ArrayList<>(db.where("recommends", "users_id", r.p("uid")));
            java.util.Collections.reverse(list);
            return Api.ok(list);
        });

        // 意见反馈 feedbacks {id, users_id, communitys_id, text, create_time_text}
        ApiServer.route("/api/users/bookAdd", r -> {
            if (db.byId("users", r.p("uid")) == null) return Api.fail("请先登录");
            if (r.p("text") == null || r.p("text").isEmpty()) return Api.fail("请输入反馈内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("users_id", r.i("uid", 0));
            row.put("communitys_id", r.i("cid", 0));
            row.put("text", r.p("text"));
            row.put("create_time_text", nowText());
            db.insert("feedbacks", row);
            return Api.ok(null);
        });

        // 物业客服电话 service_phones {title, mobile, name}
        ApiServer.route("/api/users/getAllPhone", r -> Api.ok(db.t("service_phones")));

        // 开店行业: the mall's first-level goods categories (servertype 0); a shop's cid is one of them
        ApiServer.route("/api/service/category", r -> Api.ok(db.where("goodscategory", "servertype", 0)));
        ApiServer.route("/api/shop/detail", r -> {
            Map<String, Object> shop = db.byId("shops", r.p("sid"));
            return shop == null ? Api.fail("店铺不存在") : Api.ok(shop);
        });
        // 申请开店: a new row (or the rejected one again) waits with status "0"; the user's shop_id points at it
        ApiServer.route("/api/shop/check", r -> {
            Map<String, Object> u = db.byId("users", r.p("uid"));
            if (u == null) return Api.fail("请先登录");
            Map<String, Object> shop = db.byId("shops", u.get("shop_id"));
            if (shop != null && !"2".equals(String.valueOf(shop.get("status")))) return Api.fail("您已提交过开店申请");
            if (db.byId("goodscategory", r.p("cid")) == null) return Api.fail("请选择行业");
            if (shop == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("users_id", u.get("id"));
                row.put("communitys_id", u.get("communitys_id"));
                row.put("fee", "0.00");
                shop = db.insert("shops", row);
            }
            for (String k : new String[]{"name", "pepole", "phone", "area", "address", "image"}) shop.put(k, r.p(k));
            shop.put("cid", r.i("cid", 0));
            shop.put("status", "0");
            u.put("shop_id", shop.get("id"));
            return Api.ok(null, "提交成功，请等待审核");
        });
    }

    /** Sets one field of the user (id) from the request parameter of that name. */
    private static Map<String, Object> update(Req r, String field, String empty) {
        Map<String, Object> u = db.byId("users", r.p("id"));
        if (u == null) return Api.fail("用户不存在");
        if (r.p(field) == null || r.p(field).trim().isEmpty()) return Api.fail(empty);
        u.put(field, r.p(field));
        return Api.ok(null);
    }

    private static Map<String, Object> ownAddress(String uid, String id) {
        Map<String, Object> a = db.byId("addresses", id);
        return a != null && String.valueOf(a.get("users_id")).equals(uid) ? a : null;
    }

    private static Map<String, Object> fill(Map<String, Object> a, Req r) {
        for (String k : new String[]{"user_name", "phone", "area", "detail"}) a.put(k, r.p(k));
        return a;
    }
}
