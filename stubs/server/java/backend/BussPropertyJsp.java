// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/buss/buss_property/buss_property_json.jsp (the shop's
// daily average of quotes confirmed in stock, from stock_log, and its level).
package backend;

import java.util.*;

public class BussPropertyJsp extends Jsp {
    static final int DAYS = 7;

    /** Own "确认有货" settings of the last 7 days per day; "{}" (block hidden) when there are none. */
    public String get_total_avg_confirm_stock_num_info(Req r) {
        int n = r.db.where("stock_log", x -> r.s("buss_id").equals(x.get("buss_id")) && r.s("buss_id").equals(x.get("my_buss_id"))
                && "0".equals(x.get("stock_status")) && daysAgo(str(x.get("create_time"))) < DAYS).size();
        if (n == 0) return "{}";
        double avg = n / (double) DAYS;
        String level = avg >= 20 ? "大户" : avg >= 5 ? "活跃" : "普通";
        return json(obj("level_str", "日均" + String.format("%.1f", avg) + "条", "level_name", level,
                "avg_confirm_stock_num_notice", "近" + DAYS + "天确认有货的报价共" + n + "条，日均" + String.format("%.1f", avg) + "条。日均20条及以上为大户，5条及以上为活跃，其余为普通。"));
    }
}
