/*
 * Static helpers that post requests for business details, product details and business field
 * settings to endpoints under ConfigMain.host. Each handler-based method passes the caller's
 * Handler to OkHttpUtil.post, and getBussDetailListById_wx also passes an infoItem map.
 * updateBussField and get_copy_ershou_product_info_wx call the two-argument post and return its
 * string. Several calls add ConfigMain.wx_login_status, read at call time.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;
import com.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BussDetailMain {
    /**
     * Only overwrites the shared ConfigMain.host, which every request URL here is built from; it
     * sends nothing.
     */
    public static void main(String[] args) {
        ConfigMain.host = "http://192.168.3.4:8080";
    }

    public static void getBussDetailListById_wx(Handler myHandler, String isFirst, String id, String pid0
            , String is_all_new, int page, int limit) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp" + "?action=getBussDetailListById_wx";
        Map params = new HashMap();
        params.put("id", id);
        params.put("pid0", pid0);
        params.put("is_all_new", is_all_new);
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        // is_except_keneng_youhuo is always sent as "0", whatever the caller passes.
        params.put("is_except_keneng_youhuo", "0");
        // infoItem carries the caller's isFirst flag rather than a page number, passed with the
        // handler to OkHttpUtil.post.
        Map infoItem = new HashMap();
        infoItem.put("isFirst", isFirst);
        OkHttpUtil.post(myHandler, requestURL, params, infoItem);
    }

    public static void getBussDetailInfo_wx(Handler myHandler, String id, String is_all_new) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp" + "?action=getBussDetailInfo_wx";
        Map params = new HashMap();
        params.put("id", id);
        params.put("is_all_new", is_all_new);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static void getBussDetailInfo2_wx(Handler myHandler, String id, String is_all_new) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp" + "?action=getBussDetailInfo2_wx";
        Map params = new HashMap();
        params.put("id", id);
        params.put("is_all_new", is_all_new);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static void getTotalProductUpdateJson(Handler myHandler, String product_id) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp" + "?action=getTotalProductUpdateJson";
        Map params = new HashMap();
        params.put("product_id", product_id);
        // Page and limit are fixed at 1 and 5, so only that first batch of updates is requested.
        params.put("page", "" + 1);
        params.put("limit", "" + 5);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static void getBussFieldSetValue(Handler myHandler, String buss_id) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp" + "?action=getBussFieldSetValue";
        Map params = new HashMap();
        params.put("wx_login_status", ConfigMain.wx_login_status);
        params.put("buss_id", buss_id);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static String updateBussField(String buss_id, String field, String value) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp" + "?action=updateBussField";
        Map params = new HashMap();
        params.put("wx_login_status", ConfigMain.wx_login_status);
        params.put("buss_id", buss_id);
        params.put("field", field);
        params.put("value", value);
        // "-1" is returned when the post throws IOException; the trace is printed and no exception
        // reaches the caller.
        String result = "-1";
        try {
            result = OkHttpUtil.post(requestURL, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void getProductDetailInfo_ershou(Handler myHandler, String buss_id, String id, int is_erp) {
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp" + "?action=getProductDetailInfo_ershou";
        Map params = new HashMap();
        params.put("buss_id", buss_id);
        params.put("id", id);
        // The int is_erp is sent as its decimal string, for example 1 becomes "1".
        params.put("is_erp", "" + is_erp);
        OkHttpUtil.post(myHandler, requestURL, params);
    }

    public static String get_copy_ershou_product_info_wx(String product_id, String is_bring_price) {
        // When StringUtil.checkStr rejects is_bring_price, "1" is sent in its place.
        if (!StringUtil.checkStr(is_bring_price)) {
            is_bring_price = "1";
        }
        String requestURL = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp" + "?action=get_copy_ershou_product_info_wx";
        Map params = new HashMap();
        params.put("wx_login_status", ConfigMain.wx_login_status);
        params.put("product_id", product_id);
        params.put("is_bring_price", is_bring_price);
        // Unlike updateBussField, this returns "" when the post throws IOException.
        String result = "";
        try {
            result = OkHttpUtil.post(requestURL, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
