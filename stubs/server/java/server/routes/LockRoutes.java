// Local stand-in for the app's backend (test scope): rent bills and rent contracts (int code 1), a paid bill leaves the
// list; and the lock cloud's remote unlock and one-off keypad code (errcode 0 = ok), checked against the `locks` table
// (lock_id + access_token). Unlocks are kept in `unlocks`, issued codes in `keyboard_pwds`.
package server.routes;

import static server.Api.str;

import server.ApiServer;
import server.Db;
import server.Payments;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class LockRoutes {
    private static final Random RANDOM = new Random();

    private static Db db() {
        return ApiServer.db;
    }

    /** {code:1, msg, data} as the lock beans read it. */
    private static Map<String, Object> one(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> zero(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", msg);
        return m;
    }

    /** The lock cloud's answer: errcode 0 ok, otherwise errcode + errmsg. */
    private static Map<String, Object> cloud(int errcode, String errmsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", errcode);
        m.put("errmsg", errmsg);
        return m;
    }

    /** The lock the request names, or null when its lockId or accessToken don't match one. */
    private static Map<String, Object> lock(Req r) {
        List<Map<String, Object>> l = db().where("locks", "lock_id", r.p("lockId"));
        return l.isEmpty() || !str(l.get(0).get("access_token")).equals(r.p("accessToken")) ? null : l.get(0);
    }

    public static void register(ApiServer s) {
        // 房屋未缴的租金/押金账单
        ApiServer.route("/api/Lock/get_bill", r -> {
            if (db().byId("houses", r.p("house_id")) == null) return zero("房屋不存在");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : db().where("rent_bills", "house_id", r.p("house_id"))) {
                if ("0".equals(str(b.get("status")))) out.add(b);
            }
            return one(out);
        });
        Payments.onPaid("rent", p -> {
            Map<String, Object> bill = db().byId("rent_bills", p.get("ref"));
            if (bill != null) bill.put("status", 1);
        });

        // 租客的合同
        ApiServer.route("/api/Lock/get_trans", r -> one(db().where("trans", "users_id", r.p("users_id"))));

        // 锁云：远程开门
        ApiServer.route("/v3/lock/unlock", r -> {
            Map<String, Object> lock = lock(r);
            if (lock == null) return cloud(10003, "invalid token");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("lock_id", lock.get("lock_id"));
            row.put("date", r.p("date"));
            db().insert("unlocks", row);
            return cloud(0, "none error message");
        });

        // 锁云：获取一次性键盘密码
        ApiServer.route("/v3/keyboardPwd/get", r -> {
            Map<String, Object> lock = lock(r);
            if (lock == null) return cloud(10003, "invalid token");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("lock_id", lock.get("lock_id"));
            row.put("keyboardPwdType", r.p("keyboardPwdType"));
            row.put("keyboardPwd", String.format("%08d", RANDOM.nextInt(100_000_000)));
            row.put("startDate", r.p("startDate"));
            row.put("endDate", r.p("endDate"));
            row = db().insert("keyboard_pwds", row);
            Map<String, Object> m = cloud(0, "none error message");
            m.put("keyboardPwdId", row.get("id"));
            m.put("keyboardPwd", row.get("keyboardPwd"));
            return m;
        });
    }
}
