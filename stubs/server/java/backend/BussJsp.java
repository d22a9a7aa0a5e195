// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/buss/buss_json.jsp (quote market, shops, members,
// audits, posts, reports, back-office settings, quote-sheet uploads).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.*;

public class BussJsp extends Jsp {
    private static final Random RND = new Random();

    /** Quotes of one market (is_all_new) from approved shops that show them. */
    static List<Map<String, Object>> market(Db db, String isAllNew) {
        String show = "1".equals(isAllNew) ? "is_show_product_ershou" : "is_show_product";
        return db.where("product", p -> {
            Map<String, Object> b = db.byId("buss", p.get("buss_id"));
            return isAllNew.equals(p.get("is_all_new")) && b != null && "0".equals(b.get("type")) && "0".equals(b.get(show));
        });
    }

    /** The market grid reply: expired login, guest limit, or the page of quote rows. */
    private String marketPage(Req r, List<Map<String, Object>> rows) {
        if (!r.s("app_login_status").isEmpty() && r.user() == null) return json(obj("is_app_login_out", "1"));
        if (r.user() == null && r.i("page", 1) > 1) return json(obj("limit_msg", "登录后可查看更多报价"));
        return json(quoteViews(r, page(rows, r)));
    }

    public String getTotalBussProductJsonApp(Req r) {
        List<Map<String, Object>> rows = byPids(market(r.db, "1".equals(r.s("is_all_new")) ? "1" : "0"), r, "");
        if (!"0".equals(r.s("price_type_id"))) rows = eq(rows, "price_type_conf_id", r.s("price_type_id"));
        List<String> cities = ids(r.s("total_sel_city_ids"));
        if (!cities.isEmpty()) rows = filter(rows, p -> cities.contains(str(r.db.byId("buss", p.get("buss_id")).get("city_id"))));
        if ("1".equals(r.s("sort_type"))) {
            rows = sort(rows, "price", true, true);
            rows.sort(Comparator.comparingDouble(p -> -dbl(creditScore(r.db, p.get("buss_id"), str(p.get("is_all_new"))))));
        } else rows = sort(sort(rows, "last_update_time", false, false), "price", true, true);
        return marketPage(r, rows);
    }

    public String getTotalBussProductJson_ershou(Req r) {
        ProductJsp.keepErshouSearch(r);
        List<Map<String, Object>> rows = byPids(market(r.db, "1"), r, "");
        rows = eq(eq(rows, "price_type_conf_id", r.s("price_type_id")), "pidmemory", r.s("memory_size"));
        if (!r.s("start_price").isEmpty()) rows = filter(rows, p -> dbl(p.get("price")) >= dbl(r.s("start_price")));
        if (!r.s("end_price").isEmpty()) rows = filter(rows, p -> dbl(p.get("price")) <= dbl(r.s("end_price")));
        rows = "1".equals(r.s("sort_type")) ? sort(rows, "last_update_time", false, false) : sort(sort(rows, "last_update_time", false, false), "price", true, true);
        return marketPage(r, rows);
    }

    /** Contacts of a shop: the approved main row and its employees. */
    public String getBussMemberJson_wx(Req r) {
        String id = r.s("buss_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : r.db.where("buss", b -> "0".equals(b.get("type")) && (id.equals(b.get("id")) || id.equals(b.get("pid")))))
            out.add(obj("zhiwu", "0".equals(b.get("pid")) ? "老板" : "销售", "tel", str(b.get("tel")), "wx_no", str(b.get("wx_no"))));
        return json(out);
    }

    /** Approve or reject a waiting shop/employee row: admins for main shops, the main shop for its employees. */
    public String auditBuss(Req r) {
        JSONObject d = r.json("data");
        Map<String, Object> b = r.db.byId("buss", d.getString("buss_id")), u = r.user();
        if (b == null || u == null || !"1".equals(b.get("type"))) return "0";
        boolean may = "0".equals(b.get("pid")) ? "1".equals(u.get("is_admin")) : str(b.get("pid")).equals(r.db.parentBussId(u));
        if (!may) return "0";
        boolean pass = "0".equals(d.getString("is_pass"));
        b.put("type", pass ? "0" : "2");
        b.put("audit_time", now());
        b.put("no_pass_reason", pass ? "" : str(d.getString("no_pass_reason")));
        if (pass) b.put("become_buss_time", now());
        return "1";
    }

    public String check_can_jubao_buss(Req r) {
        Map<String, Object> p = r.db.byId("product", r.s("product_id"));
        if (p == null || !str(p.get("buss_id")).equals(r.s("buss_id"))) return json(obj("error", "该报价已不存在"));
        return "{}";
    }

    public String getBussDetailListById_wx(Req r) {
        List<Map<String, Object>> rows = eq(eq(r.db.where("product", p -> r.s("id").equals(p.get("buss_id"))), "is_all_new", r.s("is_all_new")), "pid0", r.s("pid0"));
        return json(quoteViews(r, page(sort(rows, "last_update_time", false, false), r)));
    }

    public String getBussDetailInfo_wx(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("id"));
        Map<String, Object> m = pick(b == null ? new HashMap<>() : b, "id", "nick_name", "name", "avatarUrl", "city_name", "shichang_name", "menpai_no", "province_name", "area_name", "address", "remark", "tel", "wx_no");
        m.put("credit_score", creditScore(r.db, r.s("id"), "1".equals(r.s("is_all_new")) ? "1" : "0"));
        m.put("is_follow", isFollowBuss(r.db, r.user(), r.s("id")));
        return json(m);
    }

