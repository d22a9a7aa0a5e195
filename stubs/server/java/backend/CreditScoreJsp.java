// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/buss/credit_score/credit_score_json.jsp (a shop's
// credit-score ledger from credit_score_detail).
package backend;

import java.util.*;

public class CreditScoreJsp extends Jsp {
    /** Newest first; total_reward_score = the score after that entry (100 plus the rewards up to it). */
    public String getTotalCreditScoreDetail_wx_list(Req r) {
        String market = "1".equals(r.s("is_all_new")) ? "1" : "0";
        List<Map<String, Object>> rows = sort(sort(r.db.where("credit_score_detail", x -> r.s("buss_id").equals(x.get("buss_id")) && market.equals(x.get("is_all_new"))), "id", true, true), "create_time", false, true);
        List<Map<String, Object>> out = new ArrayList<>();
        long total = 100;
        for (Map<String, Object> x : rows) {
            Map<String, Object> m = pick(x, "id", "credit_type_name", "reward_score", "create_time", "msg", "product_name");
            m.put("total_reward_score", String.valueOf(total += Math.round(dbl(x.get("reward_score")))));
            out.add(0, m);
        }
        return json(page(out, r));
    }
}
