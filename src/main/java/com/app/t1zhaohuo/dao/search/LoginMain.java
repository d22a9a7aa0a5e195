/*
 * Covers login flows against the app and buss endpoints: SMS code requests, login, cache checks,
 * logout, and lookups of parent business and province ids. Blocking methods return the raw reply
 * and fall back to "-1" or "0" if the post throws. Handler methods pass mHandler to OkHttpUtil and
 * return nothing. get_parent_buss_id and get_buss_province_id each come in both forms, with the
 * same URL and map.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.MainActivity;
import com.util.DataSecurity;
import com.util.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录相关
 * */
public class LoginMain {
	
	public static String send_sms_code(String action, String phone, String login_or_regedit, String check_str){
		// The action string is appended to the query, so the caller chooses which server action
		// runs.
		String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=" + action;
		Map<String, String> map = new HashMap<>();
		map.put("phone", phone);
		// login_or_regedit goes out as times and check_str as client_md5.
		map.put("times", login_or_regedit);
		map.put("client_md5", check_str);
		String content = "-1";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("send_sms_code.result=" + content);
		return content;
	}
	
	public static String login(int merge, String isWatch, String number1, String is_desc, String isHasUpdate){
		String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=app_login_total";
		Map<String, String> map = new HashMap<>();
		// isWatch carries the phone number, is_desc is sent as isForce and isHasUpdate as device.
		map.put("phone", isWatch);
		// With login type 2 the password is sent as DataSecurity.MD5 of number1; any other type
		// sends number1 as given.
		map.put("password", merge == 2 ? DataSecurity.MD5(number1) : number1);
		map.put("login_type", merge + "");
		map.put("isForce", is_desc);
		map.put("device", isHasUpdate);
		String content = "-1";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("login.result=" + content);
		return content;
	}

	public static void check_app_login_from_cache(MainActivity.MyHandler mHandler, String isHasUpdate){
		String url = ConfigMain.host+"/PhonePiFaWeb/app/app_json.jsp?action=check_app_login_from_cache";
		Map<String, String> map = new HashMap<>();
		map.put("app_login_status", isHasUpdate);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static String login_out(){
		String url = ConfigMain.host+"/PhonePiFaWeb/app/app_json.jsp?action=app_login_out";
		Map<String, String> map = new HashMap<>();
		// Sends whatever ConfigMain.app_login_status holds at the moment of the call.
		map.put("app_login_status", ConfigMain.app_login_status);
		String content = "-1";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("login_out.result=" + content);
		return content;
	}
	
	public static void get_parent_buss_id(Handler mHandler, String isHasUpdate){
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=get_parent_buss_id";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", isHasUpdate);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static String get_parent_buss_id(String isHasUpdate){
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=get_parent_buss_id";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", isHasUpdate);
		// Falls back to "0" rather than "-1" when the post throws, and the same holds for the
		// province lookup below.
		String content = "0";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("get_parent_buss_id.result=" + content);
		return content;
	}
	
	public static void get_buss_province_id(Handler mHandler, String isHasUpdate){
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=get_buss_province_id";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", isHasUpdate);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static String get_buss_province_id(String isHasUpdate){
		String url = ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=get_buss_province_id";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", isHasUpdate);
		String content = "0";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("get_buss_province_id.result=" + content);
		return content;
	}

	public static void main(String[] args) {

	}

}
