// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/agreement/agreement_json.jsp (second-hand agreement).
package backend;

import java.util.*;

public class AgreementJsp extends Jsp {
    private static String content(Req r) {
        Map<String, Object> a = r.db.first("agreement", "name", "ershou_xieyi");
        return a == null ? "" : str(a.get("content"));
    }

    public String get_only_ershou_xieyi(Req r) {
        return json(obj("xieyi_content", content(r)));
    }

    /** is_agree "0" = the shop has agreed already. */
    public String get_ershou_xieyi(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        return json(obj("is_agree", b == null ? "1" : str(b.get("is_agree_ershou")), "xieyi_content", content(r)));
    }

    public String agree_ershou_xieyi(Req r) {
        Map<String, Object> b = r.db.byId("buss", r.s("buss_id"));
        if (b == null) return "-1";
        b.put("is_agree_ershou", "0");
        return "1";
    }
}
