// Local stand-in for the app's backend (test scope): the answer envelope the app's beans read.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Api {
    private Api() {}

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "400");
        m.put("msg", msg);
        return m;
    }

    /** Laravel-style page of 10 rows, page number from the request's "page" (default 1). */
    public static Map<String, Object> page(List<?> list, Req r) {
        int per = 10, page = Math.max(1, r.i("page", 1));
        int total = list.size(), last = Math.max(1, (total + per - 1) / per);
        int from = Math.min(total, (page - 1) * per), to = Math.min(total, from + per);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("last_page", last);
        m.put("total", total);
        m.put("per_page", per);
        m.put("data", new ArrayList<>(list.subList(from, to)));
        return m;
    }
}
