// Local stand-in for the app's backend (test scope): mall categories, goods lists, nearby shops, the cart,
// the goods / shop detail pages whose buttons call the app's JS bridge (window.myObj.callAndroid), and the group-buy page.
package server.routes;

import static server.Api.str;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MallRoutes {
    private static Db db() {
        return ApiServer.db;
    }

    /** Api.page, but last_page 0 when nothing matches (the app shows its no-data text then). */
    private static Map<String, Object> page(List<?> list, Req r) {
        Map<String, Object> p = Api.page(list, r);
        if (list.isEmpty()) p.put("last_page", 0);
        return p;
    }

    /** Goods on sale (status "1") matching field = value. */
    private static List<Map<String, Object>> onSale(String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : db().where("goods", field, value)) {
            if ("1".equals(str(g.get("status")))) out.add(g);
        }
        return out;
    }

    /** A goods row with the buyer count the lists show. */
    private static Map<String, Object> goods(Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.put("goodsbuyernum", g.get("soldnumber"));
        return m;
    }

    private static List<Map<String, Object>> goods(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : rows) out.add(goods(g));
        return out;
    }

    public static void register(ApiServer s) {
        // 一级分类（商城标签 servertype 0，全部服务 servertype 1）
        ApiServer.route("/api/goods/category", r -> Api.ok(db().t("goodscategory")));

        // 二级分类：一级分类 cid 下的店铺分类（sid 非 0 时只取该店）
        ApiServer.route("/api/goods/shopCategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db().where("shopcategory", "goodsadmincategory_id", r.i("cid", 0))) {
                if (r.i("sid", 0) == 0 || r.i("sid", 0) == ((Number) c.get("shop_id")).intValue()) out.add(c);
            }
            return Api.ok(out);
        });

        // 一级分类 id 下的二级分类 cate 和在售商品（cid 非 0 时只取该二级分类）
        ApiServer.route("/api/goods/indexCategoryGoodsDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : onSale("goodsadmincategory_id", r.i("id", 0))) {
                if (r.i("cid", 0) == 0 || str(r.i("cid", 0)).equals(str(g.get("goodscategory_id")))) list.add(goods(g));
            }
            Map<String, Object> data = page(list, r);
            data.put("cate", db().where("shopcategory", "goodsadmincategory_id", r.i("id", 0)));
            return Api.ok(data);
        });

        // 拼团商品（小区 communitys_id 的店铺）
        ApiServer.route("/api/goods/groupGoods", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : onSale("groupstatus", "1")) {
                Map<String, Object> shop = db().byId("shops", g.get("shop_id"));
                if (shop != null && str(shop.get("communitys_id")).equals(str(r.i("communitys_id", 1)))) list.add(goods(g));
            }
            return Api.ok(page(list, r));
        });

        // 周边商家：小区 communitys_id 的已通过商家（id 非 0 时只取该行业）
        ApiServer.route("/api/service/business", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> shop : db().where("shops", "communitys_id", r.i("communitys_id", 1))) {
                if (!"1".equals(str(shop.get("status"))) || r.i("id", 0) != 0 && !str(r.i("id", 0)).equals(str(shop.get("cid")))) continue;
                Map<String, Object> m = new LinkedHashMap<>(shop);
                m.put("tel", shop.get("phone"));
                m.put("goodsCount", str(onSale("shop_id", shop.get("id")).size()));
                list.add(m);
            }
            return Api.ok(page(list, r));
        });

        // 商家详情：店铺分类 goodsCates 和商品分页 goods（cid 0 = 热门，即全部）
        ApiServer.route("/api/service/businessDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db().where("goods", "shop_id", r.i("id", 0))) {
                if (r.i("cid", 0) == 0 || str(r.i("cid", 0)).equals(str(g.get("goodscategory_id")))) list.add(goods(g));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsCates", db().where("shopcategory", "shop_id", r.i("id", 0)));
            data.put("goods", page(list, r));
            return Api.ok(data);
        });

        // 购物车：设定某商品在用户购物车中的数量（绝对值，0 为移除）
        ApiServer.route("/api/cart/saveCart", r -> {
            String uid = r.p("users_id");
            if (uid == null || uid.isEmpty() || db().byId("users", uid) == null) return Api.fail("请先登录");
            Map<String, Object> g = db().byId("goods", r.p("goods_id"));
            if (g == null || !"1".equals(str(g.get("status")))) return Api.fail("商品已下架");
            int num = r.i("num", 1);
            if (num > ((Number) g.get("num")).intValue()) return Api.fail("库存不足");
            Map<String, Object> row = cartRow(uid, str(g.get("id")));
            if (num <= 0) {
                if (row != null) db().t("carts").remove(row);
            } else if (row != null) {
                row.put("num", num);
            } else {
                row = new LinkedHashMap<>();
                row.put("users_id", Integer.valueOf(uid));
                row.put("goods_id", g.get("id"));
                row.put("shop_id", g.get("shop_id"));
                row.put("num", num);
                db().insert("carts", row);
            }
            return Api.ok(null);
        });

        // 购物车列表：按店铺分组 data[].name,shop_id,list[]
        ApiServer.route("/api/cart/getList", r -> {
            Map<Object, Map<String, Object>> shops = new LinkedHashMap<>();
            for (Map<String, Object> c : db().where("carts", "users_id", str(r.p("users_id")))) {
                Map<String, Object> g = db().byId("goods", c.get("goods_id"));
                Map<String, Object> shop = db().byId("shops", c.get("shop_id"));
                if (g == null || shop == null) continue;
                Map<String, Object> group = shops.computeIfAbsent(shop.get("id"), k -> new LinkedHashMap<>());
                group.put("shop_id", str(shop.get("id")));
                group.put("name", shop.get("name"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", str(c.get("id")));
                item.put("goods_id", str(g.get("id")));
                item.put("shop_id", str(shop.get("id")));
                item.put("name", g.get("name"));
                item.put("money", g.get("money"));
                item.put("num", c.get("num"));
                item.put("image", g.get("image"));
                ((List<Object>) group.computeIfAbsent("list", k -> new ArrayList<>())).add(item);
            }
            return Api.ok(new ArrayList<>(shops.values()));
        });

        // 删除购物车中的商品
        ApiServer.route("/api/cart/delCart", r -> {
            Map<String, Object> row = cartRow(str(r.p("users_id")), str(r.p("goods_id")));
            if (row == null) return Api.fail("购物车中没有该商品");
            db().t("carts").remove(row);
            return Api.ok(null);
        });

        ApiServer.route("/groupbuy/goods_detail.html", r -> goodsPage(r, true));
        ApiServer.route("/groupbuy/goods_detail_readonly.html", r -> goodsPage(r, false));
        ApiServer.route("/groupbuy/shop_detail.html", MallRoutes::shopPage);
        ApiServer.route("/groupbuy/group_list.html", MallRoutes::groupPage);
    }

    private static Map<String, Object> cartRow(String uid, String goodsId) {
        for (Map<String, Object> c : db().where("carts", "users_id", uid)) {
            if (str(c.get("goods_id")).equals(goodsId)) return c;
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title><script>"
                + "function call(a,d){window.myObj.callAndroid(a,JSON.stringify(d));}</script></head><body>"
                + body + "</body></html>";
    }

    /** A button calling the bridge: myObj.callAndroid(action, JSON of the given key/value pairs). */
    private static String button(String text, String action, Object... kv) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) data.put((String) kv[i], kv[i + 1]);
        return "<button onclick='call(\"" + action + "\"," + Db.GSON.toJson(data) + ")'>" + text + "</button>";
    }

    /** 商品详情：加入购物车 / 立即购买 / 进店 / 购物车 / 拼团列表（只读页无按钮） */
    private static String goodsPage(Req r, boolean buttons) {
        Map<String, Object> g = db().byId("goods", r.p("id"));
        if (g == null) return html("商品不存在", "<p>商品不存在</p>");
        String id = str(g.get("id"));
        StringBuilder b = new StringBuilder("<img src=\"" + g.get("image") + "\"><h3>" + g.get("name") + "</h3><p>￥"
                + g.get("money") + "</p><p>" + g.get("content") + "</p>");
        if (buttons) {
            b.append(button("进店逛逛", "jumpShop", "id", g.get("shop_id"), "type", "1"))
                    .append(button("购物车", "back"))
                    .append(button("加入购物车", "addcar", "id", id, "shop_id", g.get("shop_id")))
                    .append(button("立即购买", "buy", "goods_id", id));
            if ("1".equals(str(g.get("groupstatus")))) {
                b.append(button("拼团列表", "jumpGroupList", "goods_id", g.get("id"), "buyernum", g.get("buynum"),
                        "group_num", g.get("group_num")));
            }
        }
        return html(str(g.get("name")), b.toString());
    }

    /** 拼团列表：商品的拼团价、成团人数、已参团人数、拼团件数和截止时间 */
    private static String groupPage(Req r) {
        Map<String, Object> g = db().byId("goods", r.p("goods_id"));
        if (g == null || !"1".equals(str(g.get("groupstatus")))) return html("拼团不存在", "<p>拼团不存在</p>");
        return html("拼团列表", "<h3>" + g.get("name") + "</h3><p>拼团价￥" + g.get("group_money") + "</p><p>"
                + g.get("group_num") + "人成团，已参团" + g.get("buynum") + "人</p><p>拼团商品" + g.get("group_goods")
                + "件，截止" + g.get("endtime_text") + "</p>");
    }

    /** 店铺详情：店铺信息和在售商品，点商品进详情 */
    private static String shopPage(Req r) {
        Map<String, Object> shop = db().byId("shops", r.p("id"));
        if (shop == null) return html("店铺不存在", "<p>店铺不存在</p>");
        StringBuilder b = new StringBuilder("<h3>" + shop.get("name") + "</h3><p>" + shop.get("address") + " "
                + shop.get("phone") + "</p><ul>");
        for (Map<String, Object> g : onSale("shop_id", shop.get("id"))) {
            b.append("<li>").append(button(g.get("name") + " ￥" + g.get("money"), "jumpDetail",
                    "id", g.get("id"), "type", "0")).append(button("加入购物车", "addcar",
                    "id", str(g.get("id")), "shop_id", shop.get("id"))).append("</li>");
        }
        return html(str(shop.get("name")), b.append("</ul>").toString());
    }
}
