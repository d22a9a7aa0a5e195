// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/remind/remind_json.jsp (price types offered for reminders).
package backend;

public class RemindJsp extends Jsp {
    /** Every price type but the free remark, new market first: [{id, name, is_all_new}]. */
    public String getRemaindPriceTypeJson(Req r) {
        return json(pick(sort(sort(filter(r.db.rows("price_type_conf"), t -> !"自定义备注".equals(t.get("name"))), "sort", true, true), "is_all_new", true, true), "id", "name", "is_all_new"));
    }
}
