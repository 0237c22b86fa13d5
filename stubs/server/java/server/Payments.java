// Local stand-in for the app's backend: payments that wait for the billing side (WeChat / Alipay) to confirm them.
// Billing answers unpaid; only test code confirms a payment, as the payment provider's notice would.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Payments {
    private static final Map<String, Consumer<Map<String, Object>>> EFFECTS = new HashMap<>();

    private Payments() {
    }

    /** What an area does once a payment of this kind is confirmed (called from its Routes.register). */
    public static void onPaid(String kind, Consumer<Map<String, Object>> effect) {
        EFFECTS.put(kind, effect);
    }

    /** A new unpaid payment in table "payments": kind, ref (the area's record id), money, order_no, status 0. */
    public static Map<String, Object> create(Db db, String kind, Object ref, String money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("kind", kind);
        row.put("ref", String.valueOf(ref));
        row.put("money", money);
        row.put("order_no", "P" + System.nanoTime());
        row.put("status", 0);
        return db.insert("payments", row);
    }

    /** The pay data the app hands to the billing SDK: WeChat's PayReq fields as JSON, else an Alipay order string. */
    public static String payData(String payType, Map<String, Object> payment) {
        String orderNo = String.valueOf(payment.get("order_no"));
        if ("wechat".equals(payType)) {
            return "{\"appid\":\"wxlocal\",\"partnerid\":\"local\",\"prepayid\":\"" + orderNo
                    + "\",\"noncestr\":\"" + orderNo.hashCode() + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000
                    + "\",\"sign\":\"unsigned\"}";
        }
        return "out_trade_no=" + orderNo + "&total_amount=" + payment.get("money") + "&subject=" + payment.get("kind");
    }

    /** The billing side's confirmation: marks the payment paid once and applies its kind's effect. */
    public static boolean confirm(Db db, String orderNo) {
        List<Map<String, Object>> rows = db.where("payments", "order_no", orderNo);
        if (rows.isEmpty() || "1".equals(String.valueOf(rows.get(0).get("status")))) {
            return false;
        }
        Map<String, Object> payment = rows.get(0);
        payment.put("status", 1);
        Consumer<Map<String, Object>> effect = EFFECTS.get(String.valueOf(payment.get("kind")));
        if (effect != null) {
            effect.accept(payment);
        }
        return true;
    }
}