    /** Root categories the shop has quotes in. */
    public String getBussDetailInfo2_wx(Req r) {
        Set<String> roots = new HashSet<>();
        for (Map<String, Object> p : eq(r.db.where("product", p -> r.s("id").equals(p.get("buss_id"))), "is_all_new", r.s("is_all_new")))
            roots.add(str(p.get("pid0")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : sort(r.db.where("product_conf", c -> roots.contains(str(c.get("id"))) && "0".equals(c.get("level"))), "sort", true, true))
            out.add(obj("product_conf_pid0", c.get("id"), "name", c.get("name")));
        return json(out);
    }

    public String getBussFieldSetValue(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        return b == null ? "-1" : json(pick(b, "is_show_product", "is_show_product_ershou", "is_show_product_quanxin"));
    }

    public String updateBussField(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        if (b == null || !ownsBuss(r, r.s("buss_id")) || !b.containsKey(r.s("field")) || "id".equals(r.s("field"))) return "-1";
        b.put(r.s("field"), r.s("value"));
        return "1";
    }

    /** A post: type 1 全新 / 2 二手 出求货, 0 report (also stored in jubao), 3 寻货/suggestion. */
    public String addFanKuiTotalInfo(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        String id = r.db.insert("fankui", obj("buss_id", r.s("buss_id"), "user_id", u.get("id"), "type", r.s("type"), "content", r.s("content"), "img_names", r.s("img_names"), "create_time", now()));
        if ("0".equals(r.s("type")))
            r.db.insert("jubao", obj("buss_id", r.s("buss_id"), "product_id", r.s("product_id"), "jubao_type_id", r.s("jubao_type_id"), "user_id", u.get("id"), "is_all_new", "1".equals(r.s("is_all_new")) ? "1" : "0", "fankui_id", id, "create_time", now()));
        return "1";
    }

    /** Stores the uploaded image under /upload/<server_img_path or fankui|baojia>/ and answers its file name. */
    public String jubao_upload_img_wx(Req r) {
        String folder = r.s("server_img_path").replaceAll("^/+|/+$", "").replaceAll("^upload/", "");
        if (folder.isEmpty()) folder = r.p.containsKey("type") ? "fankui" : "baojia";
        List<String> names = saveUploads(r, folder);
        return names.isEmpty() ? "-1" : String.join(",", names);
    }

    /** Consecutive days, back from today, on which the shop quoted (create or update) in that market. */
    public String get_buss_continue_uplad_baojia_days(Req r) {
        Set<String> days = new HashSet<>();
        for (Map<String, Object> p : eq(r.db.where("product", p -> r.s("buss_id").equals(p.get("buss_id"))), "is_all_new", r.s("is_all_new"))) {
            days.add(str(p.get("last_update_time")).length() >= 10 ? str(p.get("last_update_time")).substring(0, 10) : "");
            days.add(str(p.get("create_time")).length() >= 10 ? str(p.get("create_time")).substring(0, 10) : "");
        }
        int n = 0;
        while (days.contains(day(-n))) n++;
        return String.valueOf(n);
    }

    /** Reports against the shop in that market, counted per report type (zero counts included). */
    public String get_total_jubao_type_name_group_json(Req r) {
        String market = "1".equals(r.s("is_all_new")) ? "1" : "0";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.db.where("jubao_type", t -> market.equals(t.get("is_all_new")))) {
            int n = r.db.where("jubao", j -> r.s("buss_id").equals(j.get("buss_id")) && str(t.get("id")).equals(j.get("jubao_type_id"))).size();
            out.add(obj("title", t.get("enum_title"), "count", String.valueOf(n)));
        }
        return json(out);
    }

    public String get_total_jubao_type_json(Req r) {
        String market = "1".equals(r.s("is_all_new")) ? "1" : "0";
        return json(pick(r.db.where("jubao_type", t -> market.equals(t.get("is_all_new"))), "id", "enum_title", "enum_remark"));
    }

