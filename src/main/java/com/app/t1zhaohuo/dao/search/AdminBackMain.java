/*
 * Static helpers that build form POSTs to quote-statistics and ERP-statistics endpoints under
 * ConfigMain.host. Methods that take a Handler pass it, and for paged calls an infoItem map, to
 * OkHttpUtil.post so the reply reaches that handler. set_buss_jiankong_is_show instead calls the
 * two-argument post and returns its string to the caller.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AdminBackMain {
    public static void getT1zhBaoJiaTonjiJson(Handler myHandler, int page, int limit, String is_erp) {
        // Page and limit are sent as decimal strings, for example page 2 becomes "2".
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/t1zh/baojia_tongji_json.jsp" + "?action=getTotalT1zhBaoJiaTonjiJsonNew";
        Map params = new HashMap();
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("is_erp", is_erp);
        // infoItem holds only the page number, kept apart from the request params and handed to
        // OkHttpUtil.post with the handler.
        Map infoItem = new HashMap();
        infoItem.put("page", "" + page);
        OkHttpUtil.post(myHandler, requestURL, params, infoItem);
    }

    public static void getTotalBaoJiaOrderTongJiInfo(Handler myHandler, String is_erp) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/t1zh/baojia_tongji_json.jsp" + "?action=getTotalTongJiInfo";
        Map params = new HashMap();
        params.put("is_erp", is_erp);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static void getBussBaoJiaOrderTongJiInfo(Handler myHandler, String buss_id) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/t1zh/baojia_tongji_json.jsp" + "?action=getBaoJiaOrderTongJiInfo_wx";
        Map params = new HashMap();
        params.put("buss_id", buss_id);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    /**
     * Sets the is_show field for one business; returns "" when the post throws IOException, after
     * printing the trace and the result.
     */
    public static String set_buss_jiankong_is_show(String buss_id, String value, String is_erp) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/t1zh/baojia_tongji_json.jsp" + "?action=setBussTongjiSet";
        Map params = new HashMap();
        params.put("buss_id", buss_id);
        params.put("field", "is_show");
        params.put("value", value);
        params.put("is_erp", is_erp);
        String result = "";
        try {
            result = OkHttpUtil.post(requestURL, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(result);

        return result;
    }

    public static void getTotalErpTonjiJson_total(Handler myHandler) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/erp/erp_tongji_json.jsp" + "?action=getTotalErpTonjiJson_total";
        Map params = new HashMap();
        // buss_id comes from the shared ConfigMain.my_own_buss_id at call time, not from the
        // caller, for both ERP statistics calls.
        params.put("buss_id", ConfigMain.my_own_buss_id);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static void getTotalErpTonjiJson(Handler myHandler, int page, int limit) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/erp/erp_tongji_json.jsp" + "?action=getTotalErpTonjiJson";
        Map params = new HashMap();
        params.put("buss_id", ConfigMain.my_own_buss_id);
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        Map infoItem = new HashMap();
        infoItem.put("page", "" + page);
        OkHttpUtil.post(myHandler, requestURL, params, infoItem);
    }
}
