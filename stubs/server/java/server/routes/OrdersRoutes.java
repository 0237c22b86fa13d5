// Local stand-in for the app's backend (test scope): goods orders — pre-order (buy now / cart), creating orders,
// paying them (Payments kind "goods"), the buyer's order list and detail, confirming receipt and evaluating.
// Tables: orders {order_no, users_id, shop_id, status 1 unpaid → 2 paid → 3 sent → 4 received → 5 evaluated,
// count, total_price, freight, shop_money, name, phone, city, address, create_time(_text), pay_time(_text)},
// order_goods {order_id, goods_id, name, image, money, count}, order_comments {order_id, goods_id, users_id, comment, images}.
package server.routes;

import static server.Api.fmt;
import static server.Api.map;
import static server.Api.now;
import static server.Api.num;
import static server.Api.plain;

import com.google.gson.reflect.TypeToken;
import server.Api;
import server.ApiServer;
import server.Db;
import server.Payments;
import server.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrdersRoutes {
    private static final Db db = ApiServer.db;

    public static void register(ApiServer s) {
        // 预订单：type 2 立即购买（ids = 商品 id），否则购物车结算（ids = 购物车记录 id，按店铺分组）
        ApiServer.route("/api/order/preOrder", r -> {
            Map<String, Object> address = address(r.p("uid"), null);
            if (r.i("type", 0) == 2) {
                Map<String, Object> g = onSale(r.p("ids"));
                if (g == null) return Api.fail("商品已下架");
                Map<String, Object> shop = db.byId("shops", g.get("shop_id"));
                Map<String, Object> item = map("image", g.get("image"), "name", g.get("name"), "amount", "1",
                        "groupstatus", plain(g.get("groupstatus")), "money", g.get("money"), "group_money", g.get("group_money"));
                return Api.ok(map("sname", shop.get("name"), "address", address, "goods", Arrays.asList(item),
                        "freight", shop.get("fee"), "totalPrice", fmt(price(g).add(num(shop.get("fee"))))));
            }
            Map<Object, List<Map<String, Object>>> byShop = cartByShop(r.p("uid"), r.p("ids"));
            if (byShop.isEmpty()) return Api.fail("请选择商品");
            List<Map<String, Object>> result = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<Object, List<Map<String, Object>>> e : byShop.entrySet()) {
                Map<String, Object> shop = db.byId("shops", e.getKey());
                List<Map<String, Object>> lists = new ArrayList<>();
                for (Map<String, Object> c : e.getValue()) {
                    Map<String, Object> g = db.byId("goods", c.get("goods_id"));
                    lists.add(map("name", g.get("name"), "image", g.get("image"), "money", g.get("money"), "amount", plain(c.get("num"))));
                    total = total.add(num(g.get("money")).multiply(num(c.get("num"))));
                }
                total = total.add(num(shop.get("fee")));
                result.add(map("name", shop.get("name"), "fee", shop.get("fee"), "lists", lists));
            }
            return Api.ok(map("address", address, "result", result, "totalPrice", fmt(total)));
        });

        // 立即购买下单
        ApiServer.route("/api/order/createOrderByGoods", r -> {
            Map<String, Object> g = onSale(r.p("goods_id"));
            Map<String, Object> address = address(r.p("users_id"), r.p("address_id"));
            int num = r.i("num", 0);
            if (g == null) return Api.fail("商品已下架");
            if (address == null) return Api.fail("请选择地址");
            if (num < 1 || num > ((Number) g.get("num")).intValue()) return Api.fail("库存不足");
            Map<String, Object> line = map("goods_id", g.get("id"), "name", g.get("name"), "image", g.get("image"),
                    "money", fmt(price(g)), "count", num);
            Map<String, Object> o = createOrder(r.p("users_id"), g.get("shop_id"), address, Arrays.asList(line));
            return Api.ok(map("orderId", plain(o.get("id"))));
        });

        // 购物车下单：每个店铺一个订单，下单的商品移出购物车；orderId 为逗号隔开的订单 id
        ApiServer.route("/api/order/createOrder", r -> {
            Map<String, Object> address = address(r.p("users_id"), r.p("address_id"));
            Map<Object, List<Map<String, Object>>> byShop = cartByShop(r.p("users_id"), r.p("ids"));
            if (address == null) return Api.fail("请选择地址");
            if (byShop.isEmpty()) return Api.fail("请选择商品");
            List<String> ids = new ArrayList<>();
            for (Map.Entry<Object, List<Map<String, Object>>> e : byShop.entrySet()) {
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Map<String, Object> c : e.getValue()) {
                    Map<String, Object> g = db.byId("goods", c.get("goods_id"));
                    lines.add(map("goods_id", g.get("id"), "name", g.get("name"), "image", g.get("image"),
                            "money", g.get("money"), "count", c.get("num")));
                    db.t("carts").remove(c);
                }
                ids.add(plain(createOrder(r.p("users_id"), e.getKey(), address, lines).get("id")));
            }
            return Api.ok(map("orderId", String.join(",", ids)));
        });

        // 订单支付：orderIds 逗号隔开，type alipay / wechat，data 为交给支付 SDK 的参数
        ApiServer.route("/api/pays/goodsOrderPay", r -> {
            if (!"alipay".equals(r.p("type")) && !"wechat".equals(r.p("type"))) return Api.fail("请选择支付方式");
            BigDecimal money = BigDecimal.ZERO;
            for (String id : String.valueOf(r.p("orderIds")).split(",")) {
                Map<String, Object> o = db.byId("orders", id.trim());
                if (o == null) return Api.fail("订单不存在");
                if (!"1".equals(plain(o.get("status")))) return Api.fail("订单已支付");
                money = money.add(num(o.get("total_price")));
            }
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db, "goods", r.p("orderIds"), fmt(money))));
        });
        Payments.onPaid("goods", p -> {
            for (String id : String.valueOf(p.get("ref")).split(",")) {
                Map<String, Object> o = db.byId("orders", id.trim());
                o.put("status", 2);
                o.put("pay_time", now());
                o.put("pay_time_text", time((Long) o.get("pay_time")));
            }
        });

        // 我的订单：status 4（已完成标签）也含已评价的 5
        ApiServer.route("/api/order/orderList", r -> {
            int status = r.i("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "users_id", r.p("uid"))) {
                int st = Integer.parseInt(plain(o.get("status")));
                if (st == status || status == 4 && st == 5) list.add(0, order(o));
            }
            return Api.ok(Api.page(list, r));
        });

        ApiServer.route("/api/order/orderDetail", r -> {
            Map<String, Object> o = own(r);
            if (o == null) return Api.fail("订单不存在");
            Map<String, Object> d = order(o);
            for (String k : new String[]{"shop_id", "name", "phone", "city", "address", "order_no", "freight", "pay_time_text"}) {
                d.put(k, o.get(k));
            }
            d.put("shopName", ((Map<?, ?>) d.get("shop")).get("name"));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : db.where("order_comments", "order_id", o.get("id"))) {
                comments.add(map("comment", c.get("comment"), "images", c.get("images")));
            }
            d.put("comment", comments);
            return Api.ok(d);
        });

        // 确认收货 3 → 4
        ApiServer.route("/api/users/confirm", r -> {
            Map<String, Object> o = own(r);
            if (o == null) return Api.fail("订单不存在");
            if (!"3".equals(plain(o.get("status")))) return Api.fail("该订单不是待收货状态");
            o.put("status", 4);
            return Api.ok(null);
        });

        // 评价 4 → 5：comments = [{goods_id, comment}]，images 逗号隔开
        ApiServer.route("/api/order/comment", r -> {
            Map<String, Object> o = own(r);
            if (o == null) return Api.fail("订单不存在");
            if (!"4".equals(plain(o.get("status")))) return Api.fail("该订单不是待评价状态");
            List<Map<String, String>> comments = Db.GSON.fromJson(String.valueOf(r.p("comments")),
                    new TypeToken<List<Map<String, String>>>() {}.getType());
            if (comments == null || comments.isEmpty()) return Api.fail("请输入评价内容");
            for (Map<String, String> c : comments) {
                if (c.get("comment") == null || c.get("comment").trim().isEmpty()) return Api.fail("请输入评价内容");
            }
            String images = r.p("images") == null ? "" : r.p("images").trim();
            List<String> imageList = images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(","));
            for (Map<String, String> c : comments) {
                db.insert("order_comments", map("order_id", o.get("id"), "goods_id", c.get("goods_id"),
                        "users_id", o.get("users_id"), "comment", c.get("comment").trim(), "images", imageList));
            }
            o.put("status", 5);
            return Api.ok(null);
        });
    }

    /** A new unpaid order of the user at the shop, with its goods lines; freight = the shop's fee. */
    private static Map<String, Object> createOrder(String uid, Object shopId, Map<String, Object> address,
                                                   List<Map<String, Object>> lines) {
        Map<String, Object> shop = db.byId("shops", shopId);
        BigDecimal total = num(shop.get("fee"));
        int count = 0;
        for (Map<String, Object> l : lines) {
            total = total.add(num(l.get("money")).multiply(num(l.get("count"))));
            count += Integer.parseInt(plain(l.get("count")));
        }
        long now = now();
        Map<String, Object> o = db.insert("orders", map("order_no", "GO" + System.nanoTime(), "users_id", Integer.valueOf(uid),
                "shop_id", shop.get("id"), "status", 1, "count", count, "total_price", fmt(total), "freight", shop.get("fee"),
                "shop_money", fmt(total), "name", address.get("user_name"), "phone", address.get("phone"),
                "city", address.get("area"), "address", address.get("detail"), "create_time", now,
                "create_time_text", time(now), "pay_time", 0, "pay_time_text", ""));
        for (Map<String, Object> l : lines) {
            Map<String, Object> row = new LinkedHashMap<>(l);
            row.put("order_id", o.get("id"));
            db.insert("order_goods", row);
        }
        return o;
    }

    /** One order as the lists read it (MeOrderBean). */
    private static Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> shop = db.byId("shops", o.get("shop_id"));
        Map<String, Object> d = map("id", o.get("id"), "status", plain(o.get("status")), "count", o.get("count"),
                "total_price", o.get("total_price"), "create_time_text", o.get("create_time_text"));
        d.put("shop", map("id", o.get("shop_id"), "name", shop == null ? "" : shop.get("name")));
        d.put("goods", db.where("order_goods", "order_id", o.get("id")));
        return d;
    }

    /** The order with the request's id if it is the user's (uid). */
    private static Map<String, Object> own(Req r) {
        Map<String, Object> o = db.byId("orders", r.p("id"));
        return o != null && plain(o.get("users_id")).equals(r.p("uid")) ? o : null;
    }

    /** The user's address with this id, or (id null) the user's first address; null if none. */
    private static Map<String, Object> address(String uid, String id) {
        for (Map<String, Object> a : db.where("addresses", "users_id", uid)) {
            if (id == null || plain(a.get("id")).equals(id)) return a;
        }
        return null;
    }

    private static Map<String, Object> onSale(String goodsId) {
        Map<String, Object> g = db.byId("goods", goodsId);
        return g != null && "1".equals(plain(g.get("status"))) ? g : null;
    }

    /** The user's cart rows with the given ids ("a,b"), grouped by shop. */
    private static Map<Object, List<Map<String, Object>>> cartByShop(String uid, String ids) {
        List<String> wanted = Arrays.asList(String.valueOf(ids).split(","));
        Map<Object, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (Map<String, Object> c : new ArrayList<>(db.where("carts", "users_id", uid))) {
            if (wanted.contains(plain(c.get("id"))) && onSale(plain(c.get("goods_id"))) != null) {
                out.computeIfAbsent(c.get("shop_id"), k -> new ArrayList<>()).add(c);
            }
        }
        return out;
    }

    /** The price paid: the group price for group goods. */
    private static BigDecimal price(Map<String, Object> g) {
        return num("1".equals(plain(g.get("groupstatus"))) ? g.get("group_money") : g.get("money"));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
