/*
 * Holds app-wide settings and the signed-in merchant's state as static fields that any screen can
 * read or write. initBussLogin sets host from the assets config and restores the login fields from
 * the cached JSON. LoginActivity writes those fields after a successful login, and login_out
 * resets them to the same defaults initBussLogin falls back to. The check methods only read these
 * fields, so they give correct answers only after initBussLogin has run.
 */
package com.app.t1zhaohuo;

import android.content.Context;
import android.content.Intent;

import com.util.CacheUtil;
import com.util.ConfigInit;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

/**
 * 全局配置及登录状态（标记"0"表示是）
 */
public class ConfigMain {

    public static String app_name = "T1找货";
    //服务器地址，由assets/config中的host读取
    public static String host = "";
    //OSS图片地址前缀，initBussLogin中设为 host + "/cos/t1zh/"
    public static String t1zh_oss_file_common_path = "";
    public static String client_type = "0";
    //"1"全国版
    public static String is_quanguo_miniProgram = "1";
    //报价排序 0按价格 1按信用
    public static int qx_baojia_sort_type = 0;
    public static String upload_baojia_confirm_stock_notice = "确认有现货的报价，请保证实际有货，被举报无货将扣除信用分！";

    //登录信息，保存在登录缓存中
    public static String wx_login_status = "";
    public static String app_login_status = "";
    public static String my_own_buss_id = "";
    public static String parent_buss_id = "0";
    public static String is_wx_user_login = "1";
    public static String is_wx_user_ruzhu_buss = "1";
    public static String buss_province_id = "0";

    //启动时读取服务器地址，并从缓存恢复登录信息
    public static void initBussLogin(Context context) {
        host = ConfigInit.getValueByName(context, "host");
        t1zh_oss_file_common_path = host + "/cos/t1zh/";
        Map map = JsonUtil.getMapFromJson(CacheUtil.readCacheLogin_t1zh(context));
        // An empty or unparsable cache returns before any login field is touched, so they keep
        // their declared defaults, which mean logged out.
        if (map == null || map.size() <= 0) return;
        wx_login_status = getStr(map, "wx_login_status", "");
        app_login_status = getStr(map, "app_login_status", "");
        my_own_buss_id = getStr(map, "my_own_buss_id", "");
        // Each missing key falls back to the same value login_out sets, so a partial cache still
        // gives a consistent logged-out value for that field.
        parent_buss_id = getStr(map, "parent_buss_id", "0");
        is_wx_user_login = getStr(map, "is_wx_user_login", "1");
        is_wx_user_ruzhu_buss = getStr(map, "is_wx_user_ruzhu_buss", "1");
        buss_province_id = getStr(map, "buss_province_id", "0");
    }

    /**
     * toString instead of a cast lets non-string values come back as text; a missing or null value
     * yields def.
     */
    private static String getStr(Map map, String key, String def) {
        Object v = map.get(key);
        return v == null ? def : v.toString();
    }

    //退出登录：只清除本地登录信息
    public static void login_out(Context context) {
        wx_login_status = "";
        app_login_status = "";
        my_own_buss_id = "";
        parent_buss_id = "0";
        is_wx_user_login = "1";
        is_wx_user_ruzhu_buss = "1";
        buss_province_id = "0";
        // An empty cache makes the next initBussLogin find no map and stop early, so the logout
        // survives a restart.
        CacheUtil.writeCacheLogin_t1zh(context, "");
    }

    public static boolean checkWxUserLogin() {
        // Logged in only when the flag is "0" and a session token is also present; the token alone
        // is not enough.
        return "0".equals(is_wx_user_login) && StringUtil.checkStr(wx_login_status);
    }

    //已登录且已入驻商家
    public static boolean checkWxUserLoginAndBuss() {
        return checkWxUserLogin() && "0".equals(is_wx_user_ruzhu_buss);
    }

    public static boolean checkWxUserLogin_notice(Context context) {
        if (checkWxUserLogin()) return true;
        ToastUtil.makeText(context, "请先登录！");
        return false;
    }

    //未登录时打开登录界面
    public static boolean checkWxUserLogin_navigate(Context context) {
        if (checkWxUserLogin()) return true;
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static boolean checkWxUserRuZhuBuss_notice(Context context) {
        if ("0".equals(is_wx_user_ruzhu_buss)) return true;
        ToastUtil.makeText(context, "您还未入驻商家，请使用微信小程序【" + app_name + "】入驻商家！");
        return false;
    }

    //商家已设置所在省份
    public static boolean checkDefaultProvince() {
        // Both empty and "0" mean no province is set, e.g. "0" gives false and "12" gives true.
        return StringUtil.checkStr(buss_province_id) && !"0".equals(buss_province_id);
    }

    public static String getBaojiaImgHost() {
        return host;
    }
}
