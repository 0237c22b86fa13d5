// Local stand-in for the app's backend (test scope): EV charging — the charger found by the code on its QR label
// (`charge_piles` {id, code, name, price per hour}), and paying a charge of some hours: the server prices it
// (price × hours) into `charge_orders` (status 0 unpaid, 1 paid / charging until endtime) and a payment of kind "charge".
package server.routes;

import server.Api;
import server.ApiServer;
import server.Db;
import server.Payments;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChargingRoutes {
    private static Db db() {
        return ApiServer.db;
    }

    public static void register(ApiServer s) {
        ApiServer.route("/api/charge/pile", r -> {
            List<Map<String, Object>> piles = db().where("charge_piles", "code", r.p("code"));
            return piles.isEmpty() ? Api.fail("未找到该充电桩") : Api.ok(piles.get(0));
        });

        ApiServer.route("/api/charge/pay", r -> {
            Map<String, Object> pile = db().byId("charge_piles", r.p("pile_id"));
            int hours = r.i("hours", 0);
            if (pile == null) return Api.fail("未找到该充电桩");
            if (hours <= 0) return Api.fail("请选择充电时长");
            if (!"wechat".equals(r.p("type")) && !"alipay".equals(r.p("type"))) return Api.fail("请选择支付方式");
            String money = new BigDecimal(String.valueOf(pile.get("price"))).multiply(BigDecimal.valueOf(hours))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("users_id", r.p("uid"));
            order.put("pile_id", pile.get("id"));
            order.put("hours", hours);
            order.put("money", money);
            order.put("status", 0);
            order = db().insert("charge_orders", order);
            return Api.ok(Payments.payData(r.p("type"), Payments.create(db(), "charge", order.get("id"), money)));
        });
        Payments.onPaid("charge", p -> {
            Map<String, Object> order = db().byId("charge_orders", p.get("ref"));
            long now = System.currentTimeMillis() / 1000;
            order.put("status", 1);
            order.put("starttime", now);
            order.put("endtime", now + ((Number) order.get("hours")).intValue() * 3600L);
        });
    }
}
