// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/product/product_json.jsp (quotes: averages, upload,
// stock, my products and their batch operations, second-hand filters, labels, search history and ranking).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.function.Function;

public class ProductJsp extends Jsp {
    /** Second-hand listings not refreshed for this many days are removed; a warning starts two days before. */
    static final int AUTO_DEL_DAYS = 5;
    static final Map<String, String> FIELD_NAMES = new HashMap<>();

    static {
        String[] f = {"price", "价格", "stock_status", "库存", "price_type_remark", "备注", "bianhao", "编号", "waiguan", "外观", "battery", "电池", "price_type_conf_id", "价格类型"};
        for (int i = 0; i < f.length; i += 2) FIELD_NAMES.put(f[i], f[i + 1]);
    }

    // ---- helpers
    /** "", "-1" and "0" all mean an unset pid and are stored as "0". */
    static String pid(String v) {
        return given(v) && !"0".equals(v) ? v : "0";
    }

    /** Keeps rows matching each set pidN read through get (unset: "", "-1", "0"). */
    static List<Map<String, Object>> byPids(List<Map<String, Object>> rows, Function<String, String> get) {
        for (String k : PIDS) if (!"0".equals(pid(get.apply(k)))) rows = eq(rows, k, get.apply(k));
        return rows;
    }

    static List<Map<String, Object>> priceRange(List<Map<String, Object>> rows, String start, String end) {
        if (!str(start).isEmpty()) rows = filter(rows, p -> dbl(p.get("price")) >= dbl(start));
        if (!str(end).isEmpty()) rows = filter(rows, p -> dbl(p.get("price")) <= dbl(end));
        return rows;
    }

    /** The quote by id, or by erp_product_id when is_erp is "0" (lists pass an ERP row's own id for its detail and photos). */
    static Map<String, Object> product(Db db, String id, String isErp) {
        Map<String, Object> erp = "0".equals(isErp) ? db.first("product", "erp_product_id", id) : null;
        return erp != null ? erp : db.byId("product", id);
    }

    static List<Map<String, Object>> own(Req r, String bussId) {
        return r.db.where("product", p -> bussId.equals(p.get("buss_id")));
    }

    /** [{id, value}] counts of the rows grouped by key (rows whose key is empty are left out). */
    static List<Map<String, Object>> counts(List<Map<String, Object>> rows, Function<Map<String, Object>, String> key) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (Map<String, Object> p : rows) if (!key.apply(p).isEmpty()) n.merge(key.apply(p), 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        n.forEach((k, v) -> out.add(obj("id", k, "value", String.valueOf(v))));
        return out;
    }

    static List<Map<String, Object>> children(Db db, Object pid) {
        return sort(db.where("product_conf", c -> str(pid).equals(c.get("pid"))), "sort", true, true);
    }

    /** Brand, model, memory and colour of a row with pid0..pid4 (+ pidmemory). */
    static String shortName(Db db, Map<String, Object> row) {
        String[] n = confNames(db, row);
        return join(" ", n[1], n[3], str(row.get("pidmemory")), n[4]);
    }

    /** Sets the stock state ("0" confirmed, "2" maybe, "1" none), optionally the quote time, and logs it. */
    static void setStock(Req r, Map<String, Object> p, String status, String actor, boolean touch) {
        p.put("stock_status", "1".equals(status) ? "1" : "0");
        p.put("is_confirm_have_stock", "0".equals(status) ? "0" : "1");
        if (touch) p.put("last_update_time", now());
        r.db.insert("stock_log", obj("product_id", p.get("id"), "buss_id", p.get("buss_id"), "my_buss_id", actor, "stock_status", status, "create_time", now()));
    }

    /** Changes one field of a quote; on a stored row the change is kept in product_update_log (a price keeps its old_price). */
    static void change(Req r, Map<String, Object> p, String field, String value) {
        String before = str(p.get(field));
        if (before.equals(value)) return;
        p.put(field, value);
        if ("price".equals(field)) p.put("old_price", p.get("id") == null ? value : before);
        if (p.get("id") == null) return;
        if ("price".equals(field)) p.put("is_update_price", "1");
        r.db.insert("product_update_log", obj("product_id", p.get("id"), "field_type_name", FIELD_NAMES.getOrDefault(field, field), "field_before_value", before, "field_after_value", value, "create_time", now()));
    }

    /** A new quote row with every column. */
    static Map<String, Object> newProduct(String bussId, Map<String, ?> pids, String isAllNew) {
        Map<String, Object> p = obj("buss_id", bussId);
        for (String k : PIDS) p.put(k, pid(str(pids.get(k))));
        p.putAll(obj("pidmemory", str(pids.get("pidmemory")), "is_all_new", isAllNew, "is_erp", "1", "erp_product_id", "", "is_erp_yuanfeng_product", "1",
                "price_type_conf_id", "", "price_type_remark", "", "price", "0", "old_price", "0", "is_update_price", "0", "is_price_from_tongbu", "1",
                "stock_status", "0", "is_confirm_have_stock", "0", "create_time", now(), "last_update_time", now(), "is_follow", "1", "hebing_ids", "",
                "bianhao", "", "waiguan", "", "battery", "", "img_names", "", "label_ids", ""));
        return p;
    }

