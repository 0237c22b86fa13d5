// Local stand-in for the app's backend (test scope): the resident home tab — banners, communities, messages and
// their read state, community activities and their sign-ups (a fee counts once billing confirms it), announcements,
// star employees with their comments, and the door list (camera / lock list) with its int code 1.
package server.routes;

import static server.Api.str;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Payments;
import server.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes {
    private static Db db() {
        return ApiServer.db;
    }

    /** Notices of a user: those sent to everyone (users_id 0) and to him, newest first. */
    private static List<Map<String, Object>> notices(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : db().t("notices")) {
            if ("0".equals(str(n.get("users_id"))) || str(n.get("users_id")).equals(uid)) {
                Map<String, Object> m = new LinkedHashMap<>(n);
                m.put("description", n.get("descriptions"));
                out.add(m);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static boolean read(String uid, Object noticeId) {
        for (Map<String, Object> r : db().where("notice_reads", "users_id", uid)) {
            if (str(r.get("notice_id")).equals(str(noticeId))) return true;
        }
        return false;
    }

    /** Why user uid may not sign up for activity id, or null. */
    private static String joinRefusal(Req r) {
        Map<String, Object> a = db().byId("actives", r.p("id"));
        if (a == null || !"1".equals(str(a.get("reportstatus"))) || "2".equals(str(a.get("status")))) return "该活动不可报名";
        for (Map<String, Object> s : db().where("active_users", "active_id", a.get("id"))) {
            if (str(s.get("users_id")).equals(r.p("uid")) && "1".equals(str(s.get("status")))) return "您已报名该活动，请勿重复报名";
        }
        return null;
    }

    private static Map<String, Object> signUp(Req r, int status) {
        return db().insert("active_users", Api.map("users_id", r.p("uid"), "active_id", r.i("id", 0), "status", status));
    }

    /** Comments on an employee, newest first. */
    private static List<Map<String, Object>> comments(Object employeId) {
        List<Map<String, Object>> out = new ArrayList<>(db().where("employe_comments", "employe_id", employeId));
        Collections.reverse(out);
        return out;
    }

    /** Employees of community cid (role rid, 0 = all roles) with their role name and comments. */
    private static List<Map<String, Object>> employes(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : db().where("employes", "communitys_id", r.i("cid", 1))) {
            if (r.i("rid", 0) != 0 && !str(r.i("rid", 0)).equals(str(e.get("roles_id")))) continue;
            Map<String, Object> m = new LinkedHashMap<>(e);
            Map<String, Object> role = db().byId("employe_roles", e.get("roles_id"));
            m.put("roles_name", role == null ? "" : role.get("name"));
            m.put("comment", comments(e.get("id")));
            out.add(m);
        }
        return out;
    }

    private static List<Object> tags(int type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : db().where("employe_tags", "type", type)) out.add(t.get("name"));
        return out;
    }

    public static void register(ApiServer s) {
        // 轮播图：id 1 首页，6 首页服务，2 商城；communitys_id 0 的图各小区都显示
        ApiServer.route("/api/index/banner", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : db().where("banners", "position", r.i("id", 1))) {
                String c = str(b.get("communitys_id"));
                if ("0".equals(c) || r.p("communitys_id") == null || c.equals(str(r.i("communitys_id", 0)))) out.add(b);
            }
            return Api.ok(out);
        });
        ApiServer.route("/api/index/bannerClick", r -> {
            Map<String, Object> b = db().byId("banners", r.p("id"));
            if (b == null) return Api.fail("广告不存在");
            b.put("clicks", ((Number) b.get("clicks")).intValue() + 1);
            return Api.ok(null);
        });

        ApiServer.route("/api/house/communitys", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db().t("communitys")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id"));
                m.put("name", c.get("name"));
                out.add(m);
            }
            return Api.ok(out);
        });

        // 消息：列表、标为已读、未读数
        ApiServer.route("/api/users/notices", r -> Api.ok(notices(str(r.p("users_id")))));
        ApiServer.route("/api/users/setNoticeRead", r -> {
            if (db().byId("notices", r.p("id")) == null) return Api.fail("消息不存在");
            if (!read(r.p("uid"), r.p("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("users_id", r.p("uid"));
                row.put("notice_id", r.p("id"));
                db().insert("notice_reads", row);
            }
            return Api.ok(null);
        });
        ApiServer.route("/api/users/noticeReadCount", r -> {
            int count = 0;
            for (Map<String, Object> n : notices(str(r.p("uid")))) {
                if (!read(r.p("uid"), n.get("id"))) count++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", count);
            return Api.ok(data);
        });
        ApiServer.route("/detail/html/messageDetail.html", r -> {
            Map<String, Object> n = db().byId("notices", r.p("id"));
            if (n == null) return "<html><body>消息不存在</body></html>";
            return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + n.get("title") + "</h3><p>"
                    + n.get("createtime_text") + "</p><p>" + n.get("content") + "</p></body></html>";
        });

        // 社区活动（小区 cid）与详情页
        ApiServer.route("/api/active/lists", r -> Api.ok(Api.page(db().where("actives", "communitys_id", r.i("cid", 1)), r)));
        ApiServer.route("/detail/html/activityDetail.html", r -> {
            Map<String, Object> a = db().byId("actives", r.p("id"));
            if (a == null) return "<html><body>活动不存在</body></html>";
            return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + a.get("name") + "</h3><p>"
                    + a.get("content") + "</p></body></html>";
        });

        // 活动报名（表 active_users：users_id、active_id、status 1 已报名 / 0 待付报名费）
        ApiServer.route("/api/active/join", r -> {
            String refusal = joinRefusal(r);
            if (refusal != null) return Api.fail(refusal);
            if ("1".equals(str(db().byId("actives", r.p("id")).get("paystatus")))) return Api.fail("该活动需先支付报名费");
            signUp(r, 1);
            return Api.ok(null, "报名成功");
        });
        ApiServer.route("/api/pays/activePay", r -> {
            String refusal = joinRefusal(r);
            if (refusal != null) return Api.fail(refusal);
            String money = str(db().byId("actives", r.p("id")).get("money"));
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db(), "active", signUp(r, 0).get("id"), money)));
        });
        Payments.onPaid("active", p -> db().byId("active_users", p.get("ref")).put("status", 1));

        // 小区公告（id = 小区）
        ApiServer.route("/api/index/infos", r -> Api.ok(Api.page(db().where("infos", "communitys_id", r.i("id", 1)), r)));

        // 明星员工
        ApiServer.route("/api/index/employe", r -> Api.ok(employes(r)));
        ApiServer.route("/api/employe/getAllStarEmploye", r -> Api.ok(employes(r)));
        ApiServer.route("/api/index/getUsersRoles", r -> Api.ok(db().t("employe_roles")));
        ApiServer.route("/api/employe/commentTags", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("good", tags(1));
            data.put("bad", tags(0));
            return Api.ok(data);
        });
        ApiServer.route("/api/employe/commentList", r -> Api.ok(Api.page(comments(r.p("id")), r)));
        ApiServer.route("/api/employe/comment", r -> {
            Map<String, Object> user = db().byId("users", r.p("uid"));
            if (user == null) return Api.fail("请先登录");
            if (db().byId("employes", r.p("eid")) == null) return Api.fail("员工不存在");
            if (r.p("comment") == null || r.p("comment").trim().isEmpty()) return Api.fail("请选择标签或填写评价内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("employe_id", r.i("eid", 0));
            row.put("users_id", r.i("uid", 0));
            row.put("name", user.get("name"));
            row.put("comment", r.p("comment"));
            row.put("comment_type", "1".equals(r.p("type")) ? "1" : "0");
            row.put("createtime", System.currentTimeMillis() / 1000);
            db().insert("employe_comments", row);
            return Api.ok(null, "评价成功");
        });

        // 门禁列表（远程视频开门的摄像头列表、门锁列表）：data 安全通道，data1 门岗，data2 本人房屋所在单元的门禁
        ApiServer.route("/api/Lock/get_lockdoor", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> user = db().byId("users", r.p("users_id"));
            if (user == null) {
                m.put("code", 0);
                m.put("msg", "用户不存在");
                return m;
            }
            List<Object> units = new ArrayList<>();
            for (Map<String, Object> h : db().where("houses", "users_id", user.get("id"))) units.add(str(h.get("units_id")));
            m.put("code", 1);
            m.put("msg", "success");
            for (String key : new String[]{"data", "data1", "data2"}) m.put(key, new ArrayList<>());
            for (Map<String, Object> lock : db().where("locks", "communitys_id", user.get("communitys_id"))) {
                String list = str(lock.get("list"));
                if ("data2".equals(list) && !units.contains(str(lock.get("units_id")))) continue;
                ((List<Object>) m.get(list)).add(lock);
            }
            return m;
        });
    }
}
