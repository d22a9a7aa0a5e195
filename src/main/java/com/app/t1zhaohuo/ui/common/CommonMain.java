/*
 * Holds static helpers shared by several screens: opening the used-phone publish screen, opening a
 * product's merchant list, reporting a merchant, setting stock status, and following or
 * unfollowing a merchant. They read string values from row maps, call BussMain or IndexMain and
 * use the returned strings at once, and show the outcome in toasts. Stock and follow results are
 * written back into the same maps, so lists redraw without reloading. Ids are parsed with
 * Integer.parseInt, so a missing or non-numeric value throws NumberFormatException.
 */
package com.app.t1zhaohuo.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.FanKuiActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.ErShouAddProductActivity;
import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.dao.search.IndexMain;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 各界面共用的操作
 */
public class CommonMain {

    /**
     * With a non-null launcher, the opened screen's result comes back to that launcher's callback;
     * otherwise the screen is started without a result. buss_id always comes from
     * ConfigMain.parent_buss_id.
     */
    public static void add_update_or_copy_ershou_product(Context mContext, ActivityResultLauncher<Intent> activityResultLauncher, int optType, String is_erp, String product_id) {
        //打开二手机发布界面，有launcher时通过launcher打开以便回调
        Intent intent = new Intent(mContext, ErShouAddProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("opt_type", optType);
        bundle.putString("buss_id", ConfigMain.parent_buss_id);
        bundle.putString("product_id", product_id);
        // is_erp must be integer text, or parseInt throws.
        bundle.putInt("is_erp", Integer.parseInt(is_erp));
        intent.putExtras(bundle);
        if(activityResultLauncher!=null){
            activityResultLauncher.launch(intent);
        }else{
            mContext.startActivity(intent);
        }
    }

    //打开新机-商家界面,二手机-商家列表界面
    public static void open_product_buss_baojia(Context mContext,Map<String,String> data_map,String is_all_new){
        // A null or empty map opens nothing.
        if (data_map != null && data_map.size() > 0) {
            // A blank is_all_new defaults to "0", which opens BussActivity. Any value other than
            // "0", such as "1" or "2", opens ErShouBussListActivity.
            if(!StringUtil.checkStr(is_all_new)){
                is_all_new="0";
            }
            Bundle bundle=get_open_product_buss_baojia_bundle(data_map,is_all_new);

            Intent intent=null;
            if("0".equals(is_all_new)){
                intent = new Intent(mContext, BussActivity.class);
            }else{
                intent = new Intent(mContext, ErShouBussListActivity.class);
            }
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    //新机和二手机参数传递
    private static Bundle get_open_product_buss_baojia_bundle(Map<String, String> map,String is_all_new) {

        Bundle bundle = new Bundle();
        set_pid_bundle(bundle, map, "pid0");
        set_pid_bundle(bundle, map, "pid1");
        set_pid_bundle(bundle, map, "pid2");
        set_pid_bundle(bundle, map, "pid3");
        // set_pid_bundle runs first, so -1 is written only when the map has neither pid4 nor
        // product_conf_pid4 and is_all_new is "1".
        if (!set_pid_bundle(bundle, map, "pid4") && "1".equals(is_all_new)) {
            bundle.putInt("pid4", -1);
        }

        if("0".equals(is_all_new)){
            bundle.putString("title_name", map.get("title_name"));
        }else{
            if(map.containsKey("pidmemory")) {
                bundle.putString("pidmemory", map.get("pidmemory"));
            }
        }

        bundle.putString("is_all_new", is_all_new);
        System.out.println("get_open_product_buss_baojia_bundle=" + bundle);

        return bundle;
    }

    /**
     * Prefers "product_conf_" plus pidKey over pidKey; with "pid1"="3" and "product_conf_pid1"="8"
     * the bundle gets pid1=8. Returns false and writes nothing when neither key exists.
     */
    private static boolean set_pid_bundle(Bundle bundle, Map<String, String> map, String pidKey) {
        String key=pidKey;
        if(map.containsKey("product_conf_"+pidKey)){
            key="product_conf_"+pidKey;
        }

        //不存在不设置
        if(!map.containsKey(key)){
            return false;
        }
        bundle.putInt(pidKey, Integer.parseInt(String.valueOf(map.get(key))));
        return true;
    }

    //举报商家
    public static void jubao_buss(BussActivity bussActivity, Map<String, String> selected_map) {

        String is_erp =String.valueOf(selected_map.get("is_erp"));
        String product_id=String.valueOf(selected_map.get("id"));
        String buss_id=String.valueOf(selected_map.get("buss_id"));
        String stock_status=String.valueOf(selected_map.get("stock_status"));

        if("1".equals(stock_status)){
            ToastUtil.makeText(bussActivity, "不能举报无货商品！");
            return;
        }

        //检查是否能举报
        String json=BussMain.check_can_jubao_buss(product_id,buss_id,is_erp);
        Map jubao_flag_map= JsonUtil.getMapFromJson(json);
        String error=(String)jubao_flag_map.get("error");
        if(StringUtil.checkStr(error)){
            ToastUtil.makeText(bussActivity, error);
        }else {

            //跳转到反馈界面
            Intent intent = new Intent(bussActivity, FanKuiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("buss_id", buss_id);
            bundle.putString("product_id", product_id);
            bundle.putString("buss_name", selected_map.get("buss_name"));
            bundle.putString("title_name", bussActivity.title_name);
            bundle.putString("is_erp", is_erp);
            bundle.putString("total_price_type_name", selected_map.get("total_price_type_name"));
            bundle.putString("price", String.valueOf(selected_map.get("price")));

            bundle.putString("stock_status", stock_status);
            intent.putExtras(bundle);
            bussActivity.startActivity(intent);
        }
    }

    //设置库存状态
    public static void click_stock_status(Context mContext,BaseAdapter currentAdapter,Map<String, String> map,String tag,String select_stock_status,String temp){

        String buss_id=String.valueOf(map.get("buss_id"));

        // Nothing is sent only when select_stock_status and temp are both "1"; for example "0" and
        // "0" still sends a request.
        if(!select_stock_status.equals(temp) || !"1".equals(select_stock_status)) {
            String result = BussMain.click_set_stock_status(buss_id, tag, temp, select_stock_status, ConfigMain.parent_buss_id, "0");

            System.out.println("result=" + result);
            Map rootMap = JsonUtil.getMapFromJson(result);

            String ret = (String) rootMap.get("ret");
            // ret "1" or "10" counts as success. Status "0" and "2" get their own messages, and
            // any other status gets the out-of-stock message.
            if ("1".equals(ret) || "10".equals(ret)) {
                String message = "";
                if ("0".equals(select_stock_status)) {
                    message = "您已设置确定有货！";
                } else if ("2".equals(select_stock_status)) {
                    message = "您已设置可能有货！";
                } else {
                    message = "您已设置无货！";
                }

                // The credit reward note is added only for "1" set on a merchant other than
                // ConfigMain.parent_buss_id.
                if (!buss_id.equals(ConfigMain.parent_buss_id) && "1".equals(select_stock_status)) {
                    message += "核实后将奖励您信用分！";
                }

                //缓存
                set_stock_status_for_cache(map, select_stock_status);
                currentAdapter.notifyDataSetChanged();

                ToastUtil.makeText(mContext, message);
            } else {
                String message = (String) rootMap.get("error");
                // A blank error falls back to a default message, and ret "-10" shows it in a
                // dialog instead of a toast.
                if (!StringUtil.checkStr(message)) {
                    message = "设置库存状态失败";
                }

                if ("-10".equals(ret)) {
                    ToastUtil.showSimpleDialog(mContext, message);
                } else {
                    ToastUtil.makeText(mContext, message);
                }
            }
        }
    }

    //stock_status缓存
    private static void set_stock_status_for_cache(Map<String, String> map,String stock_status) {
        map.put("is_today_baojia","0");
        map.put("stock_status",stock_status);
    }

    //关注与取消关注
    public static void follow_buss(Map<String,String> selected_map,Context mContext, List listItems, AbsListView mListView) {
        String buss_id=String.valueOf(selected_map.get("buss_id"));
        String is_follow=String.valueOf(selected_map.get("is_follow"));

        // The map's is_follow is sent unchanged and a result of "1" means success. "0" is reported
        // as unfollowed, and any other value as followed.
        String result = IndexMain.followBuss_wx(buss_id, ConfigMain.wx_login_status,is_follow);
        if ("1".equals(result)) {
            String message = "";
            if("0".equals(is_follow)){
                message="您已取消关注该商家";
            }else{
                message="您已成功关注该商家";
            }

            //收藏和listItems同步
            tongbu_follow_buss(selected_map, listItems, mListView);

            ToastUtil.makeText(mContext, message);
        } else {
            ToastUtil.makeText(mContext, "操作失败");
        }
    }

    //收藏同步
    private static void tongbu_follow_buss(Map<String, String> selected_map, List listItems, AbsListView mListView) {
        String buss_id=String.valueOf(selected_map.get("buss_id"));
        String is_follow=String.valueOf(selected_map.get("is_follow"));

        // Only visible child rows are redrawn here, matched by the text of their buss_id view;
        // each child must contain the img_follow and buss_id views. Rows off screen pick up the
        // change from the maps updated below when they are bound.
        for(int i=0;i<mListView.getChildCount();i++) {
            ImageView image_view = (ImageView) mListView.getChildAt(i).findViewById(R.id.img_follow);
            TextView textView = (TextView) mListView.getChildAt(i).findViewById(R.id.buss_id);
            String old_buss_id=textView.getText().toString();
            System.out.println("textView="+textView.getText());
            if (buss_id.equals(old_buss_id)) {
                if ("0".equals(is_follow)) {
                    image_view.setImageResource(R.drawable.img_no2_follow);
                } else {
                    image_view.setImageResource(R.drawable.img_follow);
                }
            }
        }

        // Every map with the same buss_id has its flag flipped so the next tap sends the other
        // value: "0" becomes "1", and any other value becomes "0".
        for(int i=0;i<listItems.size();i++){
            Map<String, String> mapString=(Map<String,String>)listItems.get(i);
            String old_buss_id=String.valueOf(mapString.get("buss_id"));
            if(buss_id.equals(old_buss_id)){
                if("0".equals(is_follow)){
                    mapString.put("is_follow","1");
                }else{
                    mapString.put("is_follow","0");
                }
            }
        }
    }
}
