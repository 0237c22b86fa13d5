// Local stand-in for the app's backend (test scope): a small HTTP server on 127.0.0.1 answering by path alone.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final String[] AREAS = {"Common", "Account", "Home", "Services", "Mall", "Orders", "Community", "Me",
            "Rooms", "Lock", "Charging", "Shop", "Repair", "Security"};

    public static final Db db = new Db();
    private static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private static ApiServer started;

    private final HttpServer http;

    private ApiServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /**
     * Starts the server once per class loader and points the app at it (system property xinjiang.api). Robolectric
     * gives test classes with another configuration their own class loader, hence their own server: point the
     * JVM-wide setting at this one again on every call.
     */
    public static synchronized ApiServer start() {
        if (started != null) {
            System.setProperty("xinjiang.api", base());
            return started;
        }
        try {
            db.reset();
            ApiServer s = new ApiServer();
            for (String area : AREAS) {
                try {
                    Class.forName("server.routes." + area + "Routes").getMethod("register", ApiServer.class).invoke(null, s);
                } catch (ClassNotFoundException e) {
                    // this area has no routes yet
                }
            }
            s.http.start();
            started = s;
            System.setProperty("xinjiang.api", base());
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in: " + e, e);
        }
    }

    /** "http://127.0.0.1:port" of the running server. */
    public static String base() {
        return "http://127.0.0.1:" + started.http.getAddress().getPort();
    }

    /** A path ending in "/*" matches every path below it. */
    public static void route(String path, Handler h) {
        routes.put(path.startsWith("/") ? path : "/" + path, h);
    }

    private void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status = 200;
        Object out;
        try {
            Handler h = routes.get(path);
            if (h == null) h = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (h == null) {
                System.err.println("server stand-in: no route for " + ex.getRequestMethod() + " " + path);
                status = 404;
                out = Api.fail("no route: " + path);
                ((Map<String, Object>) out).put("code", "404");
            } else {
                Req r = new Req(ex, path);
                synchronized (db) {
                    out = h.handle(r);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            status = 500;
            out = Api.fail(String.valueOf(e.getMessage()));
            ((Map<String, Object>) out).put("code", "500");
        }
        try {
            byte[] bytes;
            String type;
            if (out instanceof byte[]) {
                bytes = (byte[]) out;
                type = path.matches("(?i).*\\.png") ? "image/png" : path.matches("(?i).*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
            } else if (out instanceof String) {
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                bytes = Db.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
