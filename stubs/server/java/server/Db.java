// Local stand-in for the app's backend (test scope): in-memory state loaded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Db {
    /** Whole numbers read as Integer (Long if large), others as Double. */
    static final ToNumberStrategy NUMBERS = in -> {
        String s = in.nextString();
        try { return Integer.valueOf(s); } catch (NumberFormatException e) { /* not an int */ }
        try { return Long.valueOf(s); } catch (NumberFormatException e) { return Double.valueOf(s); }
    };
    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(NUMBERS).create();

    private Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** phone → last SMS code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** uploaded file name → bytes. */
    public final Map<String, byte[]> files = new HashMap<>();

    public synchronized void reset() {
        try (Reader in = new InputStreamReader(Db.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            tables = GSON.fromJson(in, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        smsCodes.clear();
        files.clear();
    }

    public synchronized List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> byId(String table, Object id) {
        List<Map<String, Object>> l = where(table, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    /** Adds a copy of row with the next int id (kept if given) and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        int max = 0;
        for (Map<String, Object> r : t(table)) {
            if (r.get("id") instanceof Number) max = Math.max(max, ((Number) r.get("id")).intValue());
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("id", max + 1);
        copy.putAll(row);
        t(table).add(copy);
        return copy;
    }

    /** The "name" of a row, "" if there is no such row. */
    public String name(String table, Object id) {
        Map<String, Object> row = byId(table, id);
        return row == null ? "" : String.valueOf(row.get("name"));
    }

    /** "楼单元房号" of a house row. */
    public String houseName(Map<String, Object> h) {
        return name("numbers", h.get("numbers_id")) + name("units", h.get("units_id")) + h.get("name");
    }
}
