/*
 * Wraps endpoints for second-hand listings and user purchase records as static methods that each
 * build a URL from ConfigMain.host when called, fill a string map, and post it through OkHttpUtil.
 * Handler methods return nothing, and the others return the reply text, printing any IOException
 * and returning the initial value instead. Several calls add wx_login_status, app_login_status or
 * parent_buss_id from ConfigMain, so those must be set before use; main only sets the host.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;
import com.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ErShouBussMain {

	public static void main(String[] args) {
		ConfigMain.host = "http://192.168.3.4:8080";
	}
	
	 
	/**
	 * 微信端二手市场,获取用户发布的二手产品
	 * @param handler
	 * @param page
	 * @param limit
	 * @param param 
	 */ 
	public static void getTotalBussProductJson_ershou(Handler handler, int page,int limit,Map<String, String> param){
		// Writes page, limit and the ConfigMain login fields into the caller's own map, so
		// afterwards that map carries these keys and any earlier values under them are
		// overwritten.
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalBussProductJson_ershou";
		param.put("page", page+"");
		param.put("limit", limit+"");
		param.put("wx_login_status", ConfigMain.wx_login_status);
		param.put("app_login_status", ConfigMain.app_login_status);
		param.put("parent_buss_id", ConfigMain.parent_buss_id);
		
		// page also goes into a separate second map passed next to the handler, so page 3 appears
		// both as a form field and as "3" in that map.
		Map<String, String> param2 = new HashMap<String, String>();
		param2.put("page", page+"");
		OkHttpUtil.post(handler, url, param,param2);
	}

	
	/**
	 * 用于根据交易产品名称查询产品配置表
	 */
	public static String getTotalProductConfListByPid(Map<String, String> param) {
		// Posts the caller's map as given, adding nothing.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalProductConfListByPid";
		String content = "";
		try {
			content = OkHttpUtil.post(url,param);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.println(content);
		// Returns null only when StringUtil.checkStr rejects the reply; unlike BussMain's list
		// methods, a reply containing "error" is returned unchanged.
		if(!StringUtil.checkStr(content)){
			return null;
		}
		
		return content;
	}
	
	/**
	 * 根据要查询的字段查询产品的报价数
	 * @param list  return_field-查询的字段, return_product_id-产品ID
	 */
	public static String get_total_product_baojia_num_list_by_field(String list){
		// The whole argument string is sent as the single form field data, with no encoding or
		// checking here.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=get_total_product_baojia_num_by_field";
		Map<String, String> param = new HashMap<String, String>();
		param.put("data", list);
		String content = "";
		try {
			content = OkHttpUtil.post(url,param);
		} catch(IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}

	public static void get_total_price_gap_conf_json(Handler handler){
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=total_price_gap_conf_json";
		// Passes null as the map argument, so no form fields are built for this request.
		OkHttpUtil.post(handler, url, null);
	}

	/**
	 * 根据产品id找到预览图
	 * @param buss_id
	 * @param product_id
	 * @param is_wx //是否微信
	 * @return
	 */
	public static String getProductImgByProductId(String buss_id,String product_id,String is_wx){
		// is_wx is sent under the key is_erp; ErShouProductMain has a handler form of this same
		// action that returns nothing.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getProductImgByProductId";
		Map<String, String> param = new HashMap<String, String>();
		param.put("buss_id", buss_id);
		param.put("product_id", product_id);
		param.put("is_erp", is_wx);
		String content = "";
		try {
			content = OkHttpUtil.post(url,param);
		} catch(IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 微信端二手获取用户购买过的所有二手产品数据
	 * @param page
	 * @param limit
	 */
	public static String getSearchProductJson_ershou_user(int page,int limit,String is_only_search_follow_product){
		// page and limit become strings by concatenation, and the login status comes from
		// ConfigMain rather than a parameter.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getSearchProductJson_ershou_user";
		String content = "";
		Map<String, String> param = new HashMap<String, String>();
		param.put("page", page+"");
		param.put("limit", limit+"");
		param.put("wx_login_status", ConfigMain.wx_login_status);
		param.put("is_only_search_follow_product", is_only_search_follow_product);
		try {
			content = OkHttpUtil.post(url,param);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 设置用户购买记录是否关注
	 * @param id
	 * @param is_follow //1 是 0 否
	 * @return
	 */
	public static String set_ershou_user_product_history_is_follow(String id,String is_follow){
		// Sends the record id and is_follow with wx_login_status from ConfigMain under the action
		// set_ershou_user_follow, and returns the raw reply.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=set_ershou_user_follow";
		Map<String, String> param = new HashMap<String, String>();
		param.put("id", id);
		param.put("is_follow", is_follow);
		param.put("wx_login_status", ConfigMain.wx_login_status);
		String content = "";
		try {
			content = OkHttpUtil.post(url,param);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 修改用户购买记录的自定义名称
	 * @param id
	 * @param custom_product_name
	 * @return
	 */
	public static String set_ershou_user_product_history_custom_product_name(String id,String custom_product_name){
		// custom_product_name is sent unchanged with the record id; the raw reply is returned for
		// the caller to check.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=set_ershou_user_custom_product_name";
		Map<String, String> param = new HashMap<String, String>();
		param.put("id", id);
		param.put("custom_product_name", custom_product_name);
		param.put("wx_login_status", ConfigMain.wx_login_status);
		String content = "";
		try {
			content = OkHttpUtil.post(url,param);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 用户已购按顺序排序
	 * @param handler
	 * @param total_ids
	 */
	public static void sortTotalUserHistoryIds(Handler handler,String total_ids){
		// total_ids is one string sent as is; nothing is split or validated here, so its order is
		// exactly what the server receives.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=sortTotalUserHistoryIds";
		Map<String, String> param = new HashMap<String, String>();
		param.put("wx_login_status", ConfigMain.wx_login_status);
		param.put("total_ids", total_ids);
		OkHttpUtil.post(handler, url, param);
	}
	
 }
