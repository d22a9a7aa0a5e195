/*
 * Reports crashes to the server and checks for app updates, posting through OkHttpUtil to
 * ConfigMain.host. The update check tags its request with a market label derived from the device
 * brand.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Build;
import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyAppcationMain {

    public static void saveErrorToServer(String deviceInfo, String message){
        System.out.println("开始将异常信息保存到服务器！");
        String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=saveErrorToServer";
        //设备信息
        try {
            // Both values are URL-encoded as UTF-8 before they go into the form map.
            deviceInfo = URLEncoder.encode(deviceInfo, "UTF-8");
            message = URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("wx_login_status", ConfigMain.wx_login_status);
        map.put("buss_id", ConfigMain.my_own_buss_id);
        map.put("device_info", deviceInfo);
        map.put("error_info", message);
        // A new Handler is created here, so this must run on a thread that has a Looper, or the
        // constructor throws.
        OkHttpUtil.post(new Handler(), url, map);
    }

    public static void checkAppUpdate(Handler mHandler, String client_app_version){
        System.out.println("开始检测app更新！");
        String url = ConfigMain.host + "/PhonePiFaWeb/app/app_json.jsp?action=checkAppUpdate";
        Map<String, String> map = new HashMap<>();
        map.put("client_app_version", client_app_version);
        map.put("client_app_type", "0");
        map.put("market_name",getCurrentChannel());
        OkHttpUtil.post(mHandler, url, map);
    }

    /**
     * Lowercases Build.BRAND with Locale.ROOT so that mixed-case brands still match, folds sibling
     * brands into one shared label per group, and returns "default" for any brand not listed.
     */
    private static String getCurrentChannel(){
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        switch (brand) {
            case "huawei":
                brand = "huawei";
                break;
            case "xiaomi":
            case "redmi":
                brand = "xiaomi";
                break;
            case "oppo":
            case "realme":
                brand = "oppo";
                break;
            case "vivo":
            case "iqoo":
                brand = "vivo";
                break;
            case "honor":
                brand = "honor";
                break;
            default:
                brand = "default";
                break;
        }
        return brand;
    }


}
