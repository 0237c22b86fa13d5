// Local stand-in for the app's backend (test scope): the community board — posts, likes, comments, my posts and replies.
package server.routes;

import static server.Api.nowText;
import static server.Api.str;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: rents {id, users_id, communitys_id, typestatus (addInfo's type: 1 帖子, 2 互助, 3 租售, 4 二手), tel,
 * introcontent, listimages, label, displaystatus (0 公开, 1 部分可见 = only its own community sees it in "all"),
 * price, newstatus, cate, create_time_text}; rent_comments {id, rent_id, users_id, communitys_id, comment, img,
 * create_time_text}; rent_goods {id, rent_id, users_id} (likes). The board's ad is the newest banners row of
 * position 7 for the community (or communitys_id 0); its clicks are counted by HomeRoutes' /api/index/bannerClick.
 */
public final class CommunityRoutes {
    public static void register(ApiServer s) {
        // 列表：type 0 全部，其他按 typestatus；cid 只在“本小区”时发
        ApiServer.route("/api/rent/infoList", r -> {
            String uid = r.p("uid"), cid = r.p("cid");
            int type = r.i("type", 0);
            Map<String, Object> me = db().byId("users", uid);
            String myCid = me == null ? "" : str(me.get("communitys_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(db().t("rents"))) {
                if (type != 0 && !str(type).equals(str(p.get("typestatus")))) continue;
                if (cid != null && !cid.equals(str(p.get("communitys_id")))) continue;
                if (cid == null && "1".equals(str(p.get("displaystatus"))) && !myCid.equals(str(p.get("communitys_id")))) continue;
                out.add(post(p, uid));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ads", ad(cid != null ? cid : myCid));
            data.put("lists", Api.page(out, r));
            return Api.ok(data);
        });
        ApiServer.route("/api/rent/infoDetail", r -> {
            Map<String, Object> p = db().byId("rents", r.p("id"));
            return p == null ? Api.fail("信息不存在") : Api.ok(post(p, r.p("uid")));
        });
        ApiServer.route("/api/rent/rentComments", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db().where("rent_comments", "rent_id", r.p("rid")))) out.add(comment(c));
            return Api.ok(Api.page(out, r));
        });
        ApiServer.route("/api/rent/addRentComment", r -> {
            if (db().byId("rents", r.p("rid")) == null) return Api.fail("信息不存在");
            if (db().byId("users", r.p("uid")) == null) return Api.fail("用户不存在");
            if (r.p("cmt") == null || r.p("cmt").trim().isEmpty()) return Api.fail("请输入评论内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rent_id", r.i("rid", 0));
            row.put("users_id", r.i("uid", 0));
            row.put("communitys_id", r.i("cid", 0));
            row.put("comment", r.p("cmt"));
            row.put("img", r.p("img") == null ? "" : r.p("img"));
            row.put("create_time_text", nowText());
            db().insert("rent_comments", row);
            return Api.ok(null, "评论成功");
        });
        ApiServer.route("/api/rent/addGoodComment", r -> {
            if (db().byId("rents", r.p("rid")) == null) return Api.fail("信息不存在");
            if (like(r) != null) return Api.fail("您已点过赞");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rent_id", r.i("rid", 0));
            row.put("users_id", r.i("uid", 0));
            db().insert("rent_goods", row);
            return Api.ok("点赞成功！");
        });
        ApiServer.route("/api/rent/cancelGoodComment", r -> {
            Map<String, Object> l = like(r);
            if (l == null) return Api.fail("您还没有点赞");
            db().t("rent_goods").remove(l);
            return Api.ok("取消成功！");
        });
        // 发布：type 1 帖子 2 互助 3 租售 4 二手
        ApiServer.route("/api/rent/addInfo", r -> {
            if (db().byId("users", r.p("uid")) == null) return Api.fail("用户不存在");
            if (r.p("intro") == null || r.p("intro").trim().isEmpty()) return Api.fail("请输入内容");
            int type = r.i("type", 0);
            if (type < 1 || type > 4) return Api.fail("发布类型有误");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("users_id", r.i("uid", 0));
            row.put("communitys_id", r.i("cid", 0));
            row.put("typestatus", str(type));
            row.put("tel", r.p("tel"));
            row.put("introcontent", r.p("intro"));
            row.put("listimages", r.p("images") == null ? "" : r.p("images"));
            row.put("label", r.p("label") == null ? "" : r.p("label"));
            row.put("displaystatus", str(r.i("dis", 0)));
            row.put("price", r.p("price"));
            row.put("newstatus", r.p("newtype"));
            row.put("cate", r.p("cname"));
            row.put("create_time_text", nowText());
            db().insert("rents", row);
            return Api.ok(null, "发布成功");
        });
        ApiServer.route("/api/users/myRentList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(db().where("rents", "users_id", r.p("uid")))) out.add(post(p, r.p("uid")));
            return Api.ok(Api.page(out, r));
        });
        // 我的回复（WebFragment 打开的网页）
        ApiServer.route("/groupbuy/my_reply.html", r -> {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>我的回复</title></head><body>");
            List<Map<String, Object>> mine = newestFirst(db().where("rent_comments", "users_id", r.p("id")));
            if (mine.isEmpty()) b.append("<p>暂无回复</p>");
            for (Map<String, Object> c : mine) {
                Map<String, Object> p = db().byId("rents", c.get("rent_id"));
                b.append("<div><p>").append(c.get("comment")).append("</p><p>").append(c.get("create_time_text"))
                        .append("</p><p>回复：").append(p == null ? "" : p.get("introcontent")).append("</p></div>");
            }
            return b.append("</body></html>").toString();
        });
    }

    private static Db db() {
        return ApiServer.db;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(0, row);
        return out;
    }

    private static Map<String, Object> like(Req r) {
        for (Map<String, Object> l : db().where("rent_goods", "rent_id", r.p("rid"))) {
            if (str(l.get("users_id")).equals(r.p("uid"))) return l;
        }
        return null;
    }

    private static Map<String, Object> user(Object id) {
        Map<String, Object> u = db().byId("users", id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("image", u == null ? "" : u.get("image"));
        m.put("name", u == null ? "" : u.get("name"));
        m.put("communitys", community(u == null ? null : u.get("communitys_id")));
        return m;
    }

    private static Map<String, Object> community(Object id) {
        Map<String, Object> c = db().byId("communitys", id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", c == null ? "" : c.get("name"));
        return m;
    }

    private static Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment", c.get("comment"));
        m.put("create_time_text", c.get("create_time_text"));
        m.put("users", user(c.get("users_id")));
        return m;
    }

    /** A post as InfoBean / InfoDetailBean / MeInfoBean read it, with counts and the viewer's like state. */
    private static Map<String, Object> post(Map<String, Object> p, String uid) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        List<Map<String, Object>> likes = db().where("rent_goods", "rent_id", p.get("id"));
        int liked = 0;
        for (Map<String, Object> l : likes) if (str(l.get("users_id")).equals(uid)) liked = 1;
        List<Map<String, Object>> comments = newestFirst(db().where("rent_comments", "rent_id", p.get("id")));
        List<Map<String, Object>> preview = new ArrayList<>();
        for (int i = 0; i < comments.size() && i < 2; i++) preview.add(comment(comments.get(i)));
        m.put("goodcomment", likes.size());
        m.put("goodcommentstatus", liked);
        m.put("commentnum", comments.size());
        m.put("users", user(p.get("users_id")));
        m.put("communitys", community(p.get("communitys_id")));
        m.put("comment", preview);
        return m;
    }

    private static Map<String, Object> ad(String cid) {
        Map<String, Object> out = null;
        for (Map<String, Object> b : db().where("banners", "position", 7)) {
            if ("0".equals(str(b.get("communitys_id"))) || cid.equals(str(b.get("communitys_id")))) out = b;
        }
        return out;
    }
}