    /** The shop's quote of the node (pid0..pid4 + pidmemory of key), market and price type, or null. */
    static Map<String, Object> findQuote(Req r, String bussId, Map<String, ?> key, String isAllNew, String type) {
        for (Map<String, Object> p : own(r, bussId)) {
            boolean same = isAllNew.equals(p.get("is_all_new")) && type.equals(p.get("price_type_conf_id")) && str(key.get("pidmemory")).equals(p.get("pidmemory"));
            for (String k : PIDS) same &= pid(str(key.get(k))).equals(pid(str(p.get(k))));
            if (same) return p;
        }
        return null;
    }

    /** Updates that quote (price when sent, remark when not null, stock) or adds it. */
    static Map<String, Object> upsert(Req r, String bussId, Map<String, ?> key, String isAllNew, String type, String price, String remark, String stock) {
        Map<String, Object> p = findQuote(r, bussId, key, isAllNew, type);
        boolean add = p == null;
        if (add) p = newProduct(bussId, key, isAllNew);
        p.put("price_type_conf_id", type);
        if (remark != null) change(r, p, "price_type_remark", remark);
        if (!str(price).isEmpty()) change(r, p, "price", price);
        if (add) r.db.insert("product", p);
        setStock(r, p, stock, bussId, true);
        return p;
    }

    /** pid0..pid4 of a category node (walking up its parents); pid4 "0" for a model. */
    static Map<String, Object> pidsOf(Db db, Map<String, Object> conf) {
        Map<String, Object> m = obj("pid4", "0");
        for (Map<String, Object> x = conf; x != null; x = db.byId("product_conf", x.get("pid"))) m.put(PIDS[num(x.get("level"))], str(x.get("id")));
        return m;
    }

    /** "均价：N" of the rows' prices, "暂无报价" when none. */
    static String avgText(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? "暂无报价" : "均价：" + avg(rows, "price");
    }

    /** Keeps rows whose names contain every space-separated word of the key word. */
    static List<Map<String, Object>> keyWord(Db db, List<Map<String, Object>> rows, String kw, Function<Map<String, Object>, String> extra) {
        String[] words = kw.trim().toLowerCase().split("\\s+");
        return kw.trim().isEmpty() ? rows : filter(rows, p -> {
            String text = (join(" ", confNames(db, p)) + " " + str(p.get("pidmemory")) + " " + extra.apply(p)).toLowerCase();
            for (String w : words) if (!text.contains(w)) return false;
            return true;
        });
    }

    // ---- new-goods quote market (BussActivity, its upload dialog, SearchFragment, quick search)
    /** Sibling colours (pid4 set) or models of the node, each with the average new-market price. */
    public String getAvgPrice_color_switch(Req r) {
        boolean color = !"0".equals(pid(r.s("pid4")));
        String level = color ? "pid4" : "pid3";
        List<Map<String, Object>> market = BussJsp.market(r.db, "0"), out = new ArrayList<>();
        for (Map<String, Object> c : children(r.db, r.s(color ? "pid3" : "pid2")))
            out.add(obj("id", c.get("id"), "name", c.get("name"), "add_str", avgText(eq(market, level, str(c.get("id"))))));
        return json(out);
    }

    /** The shop's quotes of the node (same memory as the tapped quote), the tapped own quote first. */
    public String getProductByBussInfo_wx(Req r) {
        Map<String, Object> ref = product(r.db, r.s("product_id"), r.s("is_erp"));
        List<Map<String, Object>> rows = eq(byPids(own(r, r.s("buss_id")), k -> r.s("product_conf_" + k)), "is_all_new", r.s("is_all_new"));
        if (ref != null) rows = eq(rows, "pidmemory", str(ref.get("pidmemory")));
        rows.sort(Comparator.comparing(p -> p != ref));
        return json(pick(rows, "id", "price_type_conf_id", "is_all_new", "price", "price_type_remark", "stock_status"));
    }

    public String getAvgPriceByWxImport(Req r) {
        String a = avg(byPids(BussJsp.market(r.db, "0"), r::s), "price");
        return a.isEmpty() ? "{}" : json(obj("avg_price", a));
    }

    public String getErshouProductCountNew(Req r) {
        List<String> cities = ids(r.s("total_sel_city_ids"));
        return String.valueOf(filter(byPids(BussJsp.market(r.db, "1"), r::s), p -> cities.isEmpty() || cities.contains(str(r.db.byId("buss", p.get("buss_id")).get("city_id")))).size());
    }

    /** Updates the shop's quote of the node (memory of the tapped quote), market and price type, or adds it; returns its id. */
    public String updateProductPriceObj_wx(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id")), ref = product(r.db, r.s("product_id"), r.s("is_erp"));
        if (b == null || !"0".equals(b.get("type")) || !given(r.s("update_price_type_id"))) return "-1";
        // No tapped quote (上传 buttons): the quote the dialog preselected, i.e. the shop's first of that node, market and type.
        if (ref == null) ref = eq(eq(byPids(own(r, r.s("buss_id")), r, ""), "is_all_new", "1".equals(r.s("update_is_all_new")) ? "1" : "0"), "price_type_conf_id", r.s("update_price_type_id")).stream().findFirst().orElse(null);
        Map<String, Object> key = new HashMap<>(r.p);
        key.put("pidmemory", ref == null ? "" : str(ref.get("pidmemory")));
        return str(upsert(r, r.s("buss_id"), key, "1".equals(r.s("update_is_all_new")) ? "1" : "0", r.s("update_price_type_id"), r.s("update_price"), r.s("update_remark"),
                "1".equals(r.s("update_stock_status")) ? "1" : "0").get("id"));
    }

