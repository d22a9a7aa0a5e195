// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/func/xianyu/xianyu_product_json.jsp (the shop's
// second-hand-platform sync settings, xianyu_param).
package backend;

import java.util.*;

public class XianyuProductJsp extends Jsp {
    /** {is_shouquan ("0" = authorised), xianyu_nick_name, shouquan_end_time, is_tongbu_to_xianyu}; "-1" for someone not acting for the shop. */
    public String get_total_xianyu_params_json(Req r) {
        if (!ownsBuss(r, r.s("buss_id"))) return "-1";
        Map<String, Object> x = r.db.first("xianyu_param", "buss_id", r.s("buss_id"));
        boolean ok = x != null && "0".equals(x.get("is_shouquan")) && daysAgo(str(x.get("shouquan_end_time"))) <= 0;
        return json(obj("is_shouquan", ok ? "0" : "1", "xianyu_nick_name", x == null ? "" : str(x.get("xianyu_nick_name")),
                "shouquan_end_time", x == null ? "" : str(x.get("shouquan_end_time")), "is_tongbu_to_xianyu", ok ? str(x.get("is_tongbu_to_xianyu")) : "1"));
    }
}
