// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/code/import_baojia_ocr_json.jsp (imports a pasted text
// quote list into the shop's new-goods quotes and records it as a text quote sheet in baojia_upload).
package backend;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImportBaojiaOcrJsp extends Jsp {
    private static final Pattern PRICE = Pattern.compile("(?<![\\w.])(\\d+)(?![\\w.])");

    /** The row whose name occurs in the line (the longest such name), or null. */
    private static Map<String, Object> longest(List<Map<String, Object>> rows, String line) {
        Map<String, Object> best = null;
        for (Map<String, Object> x : rows)
            if (line.contains(str(x.get("name")).toLowerCase()) && (best == null || str(x.get("name")).length() > str(best.get("name")).length())) best = x;
        return best;
    }

    /**
     * One quote a line: model, memory, colour (when the model has colours), optional price type name, price (the last
     * number). Lines matching no product, or priced further than wx_price_cha_limit from the market average, are skipped.
     */
    public String upload_baojia_text_wx(Req r) {
        Map<String, Object> u = r.user(), b = r.db.byId("buss", r.s("buss_id"));
        boolean admin = u != null && "1".equals(u.get("is_admin"));
        if (b == null || !"0".equals(b.get("type")) || !("0".equals(r.s("is_admin_upload")) ? admin : ownsBuss(r, r.s("buss_id")))) return "-1";
        Map<String, Object> lim = r.db.first("system_param", "name", "wx_price_cha_limit");
        double limit = lim == null ? 500 : dbl(lim.get("value"));
        boolean onlyStock = "0".equals(r.s("is_only_import_stock")), stockImport = "0".equals(r.s("is_thirdparty_stock_import"));
        String stock = "0".equals(r.s("is_confirm_have_stock")) ? "0" : "2", bussId = r.s("buss_id");
        List<Map<String, Object>> models = r.db.where("product_conf", c -> "3".equals(c.get("level"))), types = sort(eq(r.db.rows("price_type_conf"), "is_all_new", "0"), "sort", true, true);
        Set<Object> listed = Collections.newSetFromMap(new IdentityHashMap<>());
        int total = 0, ok = 0, chaFail = 0, noMatch = 0;
        for (String raw : r.s("baojia_content").split("\\r?\\n")) {
            String line = raw.trim().toLowerCase();
            if (line.isEmpty()) continue;
            total++;
            Map<String, Object> model = longest(models, line), color = model == null ? null : longest(ProductJsp.children(r.db, model.get("id")), line);
            Map<String, Object> mem = model == null ? null : longest(eq(r.db.rows("memory_conf"), "pid0", ProductJsp.pidsOf(r.db, model).get("pid0").toString()), line);
            Matcher m = PRICE.matcher(line);
            String price = null;
            while (m.find()) price = m.group(1);
            if (mem == null || price == null && !onlyStock || color == null && !ProductJsp.children(r.db, model.get("id")).isEmpty()) {
                noMatch++;
                continue;
            }
            Map<String, Object> key = ProductJsp.pidsOf(r.db, color != null ? color : model), type = longest(filter(types, t -> !"自定义备注".equals(t.get("name"))), line);
            key.put("pidmemory", mem.get("name"));
            String typeId = str((type != null ? type : types.get(0)).get("id"));
            if (onlyStock) {
                List<Map<String, Object>> have = filter(ProductJsp.byPids(eq(eq(ProductJsp.own(r, bussId), "is_all_new", "0"), "pidmemory", str(mem.get("name"))), k -> str(key.get(k))),
                        p -> ProductJsp.pid(str(key.get("pid4"))).equals(ProductJsp.pid(str(p.get("pid4")))) && (type == null || typeId.equals(p.get("price_type_conf_id"))));
                if (have.isEmpty()) {
                    noMatch++;
                    continue;
                }
                for (Map<String, Object> p : have) ProductJsp.setStock(r, p, stock, bussId, true);
                listed.addAll(have);
            } else {
                String a = avg(ProductJsp.byPids(eq(BussJsp.market(r.db, "0"), "pidmemory", str(mem.get("name"))), k -> str(key.get(k))), "price");
                if (!a.isEmpty() && Math.abs(dbl(price) - dbl(a)) > limit) {
                    chaFail++;
                    continue;
                }
                listed.add(ProductJsp.upsert(r, bussId, key, "0", typeId, price, null, stock));
            }
            ok++;
        }
        if (stockImport) for (Map<String, Object> p : eq(ProductJsp.own(r, bussId), "is_all_new", "0"))
            if (!listed.contains(p) && "1".equals(p.get("is_erp"))) ProductJsp.setStock(r, p, "2".equals(r.s("source_t1_left_product_stock_status")) ? "2" : "0", bussId, false);
        r.db.insert("baojia_upload", obj("buss_id", bussId, "type", "2", "baojia_text", r.s("baojia_content"), "img_names", "", "create_time", now(),
                "s_list", Collections.singletonList(obj("img_title", "文字报价", "total_count", String.valueOf(total), "success_count", String.valueOf(ok),
                        "price_cha_fail_count", String.valueOf(chaFail), "no_pipei_fail_count", String.valueOf(noMatch)))));
        return "总商品：" + total + "，导入成功：" + ok + "，价格差未导入：" + chaFail + "，未匹配未导入：" + noMatch;
    }
}
