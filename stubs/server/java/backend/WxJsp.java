// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/weixin/wx_json.jsp (follows, the user's shop summary,
// admin check, platform statistics, last-seen times).
package backend;

import java.util.*;

public class WxJsp extends Jsp {
    /** The user's product follows matching pid0..pid4 (pid4 "" = "0") and is_all_new. */
    private static List<Map<String, Object>> productFollows(Req r, Map<String, Object> u) {
        return r.db.where("follow_product", f -> {
            if (!str(u.get("id")).equals(f.get("user_id")) || !r.s("is_all_new").equals(f.get("is_all_new"))) return false;
            for (String k : PIDS) if (!pid(r.s(k)).equals(pid(str(f.get(k))))) return false;
            return true;
        });
    }

    private static String pid(String v) {
        return v.isEmpty() || "-1".equals(v) ? "0" : v;
    }

    public String getIsFollowProduct_wx(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? "0" : String.valueOf(productFollows(r, u).size());
    }

    public String followProduct_wx(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        List<Map<String, Object>> have = productFollows(r, u);
        if ("0".equals(r.s("is_follow_pre"))) r.db.rows("follow_product").removeAll(have);
        else if (have.isEmpty()) {
            Map<String, Object> f = obj("user_id", u.get("id"));
            for (String k : PIDS) f.put(k, pid(r.s(k)));
            f.put("is_all_new", r.s("is_all_new"));
            f.put("title_name", r.s("title_name"));
            f.put("create_time", now());
            r.db.insert("follow_product", f);
        }
        return "1";
    }

    /** Second-hand quotes updated since the user last watched the second-hand market. */
    public String getNoWatchErShouCount(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "0";
        String since = str(u.get("watch_ershou_time"));
        return String.valueOf(filter(BussJsp.market(r.db, "1"), p -> str(p.get("last_update_time")).compareTo(since) > 0).size());
    }

    public String addUserWatchErshouProductTime(Req r) {
        return touch(r, "watch_ershou_time");
    }

    public String updateWxUserLastTime(Req r) {
        return touch(r, "last_time");
    }

    private static String touch(Req r, String field) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        u.put(field, now());
        return "1";
    }

    private static List<Map<String, Object>> bussFollows(Req r, Map<String, Object> u, String bussId) {
        return r.db.where("follow_buss", f -> str(u.get("id")).equals(f.get("user_id")) && (bussId == null || bussId.equals(f.get("buss_id"))));
    }

    /** Count of the user's follows of the shop (>0 = followed). */
    public String getIsFollowBuss_wx(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? "0" : String.valueOf(bussFollows(r, u, r.s("buss_id")).size());
    }

    public String followBuss_wx(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        List<Map<String, Object>> have = bussFollows(r, u, r.s("buss_id"));
        if ("0".equals(r.s("is_follow_buss_pre"))) r.db.rows("follow_buss").removeAll(have);
        else if (have.isEmpty()) r.db.insert("follow_buss", obj("user_id", u.get("id"), "buss_id", r.s("buss_id"), "create_time", now()));
        return "1";
    }

    /** The user's shop summary for the "我的" tab; "-1" when not logged in. */
    public String getWxUserRuZhuBussInfo(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        Map<String, Object> b = r.db.bussOf(u);
        String type = b == null ? "" : str(b.get("type"));
        String parent = r.db.parentBussId(u);
        int members = "0".equals(type) ? r.db.where("buss", x -> "0".equals(x.get("type")) && parent.equals(x.get("pid"))).size() : 0;
        return json(obj("avatarUrl", str(u.get("avatarUrl")), "nick_name", str(u.get("nick_name")),
                "buss_name", b == null ? "" : str(b.get("name")),
                "notice_name", b == null ? "(未入驻商家)" : "0".equals(type) ? "" : "1".equals(type) ? "(等待审核)" : "(审核未通过)",
                "do_buss_action", "0".equals(type) ? "do_buss" : "2".equals(type) ? "audit_buss_no_pass" : "",
                "do_buss_name", "0".equals(type) ? "用户后台" : "1".equals(type) ? "等待审核" : "2".equals(type) ? "查看原因" : "入驻商家",
                "pid", b == null ? "" : str(b.get("pid")), "member_count", String.valueOf(members)));
    }

    /** Platform statistics counted from the tables. */
    public String getTotalTongJiInfo(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> quotes = r.db.rows("product");
        out.add(obj("name", "用户总数：", "text", String.valueOf(r.db.rows("users").size())));
        out.add(obj("name", "今日活跃用户：", "text", String.valueOf(r.db.where("users", u -> daysAgo(str(u.get("last_time"))) == 0).size())));
        out.add(obj("name", "入驻商家数：", "text", String.valueOf(r.db.where("buss", b -> "0".equals(b.get("type")) && "0".equals(b.get("pid"))).size())));
        out.add(obj("name", "待审核数：", "text", String.valueOf(r.db.where("buss", b -> "1".equals(b.get("type"))).size())));
        out.add(obj("name", "全新报价数：", "text", String.valueOf(filter(quotes, p -> "0".equals(p.get("is_all_new"))).size())));
        out.add(obj("name", "二手商品数：", "text", String.valueOf(filter(quotes, p -> "1".equals(p.get("is_all_new"))).size())));
        out.add(obj("name", "今日更新报价：", "text", String.valueOf(filter(quotes, p -> daysAgo(str(p.get("last_update_time"))) == 0).size())));
        out.add(obj("name", "今日出求货：", "text", String.valueOf(r.db.where("fankui", f -> !"0".equals(f.get("type")) && daysAgo(str(f.get("create_time"))) == 0).size())));
        return json(out);
    }

    public String checkMiniProgramAdmin(Req r) {
        Map<String, Object> u = r.user();
        return u != null && "1".equals(u.get("is_admin")) ? "1" : "0";
    }

    public String getTotalFollowBussJson_wx(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) for (Map<String, Object> f : page(sort(bussFollows(r, u, null), "create_time", false, false), r)) {
            Map<String, Object> b = r.db.byId("buss", f.get("buss_id"));
            Map<String, Object> m = pick(b == null ? new HashMap<>() : bussView(r.db, b), "avatarUrl", "pid", "nick_name", "name", "p_name");
            m.put("id", f.get("id"));
            m.put("buss_id", f.get("buss_id"));
            m.put("create_time", f.get("create_time"));
            out.add(m);
        }
        return json(out);
    }

    public String getTotalFollowProductJson_wx(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) for (Map<String, Object> f : page(sort(r.db.where("follow_product", f -> str(u.get("id")).equals(f.get("user_id"))), "create_time", false, false), r)) {
            Map<String, Object> m = pick(f, "id", "pid0", "pid1", "pid2", "pid3", "pid4", "is_all_new", "title_name", "create_time");
            String[] n = confNames(r.db, f);
            m.put("is_all_new_name", "1".equals(f.get("is_all_new")) ? "二手" : "全新");
            m.put("product_name", join(" ", n[1], n[3], n[4]));
            out.add(m);
        }
        return json(out);
    }

    private static String unfollow(Req r, String table) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        r.db.delete(table, f -> r.s("follow_id").equals(f.get("id")) && str(u.get("id")).equals(f.get("user_id")));
        return "1";
    }

    public String delete_followBuss_wx(Req r) {
        return unfollow(r, "follow_buss");
    }

    public String delete_followProduct_wx(Req r) {
        return unfollow(r, "follow_product");
    }
}
