/*
 * Wraps the server's feedback and report endpoints as static calls that each build a URL and a
 * form map and post it through OkHttpUtil. The first two methods use the host from
 * ConfigMain.getBaojiaImgHost() and return the reply string directly. The others use
 * ConfigMain.host and pass a Handler to OkHttpUtil instead of returning anything. Login state is
 * read from ConfigMain.wx_login_status when each request is built, so it must be set before these
 * calls go out.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FanKuiMain{

	public static String addFanKuiTotalInfo(Map<String, String> map){
		String url = ConfigMain.getBaojiaImgHost() + "/PhonePiFaWeb/buss/buss_json.jsp?action=addFanKuiTotalInfo";
		// Stays "-1" when the post throws, so callers can tell a failed request from a server
		// reply.
		String content = "-1";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e){
			e.printStackTrace();
		}
		return content;
	}

	public static String uploadImg(String picPath, String buss_id, int type, String server_path){
		String url = ConfigMain.getBaojiaImgHost() + "/PhonePiFaWeb/buss/buss_json.jsp?action=jubao_upload_img_wx";
		// picPath is wrapped as a File and sent as the image, while buss_id, type and server_path
		// travel as form fields; for example, type 3 is sent as the string "3".
		File img = new File(picPath);
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", buss_id);
		map.put("type", type + "");
		map.put("server_img_path", server_path);
		return OkHttpUtil.postImg(url, img, map);
	}
	
	public static void get_buss_continue_uplad_baojia_days(Handler mHandler, String buss_id, String is_all_new){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=get_buss_continue_uplad_baojia_days";
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", buss_id);
		map.put("is_all_new", is_all_new);
		// Left empty; the handler variants pass this second map to OkHttpUtil alongside the
		// request.
		Map<String, String> handler = new HashMap<>();
		OkHttpUtil.post(mHandler, url, map, handler);
	}
	
	public static void get_total_jubao_type_name_group_json(Handler mHandler, String buss_id, String is_all_new){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=get_total_jubao_type_name_group_json";
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", buss_id);
		map.put("is_all_new", is_all_new);
		map.put("is_except_keneng_youhuo", "0");
		Map<String, String> handler = new HashMap<>();
		OkHttpUtil.post(mHandler, url, map, handler);
	}
	
	public static void get_total_jubao_type_json(Handler mHandler, String buss_id, String phone_desc, String jubao_id, String is_all_new){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=get_total_jubao_type_json";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", ConfigMain.wx_login_status);
		map.put("buss_id", buss_id);
		// phone_desc goes out as the price field and jubao_id as stock_status.
		map.put("price", phone_desc);
		map.put("stock_status", jubao_id);
		map.put("is_all_new", is_all_new);
		Map<String, String> handler = new HashMap<>();
		OkHttpUtil.post(mHandler, url, map, handler);
	}
	
	public static void get_buss_jubao_rule(Handler mHandler, String is_ershou){
		String url = ConfigMain.host + "/PhonePiFaWeb/system_set/system_set_json.jsp?action=getSystemParamValueByName";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", ConfigMain.wx_login_status);
		// Only "1" picks the second-hand rule name; null or any other value picks buss_jubao_rule,
		// because "1".equals(null) is false rather than throwing.
		map.put("name", "1".equals(is_ershou) ? "buss_jubao_rule_ershou" : "buss_jubao_rule");
		Map<String, String> handler = new HashMap<>();
		OkHttpUtil.post(mHandler, url, map, handler);
	}
	
	public static void get_total_avg_confirm_stock_num_info(Handler mHandler, String phone_id){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_property/buss_property_json.jsp?action=get_total_avg_confirm_stock_num_info";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", ConfigMain.wx_login_status);
		// phone_id is sent under the buss_id key.
		map.put("buss_id", phone_id);
		Map<String, String> handler = new HashMap<>();
		OkHttpUtil.post(mHandler, url, map, handler);
	}

	public static void main(String[] args) {
	}
}
