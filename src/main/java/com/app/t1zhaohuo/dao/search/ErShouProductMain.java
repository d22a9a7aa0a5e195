/*
 * Wraps endpoints for product labels, agreement state, average prices and product details as
 * static methods that build a URL from ConfigMain.host at call time, put their arguments into a
 * string map, and post it through OkHttpUtil. getTotalBussProductLabelConfJson exists in three
 * forms: the two-argument handler form delegates to the three-argument one with an empty
 * label_conf_ids, and a handler-free form returns the reply text instead. The agreement calls take
 * buss_id from ConfigMain.parent_buss_id rather than from an argument, so it must be set first.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二手商品标签
 *
 */
public class ErShouProductMain {

	public static void main(String[] args) {
		ConfigMain.host = "http://192.168.3.4:8080";
	}
	
	/**
	 * 二手获取产品标签
	 * @param buss_id
	 */
	public static void getTotalBussProductLabelConfJson(Handler handler,String buss_id){
		// Delegates with an empty label_conf_ids string, so the request still carries that key.
		getTotalBussProductLabelConfJson(handler, buss_id,"");
	}
	
	/**
	 * 二手获取产品标签
	 * @param buss_id
	 * @param label_conf_ids
	 */
	public static void getTotalBussProductLabelConfJson(Handler handler,String buss_id,String label_conf_ids){
		// Uses the same action and fields as the String-returning overload below; only the
		// delivery of the reply differs.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalBussProductLabelConfJson";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("label_conf_ids", label_conf_ids);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 二手获取产品标签
	 * @param buss_id
	 * @param label_conf_ids
	 */
	public static String getTotalBussProductLabelConfJson(String buss_id,String label_conf_ids){
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalBussProductLabelConfJson";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("label_conf_ids", label_conf_ids);
		String content = "";
		try {
			// An IOException is printed and the initial value returned, so this result cannot tell
			// a failed request from an equally empty reply.
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 二手删除产品标签
	 * @param buss_id
	 * @param label_conf_id
	 */
	public static String deleteBussProductLabelById(String buss_id,String label_conf_id){
		// Posts buss_id and label_conf_id and returns the raw reply without parsing it.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=deleteBussProductLabelById";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("label_conf_id", label_conf_id);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 更新标签名称
	 * @param buss_id
	 * @param id
	 * @param label_name
	 * @return
	 */
	public static String updateProductLabelNameById(String buss_id,String id,String label_name){
		// The label is addressed by id together with buss_id, and label_name is sent unchanged.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=updateProductLabelNameById";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("id", id);
		map.put("label_name", label_name);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 导入标签名称
	 * @param buss_id
	 * @param total_label_names
	 * @return
	 */
	public static String importProductLabel(String buss_id,String total_label_names){
		// total_label_names is sent as one string; no splitting into separate labels happens here.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=importProductLabel";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("total_label_names", total_label_names);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	} 
	
	/**
	 * 标签排序
	 * @param handler
	 * @param buss_id
	 * @param total_ids
	 */
	public static void sortTotalLabelIds(Handler handler,String buss_id,String total_ids){
		// Follows the same ordered-id pattern as ErShouBussMain.sortTotalUserHistoryIds, but
		// scopes the request by buss_id instead of the login status.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=sortTotalLabelIds";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("total_ids", total_ids);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 获取闲鱼参数
	 * @param buss_id
	 */
	public static void get_total_xianyu_params_json(Handler handler,String buss_id){
		// Uses a different path from the product actions; is_erp is fixed at "1" and
		// wx_login_status is read from ConfigMain.
		String url = ConfigMain.host+"/PhonePiFaWeb/func/xianyu/xianyu_product_json.jsp?action=get_total_xianyu_params_json";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		map.put("is_erp", "1");
		OkHttpUtil.post(handler, url, map);
	}
	

	/**
	 * 根据品牌型号等查询出平均价格
	 */
	public static void get_product_avg_price_common(Handler handler,String is_all_new,String pid0,String pid1,String pid2,String pid3,String pid4,String price_type_conf_id){
		// Unlike BussMain's average-price calls, this one sends is_all_new and price_type_conf_id
		// and omits is_except_keneng_youhuo.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=get_product_avg_price_common";
		Map<String, String> map = new HashMap<String, String>();
		map.put("is_all_new", is_all_new);
		map.put("pid0", pid0);
		map.put("pid1", pid1);
		map.put("pid2", pid2);
		map.put("pid3", pid3);
		map.put("pid4", pid4);
		map.put("price_type_conf_id", price_type_conf_id);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 提交二手产品
	 * @param data
	 * @return
	 */
	public static String add_ershou_product(String data){
		// The product arrives as one prebuilt string and is sent unchanged as the field data; the
		// raw reply is returned.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=add_ershou_product";
		Map<String, String> map = new HashMap<String, String>();
		map.put("data", data);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
 /**
     * 获取二手协议
     */
	public static String get_only_ershou_xieyi_content() {
		// The three agreement calls share one path and the same two ConfigMain-derived fields,
		// differing only in action and in whether the reply is returned or handed to a handler.
		String url = ConfigMain.host + "/PhonePiFaWeb/agreement/agreement_json.jsp?action=get_only_ershou_xieyi";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", ConfigMain.parent_buss_id);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	/**
	 * 获取判断二手协议
	 */
	public static void get_ershou_xieyi_map(Handler handler)  {
		// Handler form of the agreement query; it returns nothing, so the reply reaches the caller
		// only through the handler.
		String url = ConfigMain.host + "/PhonePiFaWeb/agreement/agreement_json.jsp?action=get_ershou_xieyi";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", ConfigMain.parent_buss_id);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 同意二手协议
	 */
	public static String agree_ershou_xieyi()  { 
		// Posts the same two fields as the agreement queries and returns the reply text for the
		// caller to check.
		String url = ConfigMain.host + "/PhonePiFaWeb/agreement/agreement_json.jsp?action=agree_ershou_xieyi";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", ConfigMain.parent_buss_id);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return content;
	}
	
	
	/**
	 * 获取预览图信息
	 * @param handler
	 * @param buss_id
	 * @param product_id
	 * @param is_wx //是否微信
	 */
	public static void getProductImgByProductId(Handler handler,String buss_id,String product_id,String is_wx){
		// Handler form of ErShouBussMain.getProductImgByProductId, with the same action and fields
		// and is_wx sent under the key is_erp.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getProductImgByProductId";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("product_id", product_id);
		map.put("is_erp", is_wx);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 查询产品标签信息
	 * @param handler
	 * @param buss_id
	 * @param product_id
	 * @param is_wx //是否微信
 	 */
	public static void getTotalBussProductLabelJson(Handler handler,String buss_id,String product_id,String is_wx){
		// Sends the same three fields as getProductImgByProductId under a different action, with
		// is_wx again mapped to is_erp.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalBussProductLabelJson";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("product_id", product_id);
		map.put("is_erp", is_wx);
		OkHttpUtil.post(handler, url, map);
	}
	
	/**
	 * 获取指定产品的信息
	 * @param handler
	 * @param buss_id
	 * @param product_id
	 * @param is_wx //是否微信
	 */
	public static void getTotalProductInfoById(Handler handler,String buss_id,String product_id,String is_wx){
		// Same three-field request shape again; only the action name differs.
		String url = ConfigMain.host+"/PhonePiFaWeb/product/product_json.jsp?action=getTotalProductInfoById";
		Map<String, String> map = new HashMap<String, String>();
		map.put("buss_id", buss_id);
		map.put("product_id", product_id);
		map.put("is_erp", is_wx);
		OkHttpUtil.post(handler, url, map);
	}
}
