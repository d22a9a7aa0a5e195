// Part of the backend stand-in (see BackendStub): base of the per-JSP handler classes, with the shared
// filter / page / reply helpers and the joined views of quote (product) rows.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

public abstract class Jsp {
    static final String[] PIDS = {"pid0", "pid1", "pid2", "pid3", "pid4"};

    // ---- replies
    public static String json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** {"data":[...]} */
    public static String data(List<?> rows) {
        return json(obj("data", rows));
    }

    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy holding just these keys, "" for the missing ones. */
    public static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, row.get(k) == null ? "" : row.get(k));
        return m;
    }

    public static List<Map<String, Object>> pick(List<Map<String, Object>> rows, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(pick(r, keys));
        return out;
    }

    // ---- filters, paging, sorting, sums
    /** A filter value was sent: not empty and not "-1". */
    public static boolean given(String v) {
        return v != null && !v.isEmpty() && !"-1".equals(v);
    }

    /** Keeps rows whose field equals the sent value, when one was sent. */
    public static List<Map<String, Object>> eq(List<Map<String, Object>> rows, String field, String value) {
        return given(value) ? filter(rows, x -> value.equals(str(x.get(field)))) : rows;
    }

    /** Keeps rows matching each sent pid0..pid4 (form keys `prefix+"pidN"`); "", "-1" and "0" mean unset. */
    public static List<Map<String, Object>> byPids(List<Map<String, Object>> rows, Req r, String prefix) {
        for (String k : PIDS) {
            String v = r.s(prefix + k);
            if (!"0".equals(v)) rows = eq(rows, k, v);
        }
        return rows;
    }

    public static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) if (p.test(x)) out.add(x);
        return out;
    }

    /** The page asked by page (1-based) and limit; all rows when limit is absent. */
    public static <T> List<T> page(List<T> rows, Req r) {
        int limit = r.i("limit", 0), page = Math.max(1, r.i("page", 1));
        if (limit <= 0) return rows;
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    public static List<Map<String, Object>> sort(List<Map<String, Object>> rows, String field, boolean numeric, boolean asc) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Comparator<Map<String, Object>> c = numeric ? Comparator.comparingDouble(x -> dbl(x.get(field))) : Comparator.comparing(x -> str(x.get(field)));
        out.sort(asc ? c : c.reversed());
        return out;
    }

    public static double sum(List<Map<String, Object>> rows, String field) {
        double s = 0;
        for (Map<String, Object> x : rows) s += dbl(x.get(field));
        return s;
    }

    /** Rounded average as integer text, "" for no rows. */
    public static String avg(List<Map<String, Object>> rows, String field) {
        return rows.isEmpty() ? "" : String.valueOf(Math.round(sum(rows, field) / rows.size()));
    }

    public static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static double dbl(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int num(Object o) {
        return (int) dbl(o);
    }

    public static List<String> ids(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : str(commaList).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** Stores each uploaded file part at /upload/<folder>/<file name> (a taken name gets a number prefix); returns the names. */
    public static List<String> saveUploads(Req r, String folder) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String name = f.getKey().replaceAll(".*[/\\\\]", "");
            for (int i = 1; name.isEmpty() || r.stub.files.containsKey("/upload/" + folder + "/" + name); i++) name = i + "_" + f.getKey().replaceAll(".*[/\\\\]", "");
            r.stub.files.put("/upload/" + folder + "/" + name, f.getValue());
            names.add(name);
        }
        return names;
    }

    // ---- time
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }

    /** yyyy-MM-dd of today plus the day offset. */
    public static String day(int offset) {
        return java.time.LocalDate.now().plusDays(offset).toString();
    }

    /** Days from the time's date to today (0 = today). */
    public static long daysAgo(String time) {
        try {
            return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(str(time).substring(0, 10)), java.time.LocalDate.now());
        } catch (RuntimeException e) {
            return 9999;
        }
    }

    // ---- joined views
    /** Category names of a row's pids: pid0..pid4 → names (missing → ""). */
    public static String[] confNames(Db db, Map<String, Object> row) {
        String[] n = new String[5];
        for (int i = 0; i < 5; i++) n[i] = db.confName(row.get(PIDS[i]));
        return n;
    }

    public static String join(String sep, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String s : parts) if (s != null && !s.isEmpty()) b.append(b.length() > 0 ? sep : "").append(s);
        return b.toString();
    }

    /** Whether the user follows the shop: "0" yes, "1" no. */
    public static String isFollowBuss(Db db, Map<String, Object> user, Object bussId) {
        if (user == null) return "1";
        for (Map<String, Object> f : db.rows("follow_buss"))
            if (str(f.get("user_id")).equals(user.get("id")) && str(f.get("buss_id")).equals(str(bussId))) return "0";
        return "1";
    }

    /** Shop fields joined into rows that show who offers something. */
    public static void putBuss(Db db, Map<String, Object> m, Object bussId) {
        Map<String, Object> b = db.byId("buss", bussId);
        if (b == null) b = new HashMap<>();
        m.put("avatarUrl", str(b.get("avatarUrl")));
        m.put("nick_name", str(b.get("nick_name")));
        m.put("buss_name", str(b.get("name")));
        for (String k : new String[]{"city_name", "shichang_name", "menpai_no", "buss_dahu_level", "is_honesty", "is_other_can_update_my_stock", "is_show_t1erp_label", "domain_index"})
            m.put(k, str(b.get(k)));
    }

    /** Whether the logged-in user acts for this shop (its own row or its main shop). */
    public static boolean ownsBuss(Req r, Object bussId) {
        Map<String, Object> u = r.user();
        return u != null && !str(bussId).isEmpty() && (str(bussId).equals(r.db.parentBussId(u)) || str(bussId).equals(str(u.get("buss_id"))));
    }

    /** A shop row plus type_name, main_type_name (商家/员工) and p_name (main shop name). */
    public static Map<String, Object> bussView(Db db, Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>(b);
        String t = str(b.get("type"));
        m.put("type_name", "0".equals(t) ? "审核已通过" : "1".equals(t) ? "等待审核" : "审核未通过");
        boolean main = "0".equals(b.get("pid"));
        m.put("main_type_name", main ? "商家" : "员工");
        Map<String, Object> parent = main ? b : db.byId("buss", b.get("pid"));
        m.put("p_name", parent == null ? "" : str(parent.get("name")));
        m.put("buss_id", str(b.get("id")));
        return m;
    }

    /** A quote (product table row) with every key the quote screens read: shop join, names, price type, labels, images, flags. */
    public static Map<String, Object> quoteView(Req r, Map<String, Object> p) {
        Db db = r.db;
        Map<String, Object> m = new LinkedHashMap<>(p);
        String[] n = confNames(db, p);
        boolean ershou = "1".equals(p.get("is_all_new"));
        putBuss(db, m, p.get("buss_id"));
        m.put("credit_score", creditScore(db, p.get("buss_id"), str(p.get("is_all_new"))));
        m.put("is_follow_product", str(p.get("is_follow")));
        m.put("is_follow", isFollowBuss(db, r.user(), p.get("buss_id")));
        for (int i = 0; i < 5; i++) m.put("product_conf_" + PIDS[i], str(p.get(PIDS[i])));
        m.put("product_conf_pidmemory", str(p.get("pidmemory")));
        String shortName = join(" ", n[3], str(p.get("pidmemory")), n[4]);
        m.put("short_product_name", shortName);
        m.put("total_short_product_name", join(" ", n[1], shortName));
        m.put("product_name", join(" ", n[1], shortName));
        m.put("title_name", join(" ", n[3], n[4]));
        m.put("total_name", join("--", n[0], n[1], shortName));
        m.put("total_p_name", join("--", n[0], n[1], n[3]));
        Map<String, Object> pt = db.byId("price_type_conf", p.get("price_type_conf_id"));
        String ptName = pt == null ? "" : str(pt.get("name"));
        m.put("price_type_conf_name", ptName);
        m.put("price_type_name", ptName);
        m.put("total_price_type_name", "自定义备注".equals(ptName) ? str(p.get("price_type_remark")) : join(" ", ptName, str(p.get("price_type_remark"))));
        m.put("last_update_time2", str(p.get("last_update_time")));
        boolean todayQuote = daysAgo(str(p.get("last_update_time"))) == 0;
        m.put("is_today_baojia", todayQuote ? "0" : "1");
        m.put("is_today_updated", todayQuote ? "0" : "1");
        m.put("create_time_str", ago(str(p.get("last_update_time"))));
        m.put("auto_del_msg", "");
        List<String> labels = new ArrayList<>();
        for (String id : ids(str(p.get("label_ids")))) {
            Map<String, Object> l = db.byId("label_conf", id);
            if (l != null) labels.add(str(l.get("name")));
        }
        m.put("product_labels", String.join(",", labels));
        m.put("label_count", String.valueOf(labels.size()));
        List<String> imgs = ids(str(p.get("img_names")));
        m.put("product_imgs", String.join(",", imgs));
        m.put("img_name", imgs.isEmpty() ? "" : imgs.get(0));
        m.put("img_count", String.valueOf(imgs.size()));
        m.put("waiguan_dianchi", ershou ? "外观" + str(p.get("waiguan")) + " 电池" + str(p.get("battery")) : "");
        List<String> heBing = ids(str(p.get("hebing_ids")));
        m.put("hebing_msg", heBing.isEmpty() ? "" : "合并" + heBing.size() + "条报价");
        m.put("avg_price", avg(samePrice(db, p), "price"));
        return m;
    }

    /** 100 plus the shop's credit_score_detail rewards in that market (is_all_new). */
    public static String creditScore(Db db, Object bussId, String isAllNew) {
        return String.valueOf(100 + Math.round(sum(db.where("credit_score_detail", x -> str(bussId).equals(x.get("buss_id")) && isAllNew.equals(x.get("is_all_new"))), "reward_score")));
    }

    /** Quotes of the same product node, memory, market and price type (for average prices). */
    public static List<Map<String, Object>> samePrice(Db db, Map<String, Object> p) {
        return db.where("product", x -> {
            for (String k : new String[]{"pid0", "pid1", "pid2", "pid3", "pid4", "pidmemory", "is_all_new", "price_type_conf_id"})
                if (!str(x.get(k)).equals(str(p.get(k)))) return false;
            return true;
        });
    }

    public static List<Map<String, Object>> quoteViews(Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : rows) out.add(quoteView(r, p));
        return out;
    }

    /** "3小时前" style age of a time. */
    public static String ago(String time) {
        try {
            long min = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return min < 60 ? Math.max(0, min) + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
        } catch (Exception e) {
            return "";
        }
    }
}
