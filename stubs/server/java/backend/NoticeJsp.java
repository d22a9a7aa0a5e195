// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/notice/notice_json.jsp (home notices).
package backend;

import java.util.*;

public class NoticeJsp extends Jsp {
    public String getTotalNoticeJson(Req r) {
        List<Map<String, Object>> rows = sort(r.db.where("notice", n -> r.s("client_type").isEmpty() || r.s("client_type").equals(n.get("client_type")) || "".equals(n.get("client_type"))), "last_update_time", false, false);
        return data(pick(page(rows, r), "id", "title"));
    }

    public String getNoticeJsonById_wx(Req r) {
        Map<String, Object> n = r.db.byId("notice", r.s("id"));
        return n == null ? "-1" : json(pick(n, "id", "title", "last_update_time", "content"));
    }
}
