/*
 * Posts product queries and edits to the product, system_set and buss JSP endpoints under
 * ConfigMain.host. Methods that take a Handler pass it to OkHttpUtil.post with the request map and
 * a second small map (holding page, level, or nothing) and return nothing. The others wait for
 * OkHttpUtil.post to return and hand back the raw reply text, or "" when an IOException was thrown
 * and printed. Many edits take their business from ConfigMain.parent_buss_id, while several
 * queries send a caller-built map as it is.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.JsonUtil;
import com.util.OkHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyProductMain {

    /**
     * Only sets the shared host; no request follows.
     */
    public static void main(String[] args) {
        ConfigMain.host = "http://192.168.3.4:8080";
    }

    //查询所有的商品信息
    public static void getTotalProductJson(Handler mainHandler,Map<String, String> product_search_params,int page,int limit){
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalProductJson";

        // These puts change the caller's map, so it keeps page and limit after the call, and
        // reusing it for another page overwrites both keys.
        product_search_params.put("page",page+"");
        product_search_params.put("limit",limit+"");

        // A separate map holding only the page goes as the fourth argument; for example, page 2
        // with limit 20 posts the search fields plus page=2 and limit=20, with {page=2} beside
        // them.
        Map<String,String> product_page_params=new HashMap<>();
        product_page_params.put("page",page+"");
        OkHttpUtil.post(mainHandler,url,product_search_params,product_page_params);
    }

    //关注我的商品
    public static String follow_my_product(String id,String is_follow_pre){
        // The product id and is_follow_pre go through as given, under ConfigMain.parent_buss_id.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=follow_my_product";
        Map<String,String> product_params=new HashMap<>();
        product_params.put("buss_id",ConfigMain.parent_buss_id);
        product_params.put("id",id);
        product_params.put("is_follow_pre",is_follow_pre);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, product_params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String deleteProductByIds(String ids){
        // Deletes under ConfigMain.parent_buss_id; ids is one string, so several ids must be
        // joined by the caller.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=deleteProductByIds";
        Map<String,String> product_params=new HashMap<>();
        product_params.put("buss_id",ConfigMain.parent_buss_id);
        product_params.put("ids",ids);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, product_params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String updateProductFieldById(String id, String field, String value){
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=updateProductFieldById";
        // The four values are gathered in an Object map and turned by JsonUtil into one JSON
        // string, sent under the single form key data rather than as separate fields; for example,
        // id 7, field price and value 10 post one data string holding buss_id, 7, price and 10.
        Map<String,Object> product_params=new HashMap<>();
        product_params.put("buss_id",ConfigMain.parent_buss_id);
        product_params.put("id",id);
        product_params.put("field",field);
        product_params.put("value",value);

        String params_data_json = JsonUtil.getJsonFromMap(product_params);

        Map<String,String> params=new HashMap<>();
        params.put("data",params_data_json);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    /**
     * Defaults is_all_new to "0" and delegates to the four-argument form.
     */
    public static void getProductSelectByPid(Handler mainHandler,String pid,int level){
        getProductSelectByPid(mainHandler,pid,level,"0");
    }
    public static void getProductSelectByPid(Handler mainHandler,String pid,int level,String is_all_new){
        String url = ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getProductSelectByPid";
        Map<String,String> product_params=new HashMap<>();
        product_params.put("pid",pid);
        product_params.put("is_all_new",is_all_new);

        // level is not posted; it travels only in the second map, so level 2 gives {level=2}
        // beside the request.
        Map<String,String> product_params_level=new HashMap<>();
        product_params_level.put("level",level+"");

        OkHttpUtil.post(mainHandler,url,product_params,product_params_level);
    }

    public static void getAllProductPriceTypeSelectInfos(Handler mainHandler,String is_all_new){
        String url = ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getAllProductPriceTypeSelectInfos";
        Map<String,String> product_params=new HashMap<>();
        product_params.put("is_all_new",is_all_new);

        // An empty map fills the fourth argument because this call has no page or level.
        OkHttpUtil.post(mainHandler,url,product_params,new HashMap<>());
    }

    public static void get_wx_price_cha_limit(Handler mainHandler){
        // Reuses the generic getSystemParamValueByName action, with the name fixed to
        // wx_price_cha_limit.
        String url = ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getSystemParamValueByName";
        Map<String,String> product_params=new HashMap<>();
        product_params.put("name","wx_price_cha_limit");

        OkHttpUtil.post(mainHandler,url,product_params,new HashMap<>());
    }

    public static String get_product_category_baojia_num_list(Map<String, String> map){
        // The caller's map is posted unchanged, with no business id or login status added here.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=get_product_category_baojia_num_list";
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, map);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String get_zuotian_qiantian_product_count(String is_all_new){
        // Sends ConfigMain.parent_buss_id as buss_id, together with the given is_all_new.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=get_zuotian_qiantian_product_count";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",ConfigMain.parent_buss_id);
        params.put("is_all_new",is_all_new);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    //检查哪一个标签可以批量设置
    public static String check_batch_set_price_type(Map<String, String> map){
        // Posts the caller's map unchanged and returns the raw reply.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=check_batch_set_price_type";
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, map);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    //批量执行指定操作
    public static String batch_exec_opt_wx(Map<String, String> map,String opt_id,String opt_value){
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=batch_exec_opt_wx";
        // Writes into the caller's map, so opt_id and opt_value stay in it after the call and
        // replace any earlier values under those keys.
        map.put("opt_id",opt_id);
        map.put("opt_value",opt_value);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, map);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    //获得搜索商品的均价
    public static String get_search_product_avg_price_json(String buss_id,String pid0,String pid1,String pid2,String pid3){
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=get_search_product_avg_price_json";
        // All four pid keys are always put, so a null argument is still stored in the map under
        // its key.
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("pid0",pid0);
        params.put("pid1",pid1);
        params.put("pid2",pid2);
        params.put("pid3",pid3);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String batch_add_product(String data){
        // data is posted as one string built by the caller; this method does not build or check
        // it.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=batch_add_product";
        Map<String,String> params=new HashMap<>();
        params.put("data",data);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String update_buss_is_my_product_default_all_new(String is_all_new){
        // Sends the login status rather than a business id, together with is_all_new.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=update_buss_is_my_product_default_all_new";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("is_all_new",is_all_new);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    public static String get_buss_is_my_product_default_all_new(){
        // Sends only the login status to the matching get action and returns the raw reply.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=get_buss_is_my_product_default_all_new";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    //更新二手商品更新时间
    public static String update_ershou_last_real_update_time(String ids){
        // Sends ConfigMain.parent_buss_id as buss_id; ids is one string.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=update_ershou_last_real_update_time";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",ConfigMain.parent_buss_id);
        params.put("ids",ids);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

    //批量配置商品标签
    public static String batch_set_buss_labels(String buss_id,String product_ids,String label_conf_ids,String is_erp){
        // Unlike most edits here, buss_id comes from the caller; product_ids and label_conf_ids
        // are single strings, and is_erp is sent as given.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=batch_set_buss_labels";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("product_ids",product_ids);
        params.put("label_conf_ids",label_conf_ids);
        params.put("is_erp",is_erp);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseStr;
    }

}
