// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/system_set/system_set_json.jsp (home banners, category
// tree and pickers, price types, system parameters, brand auto-update settings, keyword search).
package backend;

import java.util.*;

public class SystemSetJsp extends Jsp {
    public String getTotalIndexImgsJson(Req r) {
        return data(pick(page(sort(r.db.rows("index_img"), "sort", true, true), r), "id", "file_names"));
    }

    /** Roots (pid "0") and their brands, plus a "全部" brand (id "0") per root for the quick search. */
    public String getTotalPhoneTypeJson(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> root : ProductJsp.children(r.db, "0")) {
            out.add(obj("id", root.get("id"), "pid", "0", "name", root.get("name")));
            out.add(obj("id", "0", "pid", root.get("id"), "name", "全部"));
            for (Map<String, Object> b : ProductJsp.children(r.db, root.get("id"))) out.add(obj("id", b.get("id"), "pid", root.get("id"), "name", b.get("name")));
        }
        return json(out);
    }

    public String getSystemParamValueByName(Req r) {
        Map<String, Object> p = r.db.first("system_param", "name", r.s("name"));
        return p == null ? "" : str(p.get("value"));
    }

    /** Brand names (level 1) with the shop's auto-update flag (buss_pinpai_update; "1" = off when unset). */
    public String getTotalAutoUpdatePinPaiJson(Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (Map<String, Object> c : sort(r.db.where("product_conf", c -> "1".equals(c.get("level"))), "sort", true, true)) names.add(str(c.get("name")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String n : names) {
            Map<String, Object> s = setting(r, n);
            out.add(obj("pinpai_name", n, "is_update", s == null ? "1" : s.get("is_update")));
        }
        return json(out);
    }

    private static Map<String, Object> setting(Req r, String name) {
        for (Map<String, Object> x : r.db.rows("buss_pinpai_update"))
            if (r.s("buss_id").equals(x.get("buss_id")) && name.equals(x.get("pinpai_name"))) return x;
        return null;
    }

    public String setBussPinPaiIsAutoUpdate(Req r) {
        if (r.db.byId("buss", r.s("buss_id")) == null || r.s("pinpai_name").isEmpty()) return "0";
        Map<String, Object> s = setting(r, r.s("pinpai_name"));
        if (s == null) r.db.insert("buss_pinpai_update", obj("buss_id", r.s("buss_id"), "pinpai_name", r.s("pinpai_name"), "is_update", r.s("is_update")));
        else s.put("is_update", r.s("is_update"));
        return "1";
    }

    public String getProductSelectByPid(Req r) {
        return json(pick(ProductJsp.children(r.db, given(r.s("pid")) ? r.s("pid") : "0"), "id", "name"));
    }

    public String getAllProductPriceTypeSelectInfos(Req r) {
        return json(pick(sort(eq(r.db.rows("price_type_conf"), "is_all_new", "1".equals(r.s("is_all_new")) ? "1" : "0"), "sort", true, true), "id", "name"));
    }

    /** Roots and brands as {id (int), pid, text}. */
    public String getTotalRootProductConfJson(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : sort(sort(r.db.where("product_conf", c -> "0".equals(c.get("level")) || "1".equals(c.get("level"))), "sort", true, true), "level", true, true))
            out.add(obj("id", num(c.get("id")), "pid", str(c.get("pid")), "text", c.get("name")));
        return json(out);
    }

    /** Levels 2..4 under the brand; "1" when cache_time is still the latest change time of that subtree. */
    public String getTotalSubProductConfJson_app(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String time = str(r.db.byId("product_conf", r.s("pid1")) == null ? "" : r.db.byId("product_conf", r.s("pid1")).get("time"));
        List<Object> parents = new ArrayList<>(Collections.singletonList(r.s("pid1")));
        for (int level = 2; level <= 4; level++) {
            List<Object> next = new ArrayList<>();
            for (Object p : parents) for (Map<String, Object> c : ProductJsp.children(r.db, p)) {
                rows.add(obj("id", c.get("id"), "pid", c.get("pid"), "text", c.get("name")));
                next.add(c.get("id"));
                if (str(c.get("time")).compareTo(time) > 0) time = str(c.get("time"));
            }
            parents = next;
        }
        return !time.isEmpty() && time.equals(r.s("cache_time")) ? "1" : json(obj("data", rows, "time", time));
    }

    /** Leaf products (colours, or models without colours) whose full name contains every word; is_stock "0" = a new quote in stock. */
    public String search_total_product_wx(Req r) {
        if (r.s("search_name").trim().isEmpty() || "null".equals(r.s("search_name"))) return "[]";
        List<Map<String, Object>> leaves = new ArrayList<>();
        for (Map<String, Object> c : r.db.where("product_conf", c -> "4".equals(c.get("level")) || "3".equals(c.get("level")) && ProductJsp.children(r.db, c.get("id")).isEmpty()))
            leaves.add(ProductJsp.pidsOf(r.db, c));
        List<Map<String, Object>> market = BussJsp.market(r.db, "0"), out = new ArrayList<>();
        for (Map<String, Object> m : page(ProductJsp.keyWord(r.db, leaves, r.s("search_name"), x -> ""), r)) {
            String[] n = confNames(r.db, m);
            Map<String, Object> o = obj("name", join(" ", n[1], n[3], n[4]), "title_name", join("-", n[3], n[4]));
            boolean stock = !filter(ProductJsp.byPids(market, k -> str(m.get(k))), p -> "0".equals(p.get("stock_status"))).isEmpty();
            o.put("is_stock", stock ? "0" : "1");
            for (String k : PIDS) o.put(k, m.get(k));
            out.add(o);
        }
        return json(out);
    }
}
