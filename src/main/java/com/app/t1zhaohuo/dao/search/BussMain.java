/*
 * Wraps a set of server JSON endpoints as static methods that each build a URL from
 * ConfigMain.host plus a fixed path and action, fill a string map of form fields, and post it
 * through OkHttpUtil. Methods that take a Handler pass the request and map to OkHttpUtil's handler
 * overload and return nothing, so their reply reaches the caller only through that handler. The
 * rest call the overload without a handler, which returns the response text or throws IOException;
 * that exception is printed and swallowed. Shared values such as the host and login fields are
 * read from ConfigMain when each call runs, so they must be set before any call.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.ui.dialog.BussBaoJiaUploadDialog;
import com.util.JsonUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BussMain {

	/**
	 * Assigns ConfigMain.host first because every method below concatenates it into its URL at
	 * call time; it then fires one count query with a null handler and an empty city-id string.
	 */
	public static void main(String[] args) {
		ConfigMain.host = "http://192.168.3.4:8080";
		getErShouCountData(null,"1","9","10","11","12","");
	}
	
	/**
	 * 获取所有供应商商品的json
	 * @param handler
	 * @param isFirst
	 * @param page
	 * @param limit
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 */
	public static void getTotalBussProductJsonApp(Handler handler,String isFirst, int page,int limit,String pid0,String pid1,String pid2,String pid3,String pid4,String wx_login_status,String is_all_new,String price_type_id,String total_sel_city_ids){
		// Builds a paged query: page and limit become strings by concatenation, so page 2 and
		// limit 20 are sent as "2" and "20", and sort_type is converted from
		// ConfigMain.qx_baojia_sort_type the same way.
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalBussProductJsonApp";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("wx_login_status", wx_login_status);
		map.put("is_all_new", is_all_new);
		map.put("price_type_id", price_type_id);
		map.put("total_sel_city_ids", total_sel_city_ids);
		map.put("page", page+"");
		map.put("limit", limit+"");
		// app_login_status and parent_buss_id are not parameters; they are read from ConfigMain at
		// the moment of the call, so they must already hold the current values.
		map.put("app_login_status", ConfigMain.app_login_status);
		map.put("parent_buss_id", ConfigMain.parent_buss_id);
		map.put("sort_type", ConfigMain.qx_baojia_sort_type+"");
		// isFirst is kept out of the form fields and placed in a second map, handed to OkHttpUtil
		// as an extra argument next to the handler.
		Map<String, String> param2 = new HashMap<String, String>();
		param2.put("isFirst", isFirst);
		OkHttpUtil.post(handler, url, map,param2);
	}
	
	/**
	 * 获取用户的所有电话记录,以list方式返回
	 * @return
	 */
	public static List<Map<String, String>> getBussMemberJson_wx(String buss_id,String is_all_new){
		// is_wx is always sent as the literal "0" here, whatever the caller does.
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussMemberJson_wx";
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", buss_id);
		map.put("is_wx", "0");
		map.put("is_all_new", is_all_new);
		String content = "";
		try {
			// If the post throws IOException, the trace is printed and content keeps its initial
			// value, so the check below decides what is returned.
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println(content);
		// Returns null, not an empty list, when StringUtil.checkStr rejects the text or when the
		// substring "error" occurs anywhere in it, including inside a data field, so callers must
		// null-check the result.
		if(!StringUtil.checkStr(content) || content.indexOf("error") != -1){
			return null;
		}
		
		// Otherwise the reply is parsed by JsonUtil.getListFromJson into a list of string maps,
		// printed, and returned as is.
		List<Map<String, String>> list = JsonUtil.getListFromJson(content);
		System.out.println("查询到用户的电话记录="+list);
		return list;
	}
	
	/**
	 * 根据品牌型号等查询出平均价格
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 */
	public static void getAvgPrice_color_switch(Handler handler,String pid0,String pid1,String pid2,String pid3,String pid4){
		// The five pid values keep their own names as keys, and is_except_keneng_youhuo is always
		// fixed at "0".
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getAvgPrice_color_switch";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("is_except_keneng_youhuo", "0");
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 查询单个商品的列表
	 * @param buss_id //可能为-1, 如果buss_id不为-1,则按照该商家策略,否则按照行情处理
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 * @param is_all_new
	 * @param productId
	 * @param is_erp 0,1
	 */
	public static void get_total_price_list(BussBaoJiaUploadDialog.MyHandler handler,String buss_id,String pid0,String pid1,String pid2,String pid3,String pid4,String is_all_new,String productId,String is_erp){
		// Unlike the average-price calls, the five ids go out as product_conf_pid0 to
		// product_conf_pid4, and buss_id is forwarded unchanged, so the -1 case from the javadoc
		// is decided by the server, not here.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getProductByBussInfo_wx";
		Map<String, String> map = new HashMap<String, String>();
		map.put("product_conf_pid0", pid0);
		map.put("product_conf_pid1", pid1);
		map.put("product_conf_pid2", pid2);
		map.put("product_conf_pid3", pid3);
		map.put("product_conf_pid4", pid4);
		map.put("is_all_new", is_all_new);
		map.put("buss_id", buss_id);
		map.put("product_id", productId);
		map.put("is_erp", is_erp);
		map.put("is_except_keneng_youhuo", "0");
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 根据品牌型号等查询出平均价格（微信导入）
	 */
	public static void getAvgPriceByWxImport(BussBaoJiaUploadDialog.MyHandler handler,String pid0,String pid1,String pid2,String pid3,String pid4){
		// Sends the same fields as getAvgPrice_color_switch under a different action, and accepts
		// only the upload dialog's MyHandler type.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getAvgPriceByWxImport";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("is_except_keneng_youhuo", "0");
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 查询二手数据信息主要在二手页面使用
	 * @param handler
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 * @param total_sel_city_ids 为空表示不查询城市信息
	 */
	public static void getErShouCountData(BussActivity.MyHandler handler,String pid0,String pid1,String pid2,String pid3,String pid4,String total_sel_city_ids){
		// total_sel_city_ids is forwarded exactly as given; main calls this with an empty string.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getErshouProductCountNew";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("total_sel_city_ids", total_sel_city_ids);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 获取所有的价格类型集合
	 * @return
	 */
	public static List<Map<String, String>> getTotalPriceTypeList(){
		// Sends only the fixed flag isRemaind="1"; the reply handling mirrors
		// getBussMemberJson_wx, returning null for a rejected or "error"-containing reply and a
		// parsed list otherwise.
		String url = ConfigMain.host+"/PhonePiFaWeb/remind/remind_json.jsp?action=getRemaindPriceTypeJson";
		Map<String, String> map = new HashMap<String, String>();
		map.put("isRemaind", "1");
		
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println(content);
		if(!StringUtil.checkStr(content) || content.indexOf("error") != -1){
			return null;
		}
		
		List<Map<String, String>> list = JsonUtil.getListFromJson(content);
		System.out.println("获取所有的价格类型集合="+list);
		return list;
	}
	
	/**
	 * 更新或者添加报价
	 * @param product_id
	 * @param buss_id
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 * @param is_all_new
	 * @param price_type_id
	 * @param remark
	 * @param price
	 * @param stock_status
	 * @param is_wx
	 */
	public static String update_product_price(String product_id,String buss_id,String pid0,String pid1,String pid2,String pid3,String pid4,String is_all_new,String price_type_id,String remark,String price
			,String stock_status,String is_wx){
		// The quote fields get an update_ prefix while the id fields keep plain names, and the
		// is_wx argument is sent under the key is_erp.
		String url = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp?action=updateProductPriceObj_wx";
		Map<String, String> map = new HashMap<String, String>();
		map.put("product_id", product_id);
		map.put("buss_id", buss_id);
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		
		map.put("update_is_all_new", is_all_new);
		map.put("update_price_type_id", price_type_id);
		map.put("update_remark", remark);
		map.put("update_price", price);
		map.put("update_stock_status", stock_status);
		map.put("is_erp", is_wx);

		// The raw response text is returned without parsing or an error check, so callers must
		// interpret it; after an IOException the initial value is returned.
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println("update_product_price.content="+content);
		return content;
	}
		
	 
    /**
     * 添加搜索商品
     * @param handler
     * @param pid0
     * @param pid1
     * @param pid2
     * @param pid3
     * @param pid4
     * @param wx_login_status
     */
	public static void addSearchProduct_wx(BussActivity.MyHandler handler,String pid0,String pid1,String pid2,String pid3,String pid4,String wx_login_status){
		// client_type is fixed at "0", and wx_login_status comes from the parameter here, whereas
		// get_is_follow_product and follow_product read it from ConfigMain.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=addSearchProduct_wx";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("wx_login_status", wx_login_status);
		map.put("client_type", "0");
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 获取商品是否关注过
	 * @param handler
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 * @param is_all_new
	 */
	public static void get_is_follow_product(BussActivity.MyHandler handler,String pid0,String pid1,String pid2,String pid3,String pid4,String is_all_new){
		// wx_login_status is read from ConfigMain when the call runs, so it must be set
		// beforehand.
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=getIsFollowProduct_wx";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		map.put("is_all_new", is_all_new);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 关注事件
	 * @param pid0
	 * @param pid1
	 * @param pid2
	 * @param pid3
	 * @param pid4
	 * @param is_all_new
	 * @param pre_fix
	 * @param is_follow_pre 1 是 0 否
	 * @return
	 */
	public static String follow_product(String pid0,String pid1,String pid2,String pid3,String pid4,String is_all_new,String pre_fix,String is_follow_pre){
		// pre_fix is sent under the key title_name and is_follow_pre is forwarded unchanged; the
		// unparsed reply is printed and returned.
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=followProduct_wx";
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("is_all_new", is_all_new);
		map.put("title_name", pre_fix);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		map.put("is_follow_pre", is_follow_pre);
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println("follow_product.content="+content);
		return content;
	}
	
	
	
	/**
	 * 修改商品是否有货接口
	 */
	public static String click_set_stock_status(String buss_id,String product_id,String old_stock_status,String stock_status,String my_buss_id,String is_all_new){
		// Both old_stock_status and the new stock_status are sent, so any comparison between them
		// is left to the server; buss_id and my_buss_id travel as separate fields.
		String url = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp?action=set_stock_status";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("product_id", product_id);
		map.put("old_stock_status", old_stock_status);
		map.put("stock_status", stock_status);
		map.put("my_buss_id", my_buss_id);
		map.put("is_all_new", is_all_new);
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println("click_set_stock_status.content="+content);
		return content;
	}
	
	
	/**
	 * 审核供应商
	 */
	public static String audit_buss(String open_id,String to_buss_id,String is_pass,String no_pass_reason){
		// The audit fields are serialized into one JSON string by JsonUtil.getJsonFromMap and sent
		// as the single form field data; to_buss_id appears inside it under the key buss_id.
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=auditBuss";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("open_id", open_id);
		map.put("buss_id", to_buss_id);
		map.put("is_pass", is_pass);
		map.put("no_pass_reason", no_pass_reason);
		
		Map<String, String> param2 = new HashMap<String, String>();
		param2.put("data", JsonUtil.getJsonFromMap(map));
		// wx_login_status and parent_buss_id travel as plain form fields beside data, both taken
		// from ConfigMain at call time.
		param2.put("wx_login_status", ConfigMain.wx_login_status);
		param2.put("parent_buss_id", ConfigMain.parent_buss_id);
		String content = "";
		try {
			content = OkHttpUtil.post(url,param2);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println("audit_buss.content="+content);					
		return content;
	}
	
	/**
	 * 检查报价是否可以举报指定供应商
	 */
	public static String check_can_jubao_buss(String product_id,String buss_id,String is_wx){
		// is_wx is sent under the key is_erp, and the raw reply is printed and returned.
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=check_can_jubao_buss";
		Map<String, String> map = new HashMap<String, String>();
		map.put("product_id", product_id);
		map.put("buss_id", buss_id);
		map.put("is_erp", is_wx);
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println("check_can_jubao_buss.content="+content);					
		return content;
	}
	
	
	/**
	 * Forwards hebing_ids as one string and returns the raw reply without printing it, or the
	 * initial value after an IOException.
	 */
	public static String get_product_info_by_hebing_ids(String hebing_ids){
		String url = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp?action=get_product_info_by_hebing_ids";
		Map<String, String> map = new HashMap<String, String>();
		map.put("hebing_ids", hebing_ids);
		String content = "";
		try {
			content = OkHttpUtil.post(url,map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
}