    /** One search of the ranking (search_record) for the sent pids. */
    private static void addSearchRecord(Req r, String isAllNew, String pidmemory) {
        Map<String, Object> u = r.user(), s = obj("user_id", u == null ? "" : u.get("id"));
        for (String k : PIDS) s.put(k, pid(r.s(k)));
        s.putAll(obj("pidmemory", pidmemory, "is_all_new", isAllNew, "client_type", r.s("client_type"), "create_time", now()));
        r.db.insert("search_record", s);
    }

    public String addSearchProduct_wx(Req r) {
        addSearchRecord(r, "0", "");
        return "1";
    }

    /** Own quote: set directly ("1"). Another shop's: set when it allows it, or an out-of-stock report to verify ("10"). */
    public String set_stock_status(Req r) {
        Map<String, Object> p = r.db.byId("product", r.s("product_id"));
        String me = r.s("my_buss_id"), status = r.s("stock_status");
        if (p == null || !r.s("buss_id").equals(p.get("buss_id"))) return json(obj("ret", "-1", "error", "该报价已不存在"));
        if ("0".equals(pid(me))) return json(obj("ret", "-10", "error", "您还未入驻商家，无法设置库存状态！"));
        if (me.equals(p.get("buss_id"))) {
            setStock(r, p, status, me, true);
            return json(obj("ret", "1", "error", ""));
        }
        Map<String, Object> owner = r.db.byId("buss", p.get("buss_id"));
        if (owner != null && "0".equals(owner.get("is_other_can_update_my_stock"))) setStock(r, p, status, me, false);
        else if ("1".equals(status))
            r.db.insert("stock_log", obj("product_id", p.get("id"), "buss_id", p.get("buss_id"), "my_buss_id", me, "stock_status", "1", "create_time", now()));
        else return json(obj("ret", "-10", "error", "该商家未开放他人修改库存状态，如实际无货请设置无货！"));
        return json(obj("ret", "10", "error", ""));
    }

