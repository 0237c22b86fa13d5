// Local stand-in for the app's backend (test scope): visit reports, uploads and the about/agreement pages.
package server.routes;

import server.Api;
import server.ApiServer;
import server.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommonRoutes {
    public static void register(ApiServer s) {
        // 每个页面 onStart 上报进入 (uid, id=页面号) → data.id；onPause 上报离开 (id)
        ApiServer.route("/api/pagetable/pagetable", r -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", r.p("uid"));
            row.put("page", r.p("id"));
            row.put("in_time", System.currentTimeMillis() / 1000);
            row = ApiServer.db.insert("pagetable", row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(row.get("id")));
            return Api.ok(data);
        });
        ApiServer.route("/api/pagetable/tpagetable", r -> {
            Map<String, Object> row = ApiServer.db.byId("pagetable", r.p("id"));
            if (row == null) return Api.fail("记录不存在");
            row.put("out_time", System.currentTimeMillis() / 1000);
            return Api.ok(null);
        });

        ApiServer.route("/api/upload/uploadImg", r -> {
            if (r.files().isEmpty()) return Api.fail("请选择图片");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("filePath", store(r.files().get(0)));
            return Api.ok(data);
        });
        ApiServer.route("/api/upload/uploadImgs", r -> {
            if (r.files().isEmpty()) return Api.fail("请选择图片");
            List<String> urls = new ArrayList<>();
            for (Req.Upload f : r.files()) urls.add(store(f));
            return Api.ok(urls);
        });
        ApiServer.route("/uploads/*", r -> {
            byte[] b = ApiServer.db.files.get(r.path.substring("/uploads/".length()));
            return b != null ? b : Api.fail("文件不存在");
        });

        // WebActivity: 合作协议 / 用户协议 / 关于我们 / 隐私政策 / 注销账户
        ApiServer.route("/detail/html/weAbout.html", r -> {
            Map<String, Object> page = ApiServer.db.byId("abouts", r.p("id"));
            if (page == null) return "<html><body>页面不存在</body></html>";
            return "<html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h3>"
                    + page.get("title") + "</h3><p>" + page.get("content") + "</p></body></html>";
        });
    }

    private static String store(Req.Upload f) {
        String name = (ApiServer.db.files.size() + 1) + "_" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        ApiServer.db.files.put(name, f.bytes);
        return ApiServer.base() + "/uploads/" + name;
    }
}
