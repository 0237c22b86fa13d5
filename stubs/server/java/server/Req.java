// Local stand-in for the app's backend (test scope): one request with its query, form, multipart or JSON parameters.
package server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public static final class Upload {
        public final String field, name, type;
        public final byte[] bytes;

        Upload(String field, String name, String type, byte[] bytes) {
            this.field = field; this.name = name; this.type = type; this.bytes = bytes;
        }
    }

    public final String path, method, body;
    private final Map<String, String> params = new HashMap<>();
    private final List<Upload> files = new ArrayList<>();

    Req(HttpExchange ex, String path) throws Exception {
        this.path = path;
        this.method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.trim().startsWith("{")) {
            Map<String, Object> m = Db.GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : m.entrySet()) {
                Object v = e.getValue();
                if (v != null) params.putIfAbsent(e.getKey(), v instanceof String || v instanceof Number ? v.toString() : Db.GSON.toJson(v));
            }
        } else {
            form(body);
        }
    }

    private void form(String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            params.putIfAbsent(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);   // byte-for-byte
        for (String part : all.split("--" + boundary)) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String field = attr(head, "name"), file = attr(head, "filename");
            if (field == null) continue;
            if (file != null) {
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.add(new Upload(field, file, ct.equals(head) ? "application/octet-stream" : ct.trim(), bytes));
            } else {
                params.putIfAbsent(field, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    /** Query, form, multipart field or top-level JSON field; null if absent. */
    public String p(String name) {
        return params.get(name);
    }

    public int i(String name, int dflt) {
        try { return Integer.parseInt(params.get(name).trim()); } catch (Exception e) { return dflt; }
    }

    public List<Upload> files() {
        return files;
    }
}
