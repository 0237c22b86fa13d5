// Local stand-in for the app's backend (test scope): the shop owner's side (/api/shop/*): goods, shop categories,
// orders and shipping, wallet, income and withdrawal statements, bank card, freight fee.
package server.routes;

import static server.Api.fmt;
import static server.Api.map;
import static server.Api.now;
import static server.Api.num;
import static server.Api.plain;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopRoutes {
    private static final Db db = ApiServer.db;

    public static void register(ApiServer s) {
        // 店铺分类: shopcategory (shop_id, goodsadmincategory_id → goodscategory 一级分类)
        ApiServer.route("/api/shop/goodscategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("shopcategory", "shop_id", r.p("sid"))) {
                Map<String, Object> admin = db.byId("goodscategory", c.get("goodsadmincategory_id"));
                Map<String, Object> row = map("id", c.get("id"), "name", c.get("name"));
                row.put("admincate", admin == null ? null : map("id", admin.get("id"), "name", admin.get("name")));
                out.add(row);
            }
            return Api.ok(out);
        });
        ApiServer.route("/api/shop/addGoodscategory", r -> {
            String err = cateError(r);
            if (err != null) return Api.fail(err);
            db.insert("shopcategory", map("name", r.p("name"), "status", "1", "shop_id", r.i("sid", 0),
                    "goodsadmincategory_id", r.i("cid", 0)));
            return Api.ok(null);
        });
        ApiServer.route("/api/shop/editGoodscategory", r -> {
            Map<String, Object> c = own("shopcategory", r);
            String err = c == null ? "分类不存在" : cateError(r);
            if (err != null) return Api.fail(err);
            c.put("name", r.p("name"));
            c.put("goodsadmincategory_id", r.i("cid", 0));
            return Api.ok(null);
        });
        ApiServer.route("/api/shop/delGoodscategory", r -> {
            Map<String, Object> c = own("shopcategory", r);
            if (c == null) return Api.fail("分类不存在");
            if (!db.where("goods", "goodscategory_id", c.get("id")).isEmpty()) return Api.fail("该分类下还有商品，不能删除");
            db.t("shopcategory").remove(c);
            return Api.ok(null);
        });

        // 商品: the mall's goods table; status "1" 在售 / "0" 已下架
        ApiServer.route("/api/shop/goodsList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.where("goods", "shop_id", r.p("sid"))) {
                if (plain(g.get("goodscategory_id")).equals(r.p("cid")) && plain(g.get("status")).equals(r.p("status"))) {
                    list.add(g);
                }
            }
            return Api.ok(map("goods", Api.page(list, r)));
        });
        ApiServer.route("/api/shop/editStatus", r -> {
            Map<String, Object> g = own("goods", r);
            if (g == null) return Api.fail("商品不存在");
            g.put("status", "1".equals(r.p("status")) ? "1" : "0");
            return Api.ok(null);
        });
        ApiServer.route("/api/shop/addGoods", r -> {
            Map<String, Object> g = new LinkedHashMap<>();
            String err = fillGoods(g, r);
            if (err != null) return Api.fail(err);
            g.put("soldnumber", 0);
            g.put("freight_money", "0.00");
            g.put("createtime", now());
            db.insert("goods", g);
            return Api.ok(null);
        });
        ApiServer.route("/api/shop/editGoods", r -> {
            Map<String, Object> g = own("goods", r);
            String err = g == null ? "商品不存在" : fillGoods(g, r);
            return err != null ? Api.fail(err) : Api.ok(null);
        });

        // 订单: the orders helper's tables orders / order_goods (status 2 已付款 → 3 已发货 → 4 已收货 → 5 已评价)
        ApiServer.route("/api/shop/orderList", r -> {
            int status = r.i("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "shop_id", r.p("sid"))) {
                int st = Integer.parseInt(plain(o.get("status")));
                if (st == status || status == 4 && st == 5) list.add(0, order(o));
            }
            return Api.ok(Api.page(list, r));
        });
        ApiServer.route("/api/shop/orderDetail", r -> {
            Map<String, Object> o = own("orders", r);
            if (o == null) return Api.fail("订单不存在");
            Map<String, Object> d = order(o);
            for (String k : new String[]{"shop_id", "name", "phone", "city", "address", "order_no", "freight", "pay_time_text", "shop_money"}) {
                d.put(k, o.get(k));
            }
            d.put("shopName", ((Map<?, ?>) d.get("shop")).get("name"));
            d.put("comment", new ArrayList<>());
            return Api.ok(d);
        });
        ApiServer.route("/api/shop/send", r -> {
            Map<String, Object> o = own("orders", r);
            if (o == null) return Api.fail("订单不存在");
            if (!"2".equals(plain(o.get("status")))) return Api.fail("该订单不是待发货状态");
            o.put("status", 3);
            return Api.ok(null);
        });

        // 钱包: income = shop_money of paid orders, balance = income − withdrawals (table checkouts)
        ApiServer.route("/api/shop/wallet", r -> {
            BigDecimal in = sum(paidOrders(r.p("sid"), null), "shop_money");
            BigDecimal out = sum(db.where("checkouts", "shop_id", r.p("sid")), "money");
            return Api.ok(map("money", fmt(in.subtract(out)), "total_money", fmt(in), "checkout_money", fmt(out)));
        });
        ApiServer.route("/api/shop/income", r -> {
            List<Map<String, Object>> rows = paidOrders(r.p("sid"), r.p("date"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : rows) {
                list.add(map("order_no", o.get("order_no"), "pay_time", o.get("pay_time"), "shop_money", o.get("shop_money")));
            }
            return Api.ok(map("monthMoney", fmt(sum(rows, "shop_money")), "data", list));
        });
        ApiServer.route("/api/shop/checkout", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : db.where("checkouts", "shop_id", r.p("sid"))) {
                if (inMonth(c.get("create_time"), r.p("date"))) rows.add(c);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows) {
                list.add(map("money", c.get("money"), "status", c.get("status"),
                        "create_time_text", time(c.get("create_time"), "yyyy-MM-dd HH:mm")));
            }
            return Api.ok(map("monthMoney", fmt(sum(rows, "money")), "data", list));
        });
        ApiServer.route("/api/shop/checkoutReport", r -> {
            BigDecimal money = num(r.p("money"));
            if (money.signum() <= 0) return Api.fail("请输入正确的提现金额");
            if (db.where("banks", "shop_id", r.p("sid")).isEmpty()) return Api.fail("请先绑定银行卡");
            BigDecimal balance = sum(paidOrders(r.p("sid"), null), "shop_money")
                    .subtract(sum(db.where("checkouts", "shop_id", r.p("sid")), "money"));
            if (money.compareTo(balance) > 0) return Api.fail("可提现余额不足");
            db.insert("checkouts", map("shop_id", r.i("sid", 0), "money", fmt(money), "status", 0, "create_time", now()));
            return Api.ok(null);
        });

        // 银行卡 (table banks, one per shop)
        ApiServer.route("/api/shop/cardDetail", r -> {
            List<Map<String, Object>> l = db.where("banks", "shop_id", r.p("sid"));
            return l.isEmpty() ? Api.fail("未绑定银行卡") : Api.ok(l.get(0));
        });
        ApiServer.route("/api/shop/addCard", r -> {
            if (!db.where("banks", "shop_id", r.p("sid")).isEmpty()) return Api.fail("已绑定银行卡");
            db.insert("banks", map("shop_id", r.i("sid", 0), "name", r.p("name"), "account", r.p("card"), "bank", r.p("bank")));
            return Api.ok(null);
        });
        ApiServer.route("/api/shop/changCard", r -> {
            List<Map<String, Object>> l = db.where("banks", "shop_id", r.p("sid"));
            if (l.isEmpty()) return Api.fail("未绑定银行卡");
            l.get(0).putAll(map("name", r.p("name"), "account", r.p("card"), "bank", r.p("bank")));
            return Api.ok(null);
        });

        // 运费 (shops.fee)
        ApiServer.route("/api/shop/getFee", r -> {
            Map<String, Object> shop = db.byId("shops", r.p("sid"));
            return shop == null ? Api.fail("店铺不存在") : Api.ok(map("fee", shop.get("fee")));
        });
        ApiServer.route("/api/shop/setFee", r -> {
            Map<String, Object> shop = db.byId("shops", r.p("sid"));
            if (shop == null) return Api.fail("店铺不存在");
            shop.put("fee", fmt(num(r.p("fee"))));
            return Api.ok(null);
        });
    }

    /** The row of table with the request's id, if it belongs to the request's shop (sid). */
    private static Map<String, Object> own(String table, Req r) {
        Map<String, Object> row = db.byId(table, r.p("id"));
        return row != null && plain(row.get("shop_id")).equals(r.p("sid")) ? row : null;
    }

    private static String cateError(Req r) {
        if (blank(r.p("name"))) return "请输入分类名称";
        if (db.byId("goodscategory", r.p("cid")) == null) return "请选择一级分类";
        return null;
    }

    /** Copies the goods form into g; the category must be one of the shop's own. */
    private static String fillGoods(Map<String, Object> g, Req r) throws Exception {
        Map<String, Object> cate = db.byId("shopcategory", r.p("cid"));
        if (cate == null || !plain(cate.get("shop_id")).equals(r.p("sid"))) return "请选择商品分类";
        if (blank(r.p("name")) || blank(r.p("image"))) return "请完善商品信息";
        boolean group = "1".equals(r.p("groupstatus"));
        g.put("name", r.p("name"));
        g.put("shop_id", r.i("sid", 0));
        g.put("goodscategory_id", plain(cate.get("id")));
        g.put("goodsadmincategory_id", cate.get("goodsadmincategory_id"));
        g.put("money", fmt(num(r.p("money"))));
        g.put("image", r.p("image"));
        g.put("images", r.p("images"));
        g.put("detail_image", r.p("detail_image") != null ? r.p("detail_image") : g.getOrDefault("detail_image", ""));
        g.put("content", r.p("content"));
        g.put("status", "0".equals(r.p("status")) ? "0" : "1");
        g.put("num", r.i("number", 0));
        g.put("groupstatus", group ? "1" : "0");
        g.put("group_money", group ? fmt(num(r.p("group_money"))) : "0.00");
        g.put("group_num", group ? r.i("group_num", 0) : 0);
        g.put("group_goods", group ? r.i("group_goods", 0) : 0);
        g.put("buynum", group ? r.i("buynum", 0) : 0);
        long end = 0;
        if (group && !blank(r.p("endtime"))) end = new SimpleDateFormat("yyyy-M-d H:m").parse(r.p("endtime")).getTime() / 1000;
        g.put("endtime", end);
        g.put("endtime_text", end == 0 ? "" : time(end, "yyyy-MM-dd HH:mm"));
        return null;
    }

    /** One order as the order lists read it (MeOrderBean). */
    private static Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> shop = db.byId("shops", o.get("shop_id"));
        List<Map<String, Object>> goods = db.where("order_goods", "order_id", o.get("id"));
        Map<String, Object> d = map("id", o.get("id"), "status", plain(o.get("status")), "count", o.get("count"),
                "total_price", o.get("total_price"), "create_time_text", o.get("create_time_text"));
        d.put("shop", map("id", o.get("shop_id"), "name", shop == null ? "" : shop.get("name")));
        d.put("goods", goods);
        return d;
    }

    /** The shop's paid orders (status ≥ 2), of the month "yyyy-MM" if given. */
    private static List<Map<String, Object>> paidOrders(String sid, String month) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : db.where("orders", "shop_id", sid)) {
            if (Integer.parseInt(plain(o.get("status"))) >= 2 && (month == null || inMonth(o.get("pay_time"), month))) out.add(o);
        }
        return out;
    }

    /** Whether the unix time falls in the month "yyyy-MM" (or "yyyy-M"). */
    private static boolean inMonth(Object seconds, String month) {
        if (month == null || seconds == null) return false;
        String[] ym = month.split("-");
        String t = time(seconds, "yyyy-M");
        return ym.length == 2 && t.equals(Integer.parseInt(ym[0].trim()) + "-" + Integer.parseInt(ym[1].trim()));
    }

    private static BigDecimal sum(List<Map<String, Object>> rows, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) s = s.add(num(row.get(field)));
        return s;
    }

    private static String time(Object seconds, String pattern) {
        long s = seconds instanceof Number ? ((Number) seconds).longValue() : (long) num(seconds).doubleValue();
        return new SimpleDateFormat(pattern).format(new Date(s * 1000));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
