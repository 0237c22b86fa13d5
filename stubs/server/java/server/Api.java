// Local stand-in for the app's backend (test scope): the answer envelope the app's beans read.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

    /** ok(data) with the app's own success text (the app shows msg). */
    public static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> m = ok(data);
        m.put("msg", msg);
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

    /** A map of key, value, key, value... in this order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String str(Object o) {
        return String.valueOf(o);
    }

    /** str, but a whole Double without ".0". */
    public static String plain(Object o) {
        return o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    /** The value as a decimal number, 0 if it is none. */
    public static BigDecimal num(Object o) {
        try {
            return new BigDecimal(plain(o).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money text with two decimals. */
    public static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Now in epoch seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String nowText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
