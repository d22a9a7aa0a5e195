/*
 * Builds form-parameter maps for product search, price and configuration requests against
 * ConfigMain.host and hands each map to OkHttpUtil.post together with the caller's Handler. None
 * of the methods returns a value. Several of them pass a second map to OkHttpUtil.post as a
 * separate argument next to the request parameters, holding values such as pid0/pid1 or the page
 * number.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.SearchProductListActivity;
import com.util.OkHttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SearchMain {
    public static void getTotalAvgPrice(Handler handler,String pid0,String pid1){
        // The URL is rebuilt from the static ConfigMain.host on every call, so a change to that
        // host applies from the next request on.
        String url= ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalAvgPrice";
        Map<String,String> map =new HashMap<>();
        map.put("pid0",pid0);
        map.put("pid1",pid1);
        // is_except_keneng_youhuo is always sent as the fixed string "0"; callers cannot set it.
        map.put("is_except_keneng_youhuo","0");
        OkHttpUtil.post(handler,url,map);
    }
    public static void getTotalRootProductConfJson(Handler handler){
        String url= ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getTotalRootProductConfJson";
        Map<String,String> map =new HashMap<>();
        // The parameter map stays empty, so the action in the query string is the only input to
        // this request.
        OkHttpUtil.post(handler,url,map);
    }
    public static void getTotalSubProductConfJson(Handler handler,String pid0,String pid1,String cache_time){
        String url= ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getTotalSubProductConfJson_app";
        Map<String,String> map =new HashMap<>();
        map.put("pid0",pid0);
        map.put("pid1",pid1);
        map.put("cache_time",cache_time);
        // other_params repeats pid0 and pid1 but not cache_time, and is given to OkHttpUtil.post
        // as its own argument.
        Map<String,String> other_params =new HashMap<>();
        other_params.put("pid0",pid0);
        other_params.put("pid1",pid1);
        OkHttpUtil.post(handler,url,map,other_params);
    }
    /**
     * 获得平台商品列表的方法 微信使用
     * @param isFirst
     * @param type
     * @param page
     * @param limit
     */
    public static void getSearchProductJson_wx(SearchProductListActivity.MyHandler handler, String isFirst, String type, int page, int limit){
        String url= ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getSearchProductJson_wx";
        Map<String,String> params =new HashMap<>();
        // wx_login_status is read from ConfigMain when the call is made rather than passed in.
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("type",type);
        // The ints become decimal strings by concatenation; for example, page 2 and limit 20 are
        // sent as "2" and "20".
        params.put("page",page+"");
        params.put("limit",limit+"");

        Map<String,String> other_params =new HashMap<>();
        // isFirst goes only into other_params and never into the request map.
        other_params.put("isFirst",isFirst);

        OkHttpUtil.post(handler,url,params,other_params);
    }
    public static void getProductDefineRemark(Handler mHandler, String pid0, String pid1, String totalProductName){
        String url= ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getProductDefineRemark";
        // tmpName starts as the raw name, so if the UTF-8 encoding call throws, the unencoded name
        // is still sent.
        String tmpName=totalProductName;
        try {
            // URLEncoder applies form encoding, so "a b" becomes "a+b" and each non-ASCII
            // character becomes %XX escapes of its UTF-8 bytes.
            tmpName= URLEncoder.encode(totalProductName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String,String> params =new HashMap<>();
        params.put("pid0", pid0);
        params.put("pid1", pid1);
        params.put("total_product_name", tmpName);
        OkHttpUtil.post(mHandler,url,params);
    }
    /**
     * 获得关键字搜索
     * @param handler
     * @param searchName
     * @param page
     * @param limit
     */
    public static void getKeyWordSearchProductJson_wx(Handler handler, String searchName, int page, int limit){
        String url= ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=search_total_product_wx";
        Map<String,String> map =new HashMap<>();
        map.put("wx_login_status",ConfigMain.wx_login_status);
        // ""+searchName always yields a non-null String; a null name is sent as the text "null".
        map.put("search_name",""+searchName);
        map.put("page",page+"");
        map.put("limit",limit+"");
        // Only the page number is copied into the second map.
        Map<String,String> other_data_map=new HashMap<>();
        other_data_map.put("page",page+"");
        OkHttpUtil.post(handler,url,map,other_data_map);

    }
    public static void main(String[] args) {

    }
}
