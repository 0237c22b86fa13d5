// Local stand-in for the app's backend (test scope): security staff's patrol plans, checkpoints and patrol records.
package server.routes;

import server.Api;
import server.ApiServer;
import server.Db;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: guard_checks {id, name, users_id} (a guard's patrol task), guard_plans {id, check_id, name, gatesentry,
 * status "1" night / "0" day, checknames "pointId,pointId", starttime_text, endtime_text, maincontent},
 * guard_points {id, name}, guard_records {id, check_id, plan_id, users_id, checkname_id, checkimage, createdtime, date}.
 */
public final class SecurityRoutes {
    public static void register(ApiServer s) {
        // 巡逻任务及其计划（Task4Fragment 展开计划，Me4Fragment 列任务）
        ApiServer.route("/api/guard/allCheck", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : ApiServer.db.where("guard_checks", "users_id", r.p("uid"))) {
                List<Map<String, Object>> plans = new ArrayList<>();
                for (Map<String, Object> p : ApiServer.db.where("guard_plans", "check_id", c.get("id"))) plans.add(plan(p));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id"));
                m.put("name", c.get("name"));
                m.put("plans", plans);
                out.add(m);
            }
            return Api.ok(out);
        });
        // 执行计划：记录一个巡逻点（CarryTaskActivity）
        ApiServer.route("/api/guard/addCheck", r -> {
            Db db = ApiServer.db;
            Map<String, Object> p = db.byId("guard_plans", r.p("plan_id"));
            Map<String, Object> c = p == null ? null : db.byId("guard_checks", p.get("check_id"));
            if (c == null || !String.valueOf(c.get("users_id")).equals(r.p("uid"))) return Api.fail("巡逻计划不存在");
            if (!("," + p.get("checknames") + ",").contains("," + r.p("checkname_id") + ",")) return Api.fail("巡逻点不属于该计划");
            if (r.p("checkimage") == null || r.p("checkimage").isEmpty()) return Api.fail("请上传巡逻点照片");
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("check_id", c.get("id"));
            row.put("plan_id", p.get("id"));
            row.put("users_id", r.i("uid", 0));
            row.put("checkname_id", r.i("checkname_id", 0));
            row.put("checkimage", r.p("checkimage"));
            row.put("createdtime", now);
            row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now * 1000)));
            db.insert("guard_records", row);
            return Api.ok(null);
        });
        // 巡逻日期（新的在前）
        ApiServer.route("/api/guard/dayList", r -> {
            List<String> dates = new ArrayList<>();
            for (Map<String, Object> rec : ApiServer.db.where("guard_records", "check_id", r.p("check_id"))) {
                if (!dates.contains(String.valueOf(rec.get("date")))) dates.add(String.valueOf(rec.get("date")));
            }
            dates.sort((a, b) -> b.compareTo(a));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String d : dates) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", d);
                out.add(m);
            }
            return Api.ok(Api.page(out, r));
        });
        // 某天的巡逻记录
        ApiServer.route("/api/guard/detail", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : ApiServer.db.where("guard_records", "check_id", r.p("id"))) {
                if (!String.valueOf(rec.get("date")).equals(r.p("date"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("checkname", point(rec.get("checkname_id")));
                m.put("checkimage", rec.get("checkimage"));
                m.put("createdtime", rec.get("createdtime"));
                out.add(m);
            }
            return Api.ok(Api.page(out, r));
        });
    }

    /** TaskSeBean.DataBean.PlansBean */
    private static Map<String, Object> plan(Map<String, Object> p) {
        List<Map<String, Object>> points = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : String.valueOf(p.get("checknames")).split(",")) {
            Map<String, Object> pt = point(id.trim());
            points.add(pt);
            names.add(String.valueOf(pt.get("name")));
        }
        Map<String, Object> gate = new LinkedHashMap<>();
        gate.put("name", p.get("gatesentry"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id"));
        m.put("name", p.get("name"));
        m.put("status", String.valueOf(p.get("status")));
        m.put("gatesentry", gate);
        m.put("checknames_str", String.join(",", names));
        m.put("checknames", points);
        m.put("starttime_text", p.get("starttime_text"));
        m.put("endtime_text", p.get("endtime_text"));
        m.put("maincontent", p.get("maincontent"));
        return m;
    }

    private static Map<String, Object> point(Object id) {
        Map<String, Object> pt = ApiServer.db.byId("guard_points", id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pt == null ? 0 : pt.get("id"));
        m.put("name", pt == null ? "" : pt.get("name"));
        return m;
    }
}
