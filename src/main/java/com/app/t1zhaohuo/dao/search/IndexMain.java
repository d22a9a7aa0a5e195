/*
 * Builds the home-screen requests: notices, feedback-driven listings, follow state, banner images,
 * phone types, quick product search and privacy-agreement status. Each method joins
 * ConfigMain.host with an endpoint path, fills a form map and posts it through OkHttpUtil. Most
 * hand a Handler to OkHttpUtil and return nothing; followBuss_wx and getTotalFollowBussName return
 * the reply, and agreement_yinsizhengce posts and discards it. Shared values such as
 * wx_login_status, app_login_status and client_type are read from ConfigMain when each request is
 * built.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.NoticeActivity;
import com.app.t1zhaohuo.ui.home.HomeFragment;
import com.util.OkHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 主页相关
 * */
public class IndexMain {
	
	/**
	 * Sets ConfigMain.host first because every URL here is built from that field at call time.
	 */
	public static void main(String[] args){
		ConfigMain.host = "http://192.168.3.4:8080";
		getTotalPhoneTypeJson(null);
	}
	
	//获取消息列表
	public static void getTotalNoticeJson(HomeFragment.MyHandler mHandler, int page, int limit){
		String url = ConfigMain.host + "/PhonePiFaWeb/notice/notice_json.jsp?action=getTotalNoticeJson";
		Map<String, String> map = new HashMap<>();
		// page and limit are sent as decimal strings, e.g. page 2 and limit 20 become "2" and
		// "20".
		map.put("page", page + "");
		map.put("limit", limit + "");
		map.put("client_type", ConfigMain.client_type);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	//通过用户反馈获取主页的数据
	public static void getTotalBussFanKuiJson(Handler mHandler, int page, int limit, String updateOrNew, String bussId, String isWatch, String isShowZuotian, String isHasUpdate){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalBussFanKuiJson";
		Map<String, String> map = new HashMap<>();
		map.put("page", page + "");
		map.put("limit", limit + "");
		// The parameters map to server keys that differ from their names: updateOrNew is type,
		// isWatch is is_wx, isShowZuotian is wx_login_status and isHasUpdate is app_version.
		map.put("type", updateOrNew);
		map.put("buss_id", bussId);
		map.put("is_wx", isWatch);
		map.put("wx_login_status", isShowZuotian);
		map.put("app_version", isHasUpdate);
		Map<String, String> handleMap = new HashMap<>();
		// The page is copied into the second map as well, so the value handed to OkHttpUtil with
		// the handler matches the page requested.
		handleMap.put("page", page + "");
		OkHttpUtil.post(mHandler, url, map, handleMap);
	}

	public static void getNoWatchErShouCount(HomeFragment.MyHandler mHandler, String isHasUpdate){
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=getNoWatchErShouCount";
		Map<String, String> map = new HashMap<>();
		// The argument is posted as wx_login_status instead of being read from ConfigMain.
		map.put("wx_login_status", isHasUpdate);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static void getIsFollowBuss_wx(Handler mHandler, String bussId){
		String url = ConfigMain.host + "" + "/PhonePiFaWeb//weixin/wx_json.jsp?action=getIsFollowBuss_wx";
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", bussId);
		map.put("wx_login_status", ConfigMain.wx_login_status);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	/**
	 * Posts updateOrNew as wx_login_status and buss_ids as is_follow_buss_pre, and returns an
	 * empty string if the post throws IOException.
	 */
	public static String followBuss_wx(String bussId, String updateOrNew, String buss_ids){
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=followBuss_wx";
		Map<String, String> map = new HashMap<>();
		map.put("buss_id", bussId);
		map.put("wx_login_status", updateOrNew);
		map.put("is_follow_buss_pre", buss_ids);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}
	
	public static void addUserWatchErshouProductTime(HomeFragment.MyHandler mHandler, String isAllNew){
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=addUserWatchErshouProductTime";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", isAllNew);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static void getNoticeJsonById_wx(NoticeActivity.MyHandler mHandler, String id){
		String url = ConfigMain.host + "/PhonePiFaWeb/notice/notice_json.jsp?action=getNoticeJsonById_wx";
		Map<String, String> map = new HashMap<>();
		map.put("id", id);
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static void getTotalIndexImgsJson(HomeFragment.MyHandler mHandler, int merge, int isWatch){
		String url = ConfigMain.host + "/PhonePiFaWeb/system_set/system_set_json.jsp?action=getTotalIndexImgsJson";
		Map<String, String> map = new HashMap<>();
		// merge is sent as page and isWatch as limit.
		map.put("page", merge + "");
		map.put("limit", isWatch + "");
		OkHttpUtil.post(mHandler, url, map);
	}
	
	
	
	/**
	 * Uses the stored ConfigMain.wx_login_status, prints the reply to standard output and returns
	 * "" when the post throws.
	 */
	public static String getTotalFollowBussName(){
		String url = ConfigMain.host + "/PhonePiFaWeb/buss/buss_json.jsp?action=getTotalFollowBussName";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", ConfigMain.wx_login_status);
		String content = "";
		try {
			content = OkHttpUtil.post(url, map);
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("getTotalFollowBussName.content=" + content);
		return content;
	}
	
	public static void getTotalPhoneTypeJson(HomeFragment.MyHandler mHandler) {
		String url = ConfigMain.host + "/PhonePiFaWeb/system_set/system_set_json.jsp?action=getTotalPhoneTypeJson";
		Map<String, String> map = new HashMap<>();
		// The form map is empty, so the action in the query string is the only input.
		OkHttpUtil.post(mHandler, url, map);
	}
	
	public static void getQuickSearchProductJson_wx(Handler mHandler, String is_all_new, String search_content, String corp_content, String key_word, String min_price, String max_price, String is_desc, int page, int limit){
		String url = ConfigMain.host + "/PhonePiFaWeb/product/product_json.jsp?action=getQuickSearchProductJson_wx";
		Map<String, String> map = new HashMap<>();
		map.put("is_all_new", is_all_new);
		// search_content and corp_content fill pid0 and pid1, min_price and max_price become
		// start_price and end_price, and is_desc becomes is_show_zuotian.
		map.put("pid0", search_content);
		map.put("pid1", corp_content);
		map.put("key_word", key_word);
		map.put("start_price", min_price);
		map.put("end_price", max_price);
		map.put("is_show_zuotian", is_desc);
		map.put("page", page + "");
		map.put("limit", limit + "");
		Map<String, String> handler = new HashMap<>();
		// page is repeated in the second map so that it accompanies the request handed to
		// OkHttpUtil.
		handler.put("page", page + "");
		OkHttpUtil.post(mHandler, url, map, handler);
	}

	public static void updateAppUserLastTime(Handler mHandler){
		// The action posted is updateWxUserLastTime, and client_type is sent along with the login
		// status.
		String url = ConfigMain.host + "/PhonePiFaWeb/weixin/wx_json.jsp?action=updateWxUserLastTime";
		Map<String, String> map = new HashMap<>();
		map.put("wx_login_status", ConfigMain.wx_login_status);
		map.put("client_type", ConfigMain.client_type);
		OkHttpUtil.post(mHandler, url, map);
	}

	public static void get_is_agreement_yinsizhengce(Handler mHandler){
		String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=get_is_agreement_yinsizhengce";
		Map<String, String> map = new HashMap<>();
		map.put("app_login_status", ConfigMain.app_login_status);
		OkHttpUtil.post(mHandler, url, map);
	}

	/**
	 * Sends the agreement and ignores the reply; an IOException is only printed, so callers cannot
	 * tell whether the agreement was recorded.
	 */
	public static void agreement_yinsizhengce(){
		String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=agreement_yinsizhengce";
		Map<String, String> map = new HashMap<>();
		map.put("app_login_status", ConfigMain.app_login_status);
		try {
			OkHttpUtil.post(url, map);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
