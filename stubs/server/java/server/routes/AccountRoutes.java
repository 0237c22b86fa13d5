// Local stand-in for the app's backend: sign-in, SMS codes, registration, password reset and the version check.
package server.routes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.Api;
import server.ApiServer;
import server.Db;

public final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    public static void register(ApiServer s) {
        Db db = ApiServer.db;
        ApiServer.route("/api/login/login", r -> {
            Map<String, Object> u = user(db, r.p("phone"));
            if (u == null || !String.valueOf(u.get("password")).equals(r.p("password"))) {
                return Api.fail("账号或密码错误");
            }
            return Api.ok(account(u));
        });
        ApiServer.route("/api/login/sendCode", r -> {
            String phone = r.p("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Api.fail("手机号格式不正确");
            }
            int code = 1000 + RANDOM.nextInt(9000);
            db.smsCodes.put(phone, String.valueOf(code));   // goes by SMS only; regist, forgetPass and updatePhone check it
            return Api.ok(null);
        });
        ApiServer.route("/api/login/regist", r -> {
            String phone = r.p("phone");
            if (user(db, phone) != null) {
                return Api.fail("该手机号已注册");
            }
            if (r.p("code") == null || !r.p("code").equals(db.smsCodes.get(phone))) {
                return Api.fail("验证码不正确");
            }
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("phone", phone);
            u.put("password", r.p("password"));
            u.put("name", "用户" + phone.substring(phone.length() - 4));
            u.put("image", "");
            u.put("roles_id", 5);
            u.put("communitys_id", r.i("communitys_id", 1));
            u.put("shop_id", 0);
            return Api.ok(account(db.insert("users", u)));
        });
        ApiServer.route("/api/login/forgetPass", r -> {
            Map<String, Object> u = user(db, r.p("phone"));
            if (u == null) {
                return Api.fail("该手机号未注册");
            }
            if (r.p("code") == null || !r.p("code").equals(db.smsCodes.get(r.p("phone")))) {
                return Api.fail("验证码不正确");
            }
            u.put("password", r.p("password"));
            return Api.ok(null);
        });
        ApiServer.route("/api/index/getVersion", r -> {
            List<Map<String, Object>> versions = db.t("versions");
            return versions.isEmpty() ? Api.fail("暂无版本") : Api.ok(versions.get(versions.size() - 1));
        });
    }

    static Map<String, Object> user(Db db, String phone) {
        List<Map<String, Object>> l = db.where("users", "phone", phone);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The user as the app's RegisterBean reads it (no password). */
    private static Map<String, Object> account(Map<String, Object> u) {
        Map<String, Object> a = new LinkedHashMap<>(u);
        a.remove("password");
        return a;
    }
}
