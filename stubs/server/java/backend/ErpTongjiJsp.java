// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/erp/erp_tongji_json.jsp (T1 ERP usage per shop, counted
// from erp_account, erp_user, erp_login and erp_bill; bills are shown to the platform shop "1" only).
package backend;

import java.util.*;

public class ErpTongjiJsp extends Jsp {
    private static List<Map<String, Object>> of(Req r, String table, Object bussId) {
        return r.db.where(table, x -> str(bussId).equals(x.get("buss_id")));
    }

    private static int bills(Req r, Object bussId, int daysAgo) {
        return filter(of(r, "erp_bill", bussId), b -> daysAgo < 0 || daysAgo(str(b.get("create_time"))) == daysAgo).size();
    }

    public String getTotalErpTonjiJson(Req r) {
        boolean platform = "1".equals(r.s("buss_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : page(sort(r.db.rows("erp_account"), "id", true, true), r)) {
            Object id = a.get("buss_id");
            Map<String, Object> m = obj("buss_id", id);
            Map<String, Object> b = r.db.byId("buss", id);
            m.put("pid", b == null ? "" : str(b.get("pid")));
            putBuss(r.db, m, id);
            List<Map<String, Object>> logins = sort(of(r, "erp_login", id), "login_time", false, false);
            Set<String> days = new HashSet<>();
            for (Map<String, Object> l : logins) days.add(str(l.get("login_time")).substring(0, 10));
            int run = 0;
            if (!logins.isEmpty()) for (java.time.LocalDate d = java.time.LocalDate.parse(str(logins.get(0).get("login_time")).substring(0, 10)); days.contains(d.toString()); d = d.minusDays(1)) run++;
            m.put("last_login_date_time", logins.isEmpty() ? "" : str(logins.get(0).get("login_time")));
            m.put("continuous_days", String.valueOf(run));
            List<Map<String, Object>> users = of(r, "erp_user", id);
            m.put("onlines", String.valueOf(eq(users, "is_online", "0").size()));
            m.put("users", String.valueOf(users.size()));
            String[] d = BaojiaTongjiJsp.daoqi(a.get("end_time"), "未开始试用");
            m.put("daoqi_date_info", d[0]);
            m.put("soft_left_days", d[1]);
            if (platform) m.putAll(obj("now_bills", String.valueOf(bills(r, id, 0)), "zuotian_bills", String.valueOf(bills(r, id, 1)), "total_bills", String.valueOf(bills(r, id, -1))));
            out.add(m);
        }
        return json(out);
    }

    public String getTotalErpTonjiJson_total(Req r) {
        List<Map<String, Object>> acc = r.db.rows("erp_account"), users = r.db.rows("erp_user");
        List<Map<String, Object>> out = new ArrayList<>(Arrays.asList(obj("name", "ERP商家数：", "text", String.valueOf(acc.size())),
                obj("name", "未开始试用：", "text", String.valueOf(filter(acc, a -> str(a.get("end_time")).isEmpty()).size())),
                obj("name", "已到期：", "text", String.valueOf(filter(acc, a -> !str(a.get("end_time")).isEmpty() && daysAgo(str(a.get("end_time"))) > 0).size())),
                obj("name", "在线 / 总用户数：", "text", eq(users, "is_online", "0").size() + " / " + users.size()),
                obj("name", "今日登录商家数：", "text", String.valueOf(filter(acc, a -> !filter(of(r, "erp_login", a.get("buss_id")), l -> daysAgo(str(l.get("login_time"))) == 0).isEmpty()).size()))));
        if ("1".equals(r.s("buss_id"))) {
            List<Map<String, Object>> all = r.db.rows("erp_bill");
            out.add(obj("name", "今日 / 昨日 / 总单数：", "text", filter(all, b -> daysAgo(str(b.get("create_time"))) == 0).size() + " / "
                    + filter(all, b -> daysAgo(str(b.get("create_time"))) == 1).size() + " / " + all.size()));
        }
        return json(out);
    }
}
