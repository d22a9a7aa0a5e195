// Part of the backend stand-in (see BackendStub): in-memory tables loaded from backend/seed.json (and backend/seed2.json
// when present). Every scalar is kept as a String; ids are numeric strings.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;

public class Db {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    Db() {
        load("/backend/seed.json");
        load("/backend/seed2.json");
    }

    private void load(String res) {
        try (InputStream in = Db.class.getResourceAsStream(res)) {
            if (in == null) return;
            JSONObject seed = JSON.parseObject(new String(BackendStub.readAll(in), StandardCharsets.UTF_8));
            for (String t : seed.keySet()) {
                for (Object o : seed.getJSONArray(t)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                        Object v = e.getValue();
                        row.put(e.getKey(), v == null || v instanceof JSONArray || v instanceof JSONObject ? v : at(String.valueOf(v)));
                    }
                    rows(t).add(row);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "@-1 09:00:00" in the seed means yesterday at 09:00:00 (day offset from today, then the time). Before noon,
     *  today's seeded times (all before noon) are squeezed into the part of the day already past, in their order. */
    private static String at(String v) {
        if (!v.matches("@-?\\d+ .*")) return v;
        int sp = v.indexOf(' ');
        int days = Integer.parseInt(v.substring(1, sp));
        java.time.LocalTime time = java.time.LocalTime.parse(v.substring(sp + 1)), now = java.time.LocalTime.now();
        if (days == 0 && now.getHour() < 12)
            time = java.time.LocalTime.ofSecondOfDay((long) (time.toSecondOfDay() * Math.max(0, now.toSecondOfDay() - 60) / 43200.0));
        return java.time.LocalDate.now().plusDays(days) + " " + time.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** The live rows of a table (created empty when unknown). */
    public List<Map<String, Object>> rows(String t) {
        return tables.computeIfAbsent(t, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> where(String t, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(t)) if (p.test(r)) out.add(r);
        return out;
    }

    public Map<String, Object> first(String t, String k, Object v) {
        for (Map<String, Object> r : rows(t)) if (String.valueOf(v).equals(String.valueOf(r.get(k)))) return r;
        return null;
    }

    public Map<String, Object> byId(String t, Object id) {
        return first(t, "id", id);
    }

    /** Adds the row with the next numeric id (unless it has one) and returns the id. */
    public String insert(String t, Map<String, Object> row) {
        if (row.get("id") == null || "".equals(row.get("id"))) {
            long max = 0;
            for (Map<String, Object> r : rows(t)) {
                try {
                    max = Math.max(max, Long.parseLong(String.valueOf(r.get("id"))));
                } catch (NumberFormatException ignored) {
                }
            }
            row.put("id", String.valueOf(max + 1));
        }
        rows(t).add(row);
        return (String) row.get("id");
    }

    /** Removes the matching rows and returns how many. */
    public int delete(String t, Predicate<Map<String, Object>> p) {
        int n = rows(t).size();
        rows(t).removeIf(p);
        return n - rows(t).size();
    }

    public Map<String, Object> userByToken(String token) {
        return token == null || token.isEmpty() ? null : first("users", "token", token);
    }

    /** The user's own shop row (buss), or null. */
    public Map<String, Object> bussOf(Map<String, Object> user) {
        return user == null ? null : byId("buss", user.get("buss_id"));
    }

    /** The main shop id the user acts for: its own shop, or the parent of an employee's row; "0" when none. */
    public String parentBussId(Map<String, Object> user) {
        Map<String, Object> b = bussOf(user);
        if (b == null) return "0";
        return "0".equals(b.get("pid")) ? (String) b.get("id") : (String) b.get("pid");
    }

    /** Name of a category node (product_conf), "" when absent. */
    public String confName(Object id) {
        Map<String, Object> c = byId("product_conf", id);
        return c == null ? "" : (String) c.get("name");
    }
}