    public String get_product_info_by_hebing_ids(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids(r.s("hebing_ids"))) if (r.db.byId("product", id) != null) out.add(quoteView(r, r.db.byId("product", id)));
        return json(out);
    }

    public String getTotalProductUpdateJson(Req r) {
        Map<String, Object> p = r.db.byId("product", r.s("product_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : page(sort(r.db.where("product_update_log", l -> r.s("product_id").equals(l.get("product_id"))), "create_time", false, false), r)) {
            Map<String, Object> m = pick(l, "field_type_name", "field_before_value", "field_after_value", "create_time");
            m.put("total_name", p == null ? "" : quoteView(r, p).get("total_name"));
            out.add(m);
        }
        return data(out);
    }

    public String getProductDetailInfo_ershou(Req r) {
        Map<String, Object> p = product(r.db, r.s("id"), r.s("is_erp"));
        return p == null ? "{}" : json(quoteView(r, p));
    }

    /** The listing as shareable text; the price only when is_bring_price is "0". */
    public String get_copy_ershou_product_info_wx(Req r) {
        Map<String, Object> p = r.db.byId("product", r.s("product_id"));
        if (p == null) return json(obj("error", "商品不存在"));
        Map<String, Object> v = quoteView(r, p);
        StringBuilder s = new StringBuilder("【二手】").append(v.get("short_product_name")).append("\n成色：").append(v.get("total_price_type_name"));
        if (!str(p.get("waiguan")).isEmpty()) s.append("\n外观：").append(p.get("waiguan")).append("  电池：").append(p.get("battery"));
        if (!str(p.get("bianhao")).isEmpty()) s.append("\n编号：").append(p.get("bianhao"));
        if (!str(v.get("product_labels")).isEmpty()) s.append("\n标签：").append(v.get("product_labels"));
        if ("0".equals(r.s("is_bring_price"))) s.append("\n价格：").append(p.get("price"));
        return json(obj("msg", s.append("\n商家：").append(v.get("buss_name")).toString()));
    }

    // ---- second-hand market filters (ErShouBussListActivity)
    /** Current pids, names and option lists of the cascading filter; with a token, starts from the user's first search history entry. */
    public String getTotalProductConfListByPid(Req r) {
        Map<String, String> sel = new HashMap<>();
        for (String k : PIDS) sel.put(k, r.s(k));
        String mem = r.s("memory_size");
        Map<String, Object> u = r.db.userByToken(r.s("wx_login_status"));
        if (u != null) {
            List<Map<String, Object>> h = sort(r.db.where("ershou_search_history", x -> str(u.get("id")).equals(x.get("user_id"))), "sort", true, true);
            if (!h.isEmpty()) {
                for (String k : PIDS) sel.put(k, str(h.get(0).get(k)));
                mem = str(h.get(0).get("pidmemory"));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        String parent = "0";
        for (int i = 0; i < 5; i++) {
            String k = PIDS[i], v = pid(sel.get(k));
            Map<String, Object> c = r.db.byId("product_conf", v);
            boolean ok = c != null && parent.equals(c.get("pid"));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(obj("id", "-1", "name", "请选择"));
            if (i == 0 || !"-1".equals(out.get(PIDS[i - 1]))) list.addAll(pick(children(r.db, parent), "id", "name"));
            out.put(k, ok ? v : "-1");
            out.put(k + "_name", ok ? c.get("name") : i == 4 ? "颜色" : "请选择");
            out.put("total_" + k + "_list", list);
            parent = ok ? v : "-1";
        }
        boolean memSet = !mem.isEmpty() && !"全部内存".equals(mem) && !"请选择".equals(mem) && !"-1".equals(mem);
        out.put("pidmemory", memSet ? mem : "-1");
        out.put("pidmemory_name", memSet ? mem : "全部内存");
        List<Map<String, Object>> mems = new ArrayList<>();
        mems.add(obj("id", "-1", "name", "全部内存"));
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> m : sort(eq(r.db.rows("memory_conf"), "pid0", (String) out.get("pid0")), "sort", true, true))
            if (seen.add(str(m.get("name")))) mems.add(obj("id", m.get("name"), "name", m.get("name")));
        out.put("total_pidmemory_list", mems);
        return json(out);
    }

    /** Listing counts of the second-hand market grouped by the field (its own current choice left out). */
    public String get_total_product_baojia_num_by_field(Req r) {
        JSONObject d = r.json("data");
        String field = d.getString("field");
        List<Map<String, Object>> rows = byPids(BussJsp.market(r.db, "1".equals(d.getString("is_all_new")) ? "1" : "0"), k -> field.equals("product_conf_" + k) ? "" : d.getString(k));
        if (!"price_type_conf_id".equals(field)) rows = eq(rows, "price_type_conf_id", d.getString("price_type_id"));
        if (!"product_conf_pidmemory".equals(field)) rows = eq(rows, "pidmemory", d.getString("memory_size"));
        rows = priceRange(rows, d.getString("start_price"), d.getString("end_price"));
        if ("price_gap_id".equals(field)) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.db.rows("price_gap_conf")) {
                String[] se = str(g.get("name")).split("-");
                out.add(obj("id", g.get("id"), "value", String.valueOf(priceRange(rows, se[0], se.length > 1 ? se[1] : "").size())));
            }
            return json(out);
        }
        String col = field.startsWith("product_conf_") ? field.substring(13) : field;
        return json(counts(rows, p -> str(p.get(col))));
    }

    /** A leading {"id":"-1","name":"请选择"} (ErShouBussListActivity reads id "-1" as no range) + the ranges. */
    public String total_price_gap_conf_json(Req r) {
        List<Map<String, Object>> out = new ArrayList<>(List.of(obj("id", "-1", "name", "请选择")));
        out.addAll(pick(sort(r.db.rows("price_gap_conf"), "sort", true, true), "id", "name"));
        return json(out);
    }

    public String getProductImgByProductId(Req r) {
        Map<String, Object> p = product(r.db, r.s("product_id"), r.s("is_erp"));
        return p == null ? "{}" : json(obj("img_names", str(p.get("img_names"))));
    }

    // ---- second-hand search history (ErShouSearchHistoryDialog)
    private static List<Map<String, Object>> history(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? new ArrayList<>() : sort(r.db.where("ershou_search_history", x -> str(u.get("id")).equals(x.get("user_id"))), "sort", true, true);
    }

    private static String productKey(Map<String, Object> x) {
        StringBuilder b = new StringBuilder();
        for (String k : PIDS) b.append(str(x.get(k))).append('/');
        return b.append(str(x.get("pidmemory"))).toString();
    }

    /** A logged-in user's query (first page) for a chosen model, with its colour and memory, puts that product at the top of
     *  the user's history, added when new, and counts as a second-hand search in the ranking. */
    static void keepErshouSearch(Req r) {
        Map<String, Object> u = r.user();
        if (u == null || r.i("page", 1) > 1 || !given(r.s("pid3"))) return;
        Map<String, Object> s = obj("user_id", u.get("id"));
        for (String k : PIDS) s.put(k, given(r.s(k)) ? r.s(k) : "");
        s.put("pidmemory", r.s("memory_size"));
        List<Map<String, Object>> h = history(r);
        Map<String, Object> row = h.stream().filter(x -> productKey(x).equals(productKey(s))).findFirst().orElse(null);
        if (row != null) h.remove(row);
        else {
            row = new LinkedHashMap<>(s);
            row.putAll(obj("custom_product_name", "", "is_follow", "1"));
            r.db.insert("ershou_search_history", row);
        }
        h.add(0, row);
        for (int i = 0; i < h.size(); i++) h.get(i).put("sort", String.valueOf(i + 1));
        addSearchRecord(r, "1", r.s("memory_size"));
    }

    public String getSearchProductJson_ershou_user(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : page(eq(history(r), "is_follow", "0".equals(r.s("is_only_search_follow_product")) ? "0" : ""), r)) {
            Map<String, Object> m = pick(h, "id", "custom_product_name", "is_follow", "pid0", "pid1", "pid2", "pid3", "pid4", "pidmemory");
            m.put("product_name", shortName(r.db, h));
            out.add(m);
        }
        return json(out);
    }

    /** Sets a field of the user's history rows (or labels of a shop) by id; returns the count. */
    private static String setById(List<Map<String, Object>> rows, String id, String field, String value) {
        int n = 0;
        for (Map<String, Object> x : rows) if (id.equals(x.get("id"))) {
            x.put(field, value);
            n++;
        }
        return String.valueOf(n);
    }

    public String set_ershou_user_follow(Req r) {
        return setById(history(r), r.s("id"), "is_follow", "0".equals(r.s("is_follow")) ? "0" : "1");
    }

    public String set_ershou_user_custom_product_name(Req r) {
        return setById(history(r), r.s("id"), "custom_product_name", r.s("custom_product_name"));
    }

    /** sort = position in total_ids. */
    private static String reorder(List<Map<String, Object>> rows, String totalIds) {
        List<String> order = ids(totalIds);
        int n = 0;
        for (Map<String, Object> x : rows) if (order.contains(str(x.get("id")))) {
            x.put("sort", String.valueOf(order.indexOf(str(x.get("id"))) + 1));
            n++;
        }
        return String.valueOf(n);
    }

    public String sortTotalUserHistoryIds(Req r) {
        return reorder(history(r), r.s("total_ids"));
    }

    // ---- second-hand labels of a shop
    private static List<Map<String, Object>> labels(Req r) {
        return sort(r.db.where("label_conf", l -> r.s("buss_id").equals(l.get("buss_id"))), "sort", true, true);
    }

    public String getTotalBussProductLabelConfJson(Req r) {
        List<String> only = ids(r.s("label_conf_ids"));
        return json(pick(filter(labels(r), l -> only.isEmpty() || only.contains(str(l.get("id")))), "id", "name"));
    }

    public String deleteBussProductLabelById(Req r) {
        String id = r.s("label_conf_id");
        int n = r.db.delete("label_conf", l -> id.equals(l.get("id")) && r.s("buss_id").equals(l.get("buss_id")));
        if (n > 0) for (Map<String, Object> p : own(r, r.s("buss_id"))) {
            List<String> l = ids(str(p.get("label_ids")));
            if (l.remove(id)) p.put("label_ids", String.join(",", l));
        }
        return String.valueOf(n);
    }

    public String updateProductLabelNameById(Req r) {
        String name = r.s("label_name").trim();
        return name.isEmpty() ? "0" : setById(labels(r), r.s("id"), "name", name.length() > 20 ? name.substring(0, 20) : name);
    }

    /** One label per line (at most 20 characters), names the shop already has skipped; returns how many were added. */
    public String importProductLabel(Req r) {
        List<Map<String, Object>> have = labels(r);
        Set<String> names = new HashSet<>();
        for (Map<String, Object> l : have) names.add(str(l.get("name")));
        int n = 0, sort = have.size();
        for (String line : r.s("total_label_names").split("\\r?\\n")) {
            String name = line.trim().length() > 20 ? line.trim().substring(0, 20) : line.trim();
            if (!name.isEmpty() && names.add(name)) {
                r.db.insert("label_conf", obj("buss_id", r.s("buss_id"), "name", name, "sort", String.valueOf(++sort)));
                n++;
            }
        }
        return String.valueOf(n);
    }

    public String sortTotalLabelIds(Req r) {
        return reorder(labels(r), r.s("total_ids"));
    }

    public String getTotalBussProductLabelJson(Req r) {
        Map<String, Object> p = product(r.db, r.s("product_id"), r.s("is_erp"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (p != null) for (String id : ids(str(p.get("label_ids")))) {
            Map<String, Object> l = r.db.byId("label_conf", id);
            if (l != null) out.add(pick(l, "id", "name"));
        }
        return json(out);
    }

    // ---- second-hand add / edit (ErShouAddProductActivity)
    public String get_product_avg_price_common(Req r) {
        List<Map<String, Object>> rows = eq(byPids(BussJsp.market(r.db, "1".equals(r.s("is_all_new")) ? "1" : "0"), r::s), "price_type_conf_id", r.s("price_type_conf_id"));
        return json(obj("avg_price", avg(rows, "price")));
    }

    /** A quote view plus pid0_name..pid4_name, to prefill the edit / copy form. */
    public String getTotalProductInfoById(Req r) {
        Map<String, Object> p = product(r.db, r.s("product_id"), r.s("is_erp"));
        if (p == null) return "{}";
        Map<String, Object> m = quoteView(r, p);
        String[] n = confNames(r.db, p);
        for (int i = 0; i < 5; i++) m.put(PIDS[i] + "_name", n[i]);
        return json(m);
    }

    /** opt_type "1" updates product_id (erp_product_id when is_erp "0") of the shop, otherwise (add / copy) inserts; returns the product id, "-1" when refused. */
    public String add_ershou_product(Req r) {
        JSONObject d = r.json("data");
        String bussId = str(d.getString("buss_id"));
        boolean add = !"1".equals(d.getString("opt_type"));
        Map<String, Object> b = r.db.byId("buss", bussId), p = add ? newProduct(bussId, d, "1") : product(r.db, d.getString("product_id"), d.getString("is_erp"));
        if (b == null || !"0".equals(b.get("type")) || "0".equals(pid(d.getString("pid3"))) || !given(d.getString("price_type_conf_id"))) return "-1";
        if (p == null || !bussId.equals(p.get("buss_id"))) return "-1";
        for (String k : PIDS) p.put(k, pid(d.getString(k)));
        p.put("pidmemory", str(d.getString("pidmemory")));
        for (String k : new String[]{"price_type_conf_id", "price_type_remark", "price", "bianhao", "waiguan", "battery"}) change(r, p, k, str(d.getString(k)));
        for (String k : new String[]{"label_ids", "img_names", "is_tongbu_to_xianyu", "tongbu_jia_price"}) p.put(k, str(d.getString(k)));
        if (add) r.db.insert("product", p);
        setStock(r, p, "1".equals(d.getString("stock_status")) ? "1" : "0", bussId, true);
        return str(p.get("id"));
    }

    // ---- my products (MyProductActivity, MyProductAdapter, the batch dialogs)
    /** The shop's quotes matching MyProductActivity's filter form, sorted as asked (newest first by default). */
    static List<Map<String, Object>> myRows(Req r, String except) {
        String isAllNew = r.s("is_all_new");
        List<Map<String, Object>> rows = eq(own(r, r.s("buss_id")), "is_all_new", isAllNew);
        rows = byPids(rows, k -> except.equals("product_conf_" + k) || except.startsWith("product_conf_pid") && k.compareTo(except.substring(13)) > 0 ? "" : r.s(k));
        if (!"price_type_conf_id".equals(except)) rows = eq(rows, "price_type_conf_id", r.s("price_type_conf_id"));
        rows = keyWord(r.db, rows, r.s("key_word"), p -> join(" ", str(p.get("price_type_remark")), str(p.get("bianhao"))));
        String st = r.s("stock_status");
        if ("0".equals(st)) rows = filter(rows, p -> "0".equals(p.get("stock_status")) && ("1".equals(isAllNew) || "0".equals(p.get("is_confirm_have_stock"))));
        if ("2".equals(st)) rows = filter(rows, p -> "0".equals(p.get("stock_status")) && "1".equals(p.get("is_confirm_have_stock")));
        if ("1".equals(st)) rows = eq(rows, "stock_status", "1");
        int dt = r.i("search_baojia_date_type", 0);
        if ("0".equals(isAllNew) && dt >= 1 && dt <= 3) rows = filter(rows, p -> dt == 3 ? daysAgo(str(p.get("last_update_time"))) >= 2 : daysAgo(str(p.get("last_update_time"))) == dt - 1);
        if ("0".equals(r.s("search_price_type")) && !r.s("search_special_price").isEmpty()) rows = filter(rows, p -> dbl(p.get("price")) == dbl(r.s("search_special_price")));
        if ("1".equals(r.s("search_price_type"))) rows = priceRange(rows, r.s("search_start_price"), r.s("search_end_price"));
        if ("0".equals(r.s("search_is_my_follow_product"))) rows = eq(rows, "is_follow", "0");
        if ("1".equals(r.s("search_is_my_follow_product"))) rows = filter(rows, p -> !"0".equals(p.get("is_follow")));
        if ("0".equals(r.s("search_baojia_auto_removed_type"))) rows = filter(rows, p -> "1".equals(p.get("is_all_new")) && daysAgo(str(p.get("last_update_time"))) >= AUTO_DEL_DAYS - 2);
        rows = sort(rows, "last_update_time", false, false);
        String f = r.s("sort_field");
        return "price".equals(f) || "last_update_time".equals(f) ? sort(rows, f, "price".equals(f), "asc".equals(r.s("sort_type"))) : rows;
    }

    /** {"count":<int>,"data":[quote views]}; is_follow is the shop's own favourite flag here. */
    public String getTotalProductJson(Req r) {
        List<Map<String, Object>> rows = myRows(r, ""), out = new ArrayList<>();
        for (Map<String, Object> p : page(rows, r)) {
            Map<String, Object> m = quoteView(r, p);
            m.put("is_follow", m.get("is_follow_product"));
            long days = daysAgo(str(p.get("last_update_time")));
            if ("1".equals(p.get("is_all_new")) && days >= AUTO_DEL_DAYS - 2)
                m.put("auto_del_msg", days + "天未刷新，" + (days >= AUTO_DEL_DAYS ? "即将" : (AUTO_DEL_DAYS - days) + "天后") + "自动下架");
            out.add(m);
        }
        return json(obj("count", rows.size(), "data", out));
    }

    public String get_product_category_baojia_num_list(Req r) {
        String field = r.s("field");
        return json(counts(myRows(r, field), p -> str(p.get(field.startsWith("product_conf_") ? field.substring(13) : field))));
    }

    public String get_zuotian_qiantian_product_count(Req r) {
        List<Map<String, Object>> rows = eq(own(r, r.s("buss_id")), "is_all_new", r.s("is_all_new"));
        return json(obj("zuotian", filter(rows, p -> daysAgo(str(p.get("last_update_time"))) == 1).size(), "total_qiantian", filter(rows, p -> daysAgo(str(p.get("last_update_time"))) >= 2).size()));
    }

    /** One price type for all matches would merge two quotes of one product (same node and memory). */
    public String check_batch_set_price_type(Req r) {
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> p : myRows(r, ""))
            if (!seen.add(join("-", confNames(r.db, p)) + p.get("pidmemory") + p.get("is_all_new")))
                return json(obj("error", "查询结果中同一商品有多个价格类型的报价，请先细分查询条件后再批量设置价格类型！"));
        return "{}";
    }

    public String batch_exec_opt_wx(Req r) {
        List<Map<String, Object>> rows = myRows(r, "");
        String opt = r.s("opt_id"), v = r.s("opt_value");
        if ("8".equals(opt)) return String.valueOf(r.db.delete("product", rows::contains));
        for (Map<String, Object> p : rows) {
            switch (opt) {
                case "1": case "2": case "3": setStock(r, p, "1".equals(opt) ? "0" : "2".equals(opt) ? "2" : "1", r.s("buss_id"), true); break;
                case "4": change(r, p, "price", String.valueOf(num(v))); break;
                case "5": change(r, p, "price", String.valueOf(Math.max(0, num(p.get("price")) + num(v)))); break;
                case "6": change(r, p, "price_type_conf_id", v); break;
                case "7": change(r, p, "price_type_remark", v); break;
                case "9": p.put("last_update_time", now()); break;
                case "10": case "11": p.put("is_follow", "10".equals(opt) ? "0" : "1"); break;
                case "12": p.put("label_ids", v); break;
                default: return "0";
            }
        }
        return String.valueOf(rows.size());
    }

    private static Map<String, Object> mine(Req r, String id) {
        Map<String, Object> p = r.db.byId("product", id);
        return p != null && r.s("buss_id").equals(p.get("buss_id")) ? p : null;
    }

    public String follow_my_product(Req r) {
        Map<String, Object> p = mine(r, r.s("id"));
        if (p == null) return "-1";
        p.put("is_follow", "0".equals(r.s("is_follow_pre")) ? "1" : "0");
        return "1";
    }

    public String deleteProductByIds(Req r) {
        List<String> ids = ids(r.s("ids"));
        return String.valueOf(r.db.delete("product", p -> ids.contains(str(p.get("id"))) && r.s("buss_id").equals(p.get("buss_id"))));
    }

    /** data {buss_id, id, field, value}: "1"; for price_type_conf_id the new average price of the quote. */
    public String updateProductFieldById(Req r) {
        JSONObject d = r.json("data");
        Map<String, Object> p = r.db.byId("product", d.getString("id"));
        String field = str(d.getString("field")), v = str(d.getString("value"));
        if (p == null || !str(d.getString("buss_id")).equals(p.get("buss_id")) || !FIELD_NAMES.containsKey(field)) return "-1";
        if ("stock_status".equals(field)) setStock(r, p, v, str(p.get("buss_id")), true);
        else change(r, p, field, v);
        if ("price".equals(field)) p.put("last_update_time", now());
        if (!"price_type_conf_id".equals(field)) return "1";
        String a = avg(samePrice(r.db, p), "price");
        return a.isEmpty() ? "0" : a;
    }

    public String update_ershou_last_real_update_time(Req r) {
        int n = 0;
        for (String id : ids(r.s("ids"))) {
            Map<String, Object> p = mine(r, id);
            if (p != null) {
                p.put("last_update_time", now());
                n++;
            }
        }
        return String.valueOf(n);
    }

    public String batch_set_buss_labels(Req r) {
        int n = 0;
        for (String id : ids(r.s("product_ids"))) {
            Map<String, Object> p = mine(r, id);
            if (p != null) {
                p.put("label_ids", String.join(",", ids(r.s("label_conf_ids"))));
                n++;
            }
        }
        return String.valueOf(n);
    }

    /** Moves yesterday's new quotes of the brands set to auto-update (buss_pinpai_update is_update "0") to today. */
    public String updateProductTime(Req r) {
        Set<String> brands = new HashSet<>();
        for (Map<String, Object> x : r.db.where("buss_pinpai_update", x -> r.s("buss_id").equals(x.get("buss_id")) && "0".equals(x.get("is_update")))) brands.add(str(x.get("pinpai_name")));
        int n = 0;
        for (Map<String, Object> p : eq(own(r, r.s("buss_id")), "is_all_new", "0"))
            if (daysAgo(str(p.get("last_update_time"))) == 1 && brands.contains(r.db.confName(p.get("pid1")))) {
                p.put("last_update_time", today() + str(p.get("last_update_time")).substring(10));
                n++;
            }
        return String.valueOf(n);
    }

    /** For MyProductBatchAddActivity: each colour (or the model itself) x each memory of pid0 under pid3, with its market average. */
    public String get_search_product_avg_price_json(Req r) {
        List<Map<String, Object>> leaves = children(r.db, r.s("pid3")), out = new ArrayList<>();
        if (leaves.isEmpty()) leaves.add(obj("id", "0", "name", ""));
        List<Map<String, Object>> market = byPids(BussJsp.market(r.db, "0"), k -> "pid4".equals(k) ? "" : r.s(k));
        for (Map<String, Object> c : leaves)
            for (Map<String, Object> m : sort(eq(r.db.rows("memory_conf"), "pid0", r.s("pid0")), "sort", true, true)) {
                String mem = str(m.get("name"));
                List<Map<String, Object>> same = filter(market, p -> pid(str(p.get("pid4"))).equals(c.get("id")) && mem.equals(p.get("pidmemory")));
                out.add(obj("id", c.get("id"), "name", join(" ", mem, str(c.get("name"))), "pidmemory", mem, "avg_price", avg(same, "price")));
            }
        return json(out);
    }

    /** data {buss_id, is_all_new, pid0..pid3, products:[{id (pid4), pidmemory, price, price_type_conf_id, price_type_remark, stock_status, is_confirm_have_stock}]}. */
    public String batch_add_product(Req r) {
        JSONObject d = r.json("data");
        String bussId = str(d.getString("buss_id"));
        Map<String, Object> b = r.db.byId("buss", bussId);
        JSONArray items = d.getJSONArray("products");
        if (b == null || !"0".equals(b.get("type")) || items == null) return "0";
        int n = 0;
        for (Object o : items) {
            JSONObject it = (JSONObject) o;
            Map<String, Object> key = new HashMap<>(d);
            key.put("pid4", it.getString("id"));
            key.put("pidmemory", str(it.getString("pidmemory")));
            String type = str(it.getString("price_type_conf_id"));
            if (!given(type) || str(it.getString("price")).isEmpty()) continue;
            upsert(r, bussId, key, "0", type, str(it.getString("price")), str(it.getString("price_type_remark")),
                    "1".equals(it.getString("stock_status")) ? "1" : "1".equals(it.getString("is_confirm_have_stock")) ? "2" : "0");
            n++;
        }
        return String.valueOf(n);
    }

    // ---- search ranking, averages, remarks, quick search
    /** Most searched (search_record): tab "1" products, "2" brands, "3" second-hand products (with memory). */
    public String getSearchProductJson_wx(Req r) {
        String tab = r.s("type");
        List<Map<String, Object>> rec = eq(r.db.rows("search_record"), "is_all_new", "3".equals(tab) ? "1" : "0");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> s : rec) {
            String k = "2".equals(tab) ? s.get("pid0") + "-" + s.get("pid1") : join("-", s.get("pid0") + "", s.get("pid1") + "", s.get("pid2") + "", s.get("pid3") + "", s.get("pid4") + "", "3".equals(tab) ? str(s.get("pidmemory")) : "");
            groups.computeIfAbsent(k, x -> new ArrayList<>()).add(s);
        }
        List<List<Map<String, Object>>> ranked = new ArrayList<>(groups.values());
        ranked.sort((a, b) -> b.size() - a.size());
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> g : page(ranked, r)) {
            Map<String, Object> s = g.get(0);
            String[] n = confNames(r.db, s);
            String name = "2".equals(tab) ? join("-", n[0], n[1]) : "3".equals(tab) ? shortName(r.db, s) : join(" ", n[1], n[3], n[4]);
            Map<String, Object> m = obj("product_name", name + " <font color=#ff0000>(" + g.size() + "次)</font>");
            if (!"2".equals(tab)) {
                for (String k : PIDS) m.put("product_conf_" + k, pid(str(s.get(k))));
                m.put("title_name", join("-", n[3], n[4]));
                m.put("pidmemory", str(s.get("pidmemory")));
            }
            out.add(m);
        }
        return json(out);
    }

    /** Average new-market price per leaf (pid3, pid4) of the root (and brand when sent). */
    public String getTotalAvgPrice(Req r) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : byPids(BussJsp.market(r.db, "0"), k -> "pid0".equals(k) || "pid1".equals(k) ? r.s(k) : ""))
            groups.computeIfAbsent(p.get("pid3") + "," + pid(str(p.get("pid4"))), x -> new ArrayList<>()).add(p);
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((k, g) -> out.add(obj("pid3", k.split(",")[0], "pid4", k.split(",")[1], "add_str", avgText(g))));
        return json(out);
    }

    public String getProductDefineRemark(Req r) {
        for (Map<String, Object> x : r.db.rows("product_define_remark"))
            if (r.s("pid0").equals(x.get("pid0")) && r.s("pid1").equals(x.get("pid1")) && r.s("total_product_name").equals(x.get("total_product_name"))) return str(x.get("remark"));
        return "";
    }

    /** Quotes of the market grouped by product node (pid0..pid4) with their average price. */
    public String getQuickSearchProductJson_wx(Req r) {
        String isAllNew = "1".equals(r.s("is_all_new")) ? "1" : "0";
        List<Map<String, Object>> rows = byPids(BussJsp.market(r.db, isAllNew), k -> "pid0".equals(k) || "pid1".equals(k) ? r.s(k) : "");
        rows = keyWord(r.db, priceRange(rows, r.s("start_price"), r.s("end_price")), r.s("key_word"), p -> str(r.db.byId("buss", p.get("buss_id")).get("name")));
        rows = filter(rows, p -> daysAgo(str(p.get("last_update_time"))) <= ("0".equals(r.s("is_show_zuotian")) ? 1 : 0));
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : sort(rows, "last_update_time", false, false))
            groups.computeIfAbsent(join("-", str(p.get("pid0")), str(p.get("pid1")), str(p.get("pid2")), str(p.get("pid3")), pid(str(p.get("pid4")))), x -> new ArrayList<>()).add(p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> g : groups.values()) {
            Map<String, Object> p = g.get(0);
            String[] n = confNames(r.db, p);
            Map<String, Object> m = obj("total_name", join("--", join(" ", n[1], n[3]), n[4]), "avg_price", avg(g, "price"), "is_all_new", isAllNew);
            for (String k : PIDS) m.put(k, pid(str(p.get(k))));
            out.add(m);
        }
        return json(page(out, r));
    }
}
