// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/t1zh/baojia_tongji_json.jsp (quote-sheet service:
// per-shop subscriptions in baojia_order_set, page views in baojia_order_visit, and the quote-sheet page itself).
package backend;

import java.util.*;

public class BaojiaTongjiJsp extends Jsp {
    /** "未充值" (no end time), "已到期" or the end date; and the days left (0 when none). */
    static String[] daoqi(Object endTime, String none) {
        String end = str(endTime);
        if (end.isEmpty()) return new String[]{none, "0"};
        long left = -daysAgo(end);
        return new String[]{left < 0 ? "已到期" : end.substring(0, 10), String.valueOf(Math.max(0, left))};
    }

    private static List<Map<String, Object>> visits(Req r, Object bussId, String isErp, int daysAgo) {
        return r.db.where("baojia_order_visit", v -> str(bussId).equals(v.get("buss_id")) && isErp.equals(v.get("is_erp")) && daysAgo(str(v.get("create_time"))) == daysAgo);
    }

    private static List<Map<String, Object>> sets(Req r) {
        return sort(eq(r.db.rows("baojia_order_set"), "is_erp", "0".equals(r.s("is_erp")) ? "0" : "1"), "id", true, true);
    }

    /** One row per subscribed shop of the tab (is_erp "1" / "0"): views today and yesterday, quotes updated yesterday, expiry. */
    public String getTotalT1zhBaoJiaTonjiJsonNew(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : page(sets(r), r)) {
            String isErp = str(s.get("is_erp"));
            Map<String, Object> m = obj("id", s.get("id"), "buss_id", s.get("buss_id"));
            Map<String, Object> b = r.db.byId("buss", s.get("buss_id"));
            m.put("pid", b == null ? "" : str(b.get("pid")));
            putBuss(r.db, m, s.get("buss_id"));
            long upd = r.db.where("product", p -> str(s.get("buss_id")).equals(p.get("buss_id")) && isErp.equals(p.get("is_erp")) && daysAgo(str(p.get("last_update_time"))) == 1).size();
            m.put("jinri_text", "今日访问：" + visits(r, s.get("buss_id"), isErp, 0).size() + "次");
            m.put("zuori_cishi_text", "昨日访问：" + visits(r, s.get("buss_id"), isErp, 1).size() + "次");
            m.put("zuori_text", "昨日更新报价：" + upd + "条");
            String[] d = daoqi(s.get("end_time"), "未充值");
            m.put("daoqi_date_info", d[0]);
            m.put("soft_left_days", d[1]);
            m.put("is_show", str(s.get("is_show")));
            m.put("baojia_order_url", r.stub.url() + "/PhonePiFaWeb/t1zh/baojia_tongji_json.jsp?action=baojia_order&id=" + s.get("id"));
            out.add(m);
        }
        return json(out);
    }

    public String getTotalTongJiInfo(Req r) {
        List<Map<String, Object>> s = sets(r);
        int today = 0, yesterday = 0;
        for (Map<String, Object> x : s) {
            today += visits(r, x.get("buss_id"), str(x.get("is_erp")), 0).size();
            yesterday += visits(r, x.get("buss_id"), str(x.get("is_erp")), 1).size();
        }
        return json(Arrays.asList(obj("name", "开通商家数：", "text", String.valueOf(s.size())),
                obj("name", "已到期或未充值：", "text", String.valueOf(filter(s, x -> str(x.get("end_time")).isEmpty() || daysAgo(str(x.get("end_time"))) > 0).size())),
                obj("name", "今日访问次数：", "text", String.valueOf(today)),
                obj("name", "昨日访问次数：", "text", String.valueOf(yesterday))));
    }

    /** The shop's own quote-sheet statistics as text ("" when it has no quote sheet). */
    public String getBaoJiaOrderTongJiInfo_wx(Req r) {
        StringBuilder t = new StringBuilder();
        for (Map<String, Object> s : eq(r.db.rows("baojia_order_set"), "buss_id", r.s("buss_id"))) {
            String isErp = str(s.get("is_erp"));
            String[] d = daoqi(s.get("end_time"), "未充值");
            if (t.length() > 0) t.append("\n");
            t.append("0".equals(isErp) ? "进销存报价单" : "报价单").append("：今日访问").append(visits(r, s.get("buss_id"), isErp, 0).size())
                    .append("次，昨日访问").append(visits(r, s.get("buss_id"), isErp, 1).size()).append("次，到期时间：").append(d[0]).append("，剩余天数：").append(d[1]);
        }
        return t.toString();
    }

    public String setBussTongjiSet(Req r) {
        Map<String, Object> s = r.db.byId("baojia_order_set", r.s("buss_id"));
        if (s == null || !"is_show".equals(r.s("field"))) return "0";
        s.put("is_show", "0".equals(r.s("value")) ? "0" : "1");
        return "1";
    }

    /** GET baojia_order_url: the shop's quote sheet as a plain HTML page (each view is counted). */
    public String baojia_order(Req r) {
        Map<String, Object> s = r.db.byId("baojia_order_set", r.s("id"));
        if (s == null) return "";
        r.db.insert("baojia_order_visit", obj("buss_id", s.get("buss_id"), "is_erp", s.get("is_erp"), "create_time", now()));
        Map<String, Object> b = r.db.byId("buss", s.get("buss_id"));
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(b == null ? "" : b.get("name")).append("报价单</title></head><body><h3>")
                .append(b == null ? "" : b.get("name")).append("报价单</h3><table border=\"1\"><tr><th>商品</th><th>类型</th><th>价格</th><th>库存</th><th>更新时间</th></tr>");
        List<Map<String, Object>> rows = r.db.where("product", p -> str(s.get("buss_id")).equals(p.get("buss_id")) && "0".equals(p.get("is_all_new")) && str(s.get("is_erp")).equals(p.get("is_erp")));
        for (Map<String, Object> v : quoteViews(r, sort(rows, "last_update_time", false, false)))
            h.append("<tr><td>").append(v.get("total_short_product_name")).append("</td><td>").append(v.get("total_price_type_name")).append("</td><td>").append(v.get("price"))
                    .append("</td><td>").append("1".equals(v.get("stock_status")) ? "无货" : "有货").append("</td><td>").append(v.get("last_update_time")).append("</td></tr>");
        return h.append("</table></body></html>").toString();
    }
}