    public String getTotalBussFanKuiJson(Req r) {
        List<Map<String, Object>> rows = sort(eq(eq(r.db.rows("fankui"), "type", r.s("type")), "buss_id", r.s("buss_id")), "create_time", false, false);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : page(rows, r)) {
            Map<String, Object> m = pick(f, "id", "buss_id", "type", "create_time", "content", "img_names");
            putBuss(r.db, m, f.get("buss_id"));
            m.put("isZhanKai", str(f.get("content")).length() > 50 ? "0" : "1");
            m.put("is_follow", isFollowBuss(r.db, r.user(), f.get("buss_id")));
            out.add(m);
        }
        return data(out);
    }

    public String getTotalFollowBussName(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) for (Map<String, Object> f : r.db.where("follow_buss", f -> str(u.get("id")).equals(f.get("user_id")))) {
            Map<String, Object> b = r.db.byId("buss", f.get("buss_id"));
            if (b != null) out.add(obj("name", b.get("name")));
        }
        return json(out);
    }

    public String get_parent_buss_id(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> b = r.db.bussOf(u);
        return b != null && "0".equals(b.get("type")) ? r.db.parentBussId(u) : "0";
    }

    public String get_buss_province_id(Req r) {
        Map<String, Object> b = r.db.bussOf(r.user());
        return b != null && "0".equals(b.get("type")) ? str(b.get("province_id")) : "0";
    }

    /** Group "0" 图识别商家: shops that uploaded quote sheets; group "1" 收藏商家: shops followed by an admin. */
    public String getAdminBackBussNameJson(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> up : r.db.rows("baojia_upload")) {
            Map<String, Object> b = r.db.byId("buss", up.get("buss_id"));
            if (b != null && seen.add("0-" + b.get("id"))) out.add(obj("buss_id", b.get("id"), "pid", "0", "name", b.get("name")));
        }
        for (Map<String, Object> f : r.db.rows("follow_buss")) {
            Map<String, Object> u = r.db.byId("users", f.get("user_id")), b = r.db.byId("buss", f.get("buss_id"));
            if (u != null && "1".equals(u.get("is_admin")) && b != null && seen.add("1-" + b.get("id"))) out.add(obj("buss_id", b.get("id"), "pid", "1", "name", b.get("name")));
        }
        return json(out);
    }

    private String uploads(Req r, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> up : page(sort(eq(r.db.rows("baojia_upload"), "type", type), "create_time", false, false), r)) {
            Map<String, Object> m = pick(up, "id", "buss_id", "create_time", "baojia_text", "img_names", "s_list");
            if ("".equals(m.get("s_list"))) m.put("s_list", new ArrayList<>());
            putBuss(r.db, m, up.get("buss_id"));
            out.add(m);
        }
        return json(out);
    }

    public String getAdminBackBussImgJson(Req r) {
        return uploads(r, "1");
    }

    public String getAdminBackBussTextJson(Req r) {
        return uploads(r, "2");
    }

    public String set_user_password(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        if (b == null || !ownsBuss(r, r.s("buss_id"))) return json(obj("data", "-1"));
        b.put("password", String.valueOf(100000 + RND.nextInt(900000)));
        return json(obj("data", b.get("password")));
    }

    public String reset_buss_no(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        if (b == null || !ownsBuss(r, r.s("buss_id"))) return "-1";
        String no;
        do no = String.valueOf(100000 + RND.nextInt(900000)); while (r.db.first("buss", "buss_no", no) != null);
        b.put("buss_no", no);
        return "1";
    }

    public String getBussAccountNoById(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        return b == null ? "-1" : json(obj("buss_name", b.get("name"), "account_no", b.get("account_no")));
    }

    public String getBussNoById(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        return b == null ? "" : str(b.get("buss_no"));
    }

    public String getAutoUpdateBaojiaTime(Req r) {
        return String.valueOf(r.db.where("auto_update_time", x -> r.s("buss_id").equals(x.get("buss_id"))).size());
    }

    public String addAutoUpdateBaojiaTime(Req r) {
        if (r.db.first("auto_update_time", "buss_id", r.s("buss_id")) == null) r.db.insert("auto_update_time", obj("buss_id", r.s("buss_id"), "create_time", now()));
        return "1";
    }

    public String deleteAutoUpdateBaojiaTime(Req r) {
        r.db.delete("auto_update_time", x -> r.s("buss_id").equals(x.get("buss_id")));
        return "1";
    }

    /** type "1"/"2": the audit queue (waiting / handled); type "0": the shop's members with their stats. */
    public String getTotalBussJson(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return data(new ArrayList<>());
        String parent = r.db.parentBussId(u);
        List<Map<String, Object>> rows;
        if (!"0".equals(r.s("type"))) {
            boolean admin = "1".equals(u.get("is_admin"));
            boolean waiting = "1".equals(r.s("type"));
            rows = r.db.where("buss", b -> (parent.equals(b.get("pid")) || admin && "0".equals(b.get("pid")) && !parent.equals(b.get("id"))) && waiting == "1".equals(b.get("type")));
            rows = sort(rows, "create_time", false, false);
        } else rows = r.db.where("buss", b -> "0".equals(b.get("type")) && (parent.equals(b.get("id")) || parent.equals(b.get("pid"))));
        String month = today().substring(0, 7);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : page(rows, r)) {
            Map<String, Object> m = pick(bussView(r.db, b), "id", "buss_id", "open_id", "avatarUrl", "pid", "nick_name", "name", "p_name", "main_type_name", "type", "type_name",
                    "create_time", "audit_time", "become_buss_time", "no_pass_reason", "city_name", "shichang_name", "menpai_no", "address", "remark", "tel", "wx_no");
            String id = str(b.get("id"));
            m.put("total_all_new_products", String.valueOf(r.db.where("product", p -> id.equals(p.get("buss_id")) && "0".equals(p.get("is_all_new"))).size()));
            m.put("total_no_new_products", String.valueOf(r.db.where("product", p -> id.equals(p.get("buss_id")) && "1".equals(p.get("is_all_new"))).size()));
            List<Map<String, Object>> posts = r.db.where("fankui", f -> id.equals(f.get("buss_id")) && str(f.get("create_time")).startsWith(month) && !"0".equals(f.get("type")));
            m.put("chuhuo_month", String.valueOf(filter(posts, f -> !str(f.get("content")).startsWith("求")).size()));
            m.put("qiuhuo_month", String.valueOf(filter(posts, f -> str(f.get("content")).startsWith("求")).size()));
            List<Map<String, Object>> fl = r.db.where("follow_buss", f -> id.equals(f.get("buss_id")));
            m.put("follow_month", String.valueOf(filter(fl, f -> str(f.get("create_time")).startsWith(month)).size()));
            m.put("follow_total", String.valueOf(fl.size()));
            List<Map<String, Object>> jb = r.db.where("jubao", j -> id.equals(j.get("buss_id")));
            m.put("jubao_month", String.valueOf(filter(jb, j -> str(j.get("create_time")).startsWith(month)).size()));
            m.put("jubao_total", String.valueOf(jb.size()));
            out.add(m);
        }
        return data(out);
    }

    public String getTotalWaitAuditCount(Req r) {
        List<Map<String, Object>> waiting = r.db.where("buss", b -> "1".equals(b.get("type")));
        return json(obj("wait_audit_count_today", String.valueOf(filter(waiting, b -> daysAgo(str(b.get("create_time"))) == 0).size()), "wait_audit_count", String.valueOf(waiting.size())));
    }

    public String deleteBussChuQiuHuoByIds(Req r) {
        List<String> ids = ids(r.s("ids"));
        return r.db.delete("fankui", f -> ids.contains(str(f.get("id")))) > 0 ? "1" : "0";
    }

    public String getBussAddressById(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        return b == null ? "" : str(b.get("address"));
    }

    public String reset_buss_address(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        if (b == null || !ownsBuss(r, r.s("buss_id"))) return "-1";
        b.put("address", r.s("address"));
        return "1";
    }

    public String update_buss_is_my_product_default_all_new(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.db.parentBussId(r.user()));
        if (b == null) return "0";
        b.put("is_my_product_default_all_new", "1".equals(r.s("is_all_new")) ? "1" : "0");
        return "1";
    }

    public String get_buss_is_my_product_default_all_new(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.db.parentBussId(r.user()));
        return b == null ? "0" : str(b.get("is_my_product_default_all_new"));
    }

    public String getBussCreditScore(Req r) {
        return r.db.byId("buss", r.s("buss_id")) == null ? "-1" : creditScore(r.db, r.s("buss_id"), "1".equals(r.s("is_all_new")) ? "1" : "0");
    }

    /** Records an uploaded quote sheet (image names from jubao_upload_img_wx); is_admin_update "0" = uploaded by an admin. */
    public String addBaoJiaInfo_wx(Req r) {
        if (r.db.byId("buss", r.s("buss_id")) == null || ids(r.s("img_names")).isEmpty()) return "-1";
        r.db.insert("baojia_upload", obj("buss_id", r.s("buss_id"), "type", "1", "baojia_text", "", "img_names", r.s("img_names"), "is_admin_update", r.s("is_admin_update"), "create_time", now(), "s_list", new ArrayList<>()));
        return "1";
    }
}
