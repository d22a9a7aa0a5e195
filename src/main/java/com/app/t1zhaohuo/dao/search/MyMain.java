/*
 * Wraps each server action as a static call that builds a parameter map and posts it to a JSP
 * endpoint under ConfigMain.host. Methods that take a Handler pass it, with the URL and the
 * params, to OkHttpUtil.post and return nothing. The rest call the two-argument OkHttpUtil.post,
 * which returns the reply as a String, and hand back that text or a map parsed from it. Host,
 * login status and business ids are read from ConfigMain statics at each call, so they must be set
 * before any request is made. Paged lists also pass a second map that holds only the page number.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.ui.notifications.NotificationsFragment;
import com.util.JsonUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyMain {

    /**
     * Sets the shared host and then issues one image-module request for page 1 with limit 10,
     * passing null where a Handler is expected.
     */
    public static void main(String[] args) {
        ConfigMain.host = "http://192.168.3.4:8080";

        getAdminBackBussImgTextJson(null,"1",1,10);
    }

    //获得微信用户商家入驻信息
    public static void getWxUserRuZhuBussInfo(NotificationsFragment.MyHandler myHandler){
        // A login status that fails StringUtil.checkStr stops the call here, before any request is
        // made, and the handler gets an empty message whose what is -1.
        if(!StringUtil.checkStr(ConfigMain.wx_login_status)){
            myHandler.sendEmptyMessage(-1);//失败情况
            return;
        }
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=getWxUserRuZhuBussInfo";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        // No reply is read here; the handler is passed on to OkHttpUtil.post with the URL and
        // params.
        OkHttpUtil.post(myHandler,url,params);
    }

    //获取后台系统模块开发社招互分类
    public static void getAdminBackBussNameJson(Handler myHandler){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getAdminBackBussNameJson";
        Map<String,String> params=new HashMap<>();
        // The params map stays empty, so this request carries no login status or business id.
        OkHttpUtil.post(myHandler,url,params);
    }

    //获取后台系统图文社招互
    //type=1 图片模块
    //type=2 文字模块
    public static void getAdminBackBussImgTextJson(Handler myHandler,String type,int page,int limit){
        // Any type other than "2", including null or "1", keeps the image action; for example,
        // type "2" switches to action=getAdminBackBussTextJson.
        String action="getAdminBackBussImgJson";
        if("2".equals(type)){
            action="getAdminBackBussTextJson";
        }
        String url = ConfigMain.host+"/PhonePiFaWeb//buss/buss_json.jsp?action="+action;
        Map<String,String> params=new HashMap<>();
        params.put("page",page+"");
        params.put("limit",limit+"");

        // A second map holding only the page number goes as the fourth argument, separate from the
        // posted params; for example, page 3 with limit 10 posts {page=3, limit=10} and passes
        // {page=3} beside it.
        Map<String,String> paramPage=new HashMap<>();
        paramPage.put("page",page+"");

        OkHttpUtil.post(myHandler,url,params,paramPage);
    }

    //获得小程序总统计信息
    public static void getTotalTongJiInfo(Handler myHandler,String buss_id,String wx_login_status){
        // Unlike most calls here, the login status comes from the caller rather than from
        // ConfigMain.wx_login_status.
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=getTotalTongJiInfo";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("wx_login_status",wx_login_status);
        OkHttpUtil.post(myHandler,url,params);
    }

    /**
     * Waits for the reply to a request carrying the business id and current login status, then
     * returns it parsed by JsonUtil.getMapFromJson, or null for a blank reply or one that contains
     * "error".
     */
    public static Map<String,String> set_user_password(String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=set_user_password";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("wx_login_status",ConfigMain.wx_login_status);
        // Starts empty, so an IOException, which is only printed, leaves an empty string for the
        // check below.
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);
        // This is a plain substring search, so "error" anywhere in the body yields null, even
        // inside a field value; for example, {"msg":"error"} returns null.
        if(!StringUtil.checkStr(responseStr) || responseStr.indexOf("error")!=-1){
            return null;
        }
        Map<String, String> product_product_Map = JsonUtil.getMapFromJson(responseStr);

        System.out.println("重置后台的商家密码="+product_product_Map);
        return product_product_Map;

    }

    /**
     * Same flow as set_user_password, except the text is returned unparsed; it returns null on a
     * blank reply or one containing "error".
     */
    public static String reset_buss_no(String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=reset_buss_no";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("wx_login_status",ConfigMain.wx_login_status);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);
        if(!StringUtil.checkStr(responseStr) || responseStr.indexOf("error")!=-1){
            return null;
        }
        return responseStr;

    }

    /**
     * Same request shape and null rule as set_user_password, with the reply parsed into a map.
     */
    public static Map<String,String> getBussAccountNoById(String buss_id){

        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussAccountNoById";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("wx_login_status",ConfigMain.wx_login_status);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);
        if(!StringUtil.checkStr(responseStr) || responseStr.indexOf("error")!=-1){
            return null;
        }
        Map<String, String> product_product_Map = JsonUtil.getMapFromJson(responseStr);

        System.out.println("查询商家名称="+product_product_Map);
        return product_product_Map;

    }

    /**
     * Returns the raw reply with no blank or "error" check, so callers get "" after an IOException
     * and must inspect the text themselves.
     */
    public static String getBussNoById(String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussNoById";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("wx_login_status",ConfigMain.wx_login_status);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    /**
     * Sends only buss_id, without login status; the handler is passed on for the reply.
     */
    public static void getAutoUpdateBaojiaTime(Handler myHandler,String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getAutoUpdateBaojiaTime";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        OkHttpUtil.post(myHandler,url,params);
    }
    /**
     * The action name comes from the caller and is appended to the URL as is, so one method serves
     * whatever action the caller names; only buss_id is sent.
     */
    public static String addDelAutoUpdateBaojiaTime(String action, String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action="+action;
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }


    //检查是否是商家主人
    public static void checkMiniProgramAdmin(Handler myHandler){
        // Sends only the login status taken from ConfigMain.
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=checkMiniProgramAdmin";

        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        OkHttpUtil.post(myHandler,url,params);
    }

    //获取所有的商家列表
    public static void getTotalBussJson(Handler myHandler,int page,int limit){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalBussJson";

        Map<String,String> params=new HashMap<>();
        params.put("wx_buss_id",ConfigMain.my_own_buss_id);
        params.put("wx_login_status",ConfigMain.wx_login_status);
        // type is fixed to "0" here, and wx_buss_id comes from ConfigMain.my_own_buss_id.
        params.put("type","0");
        params.put("page",page+"");
        params.put("limit",limit+"");

        Map<String,String> paramPage=new HashMap<>();
        paramPage.put("page",page+"");

        OkHttpUtil.post(myHandler,url,params,paramPage);
    }

    //获取待审核和待完善的商家
    public static void getTotalAuditBussJson(Handler myHandler,int page,int limit,
                                        String type){
        // Posts to the same getTotalBussJson action as getTotalBussJson, but sends audit_key, the
        // caller's type and parent_buss_id instead of a fixed type and my_own_buss_id.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalBussJson";

        Map<String,String> params=new HashMap<>();
        params.put("audit_key","AUDIT_KEY_PLACEHOLDER");
        params.put("type",type);
        params.put("page",page+"");
        params.put("limit",limit+"");

        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("parent_buss_id",ConfigMain.parent_buss_id);

        Map<String,String> paramPage=new HashMap<>();
        paramPage.put("page",page+"");

        OkHttpUtil.post(myHandler,url,params,paramPage);
    }

    //获得系统模块开发 待办事项
    public static void getTotalWaitAuditCount(Handler myHandler){
        // No parameters are sent, not even the login status.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalWaitAuditCount";
        Map<String,String> params=new HashMap<>();
        OkHttpUtil.post(myHandler,url,params);
    }

    public static String deleteBussChuQiuHuoByIds(String ids){
        // ids goes out as a single string value, so any joining of several ids must be done by the
        // caller.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=deleteBussChuQiuHuoByIds";
        Map<String,String> params=new HashMap<>();
        params.put("ids",ids);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    //获取微信的关注者商家
    public static void getTotalFollowBussJson_wx(Handler myHandler,int page,int limit){
        // Uses the weixin endpoint with only the login status and paging, so the list depends on
        // the current login rather than on a business id.
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=getTotalFollowBussJson_wx";

        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("page",page+"");
        params.put("limit",limit+"");

        Map<String,String> paramPage=new HashMap<>();
        paramPage.put("page",page+"");

        OkHttpUtil.post(myHandler,url,params,paramPage);
    }

    //获取微信的收藏的商品
    public static void getTotalFollowProductJson_wx(Handler myHandler,int page,int limit){

        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=getTotalFollowProductJson_wx";

        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("page",page+"");
        params.put("limit",limit+"");

        Map<String,String> paramPage=new HashMap<>();
        paramPage.put("page",page+"");

        OkHttpUtil.post(myHandler,url,params,paramPage);
    }

    public static String delete_followBuss_wx(String follow_id){
        // Returns the raw reply text, or "" if the request threw an IOException; no error check is
        // done here.
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=delete_followBuss_wx";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("follow_id",follow_id);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    public static String delete_followProduct_wx(String follow_id){
        // Mirrors delete_followBuss_wx against the product-follow action, sending follow_id and
        // the login status.
        String url = ConfigMain.host+"/PhonePiFaWeb/weixin/wx_json.jsp?action=delete_followProduct_wx";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("follow_id",follow_id);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    //获得商家指定字段值
    public static void getBussFieldSetValue(Handler myHandler,String buss_id){
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussFieldSetValue";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",buss_id);
        OkHttpUtil.post(myHandler,url,params);
    }

    //更新商家指定字段值
    public static String updateBussField(String buss_id, String field, String value){
        // field and value are sent as separate form fields, so the caller chooses which field the
        // update names.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=updateBussField";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",buss_id);
        params.put("field",field);
        params.put("value",value);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    public static String getBussAddressById(String buss_id){
        // Returns the raw reply for the given business, or "" after an IOException.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussAddressById";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",buss_id);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    public static String reset_buss_address(String buss_id,String address){
        // Sends the new address with the business id and login status, and returns the raw reply.
        String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=reset_buss_address";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",buss_id);
        params.put("address",address);
        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    //获得所有的商家品牌列表信息
    public static void getTotalAutoUpdatePinPaiJson(Handler myHandler){
        // The business id sent is ConfigMain.parent_buss_id rather than a parameter, so the list
        // follows whichever parent business is currently set.
        String url = ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=getTotalAutoUpdatePinPaiJson";
        Map<String,String> params=new HashMap<>();
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",ConfigMain.parent_buss_id);
        OkHttpUtil.post(myHandler,url,params);
    }

    //设置是否自动更新商家品牌
    public static String setBussPinPaiIsAutoUpdate(String is_update,String pinpai_name){
        // Applies to ConfigMain.parent_buss_id; is_update and pinpai_name are sent as given, and
        // no login status is included.
        String url = ConfigMain.host+"/PhonePiFaWeb/system_set/system_set_json.jsp?action=setBussPinPaiIsAutoUpdate";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",ConfigMain.parent_buss_id);
        params.put("is_update",is_update);
        params.put("pinpai_name",pinpai_name);

        String responseStr="";
        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    //更新商家的商品时间
    public static String updateProductTime(){
        // Takes no arguments; the only value sent is ConfigMain.parent_buss_id.
        String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=updateProductTime";

        Map<String,String> params=new HashMap<>();

        params.put("buss_id",ConfigMain.parent_buss_id);

        String responseStr="";

        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    public static String check_can_delete_account(){
        // Only the login status is sent, and the raw reply is returned for the caller to read.
        String url = ConfigMain.host+"/PhonePiFaWeb/app/app_json.jsp?action=check_can_delete_account";

        Map<String,String> params=new HashMap<>();

        params.put("wx_login_status",ConfigMain.wx_login_status);

        String responseStr="";

        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }

    public static String start_delete_account(String sms_code){
        // Adds the caller's sms_code to the login status; nothing here requires
        // check_can_delete_account to run first.
        String url = ConfigMain.host+"/PhonePiFaWeb/app/app_json.jsp?action=start_delete_account";

        Map<String,String> params=new HashMap<>();

        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("sms_code",sms_code);

        String responseStr="";

        try {
            responseStr = OkHttpUtil.post(url, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println(responseStr);

        return responseStr;
    }
}
