/*
 * Requests the business's credit-score total and its paged detail list through OkHttpUtil.post
 * with the caller's Handler. Both requests use the buss_id held in ConfigMain.parent_buss_id
 * rather than taking one as a parameter.
 */
package com.app.t1zhaohuo.dao.search;

import android.os.Handler;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class UserBackMain {
    /**
     * 获得用户返点积分
     */
    public static void getBussCreditScore(Handler mHandler, String is_all_new){
        String url= ConfigMain.host+"/PhonePiFaWeb/buss/buss_json.jsp?action=getBussCreditScore";
        Map<String,String> params =new HashMap<>();
        // parent_buss_id is read when the call is made, so it must already be set before either
        // request is sent.
        params.put("buss_id", ConfigMain.parent_buss_id);
        params.put("is_all_new", is_all_new);
        Map<String,String> other_params =new HashMap<>();
        // is_all_new is sent with the request and also repeated in the second map.
        other_params.put("is_all_new", is_all_new);
        OkHttpUtil.post(mHandler,url,params,other_params);
    }
    public static void getTotalCreditScoreDetail_wx_list(Handler mHandler, String is_all_new, int page, int limit){
        String url= ConfigMain.host+"/PhonePiFaWeb/buss/credit_score/credit_score_json.jsp?action=getTotalCreditScoreDetail_wx_list";
        Map<String,String> params =new HashMap<>();
        params.put("buss_id", ConfigMain.parent_buss_id);
        params.put("page", page+"");
        params.put("limit", limit+"");
        params.put("is_all_new", is_all_new);
        Map<String,String> other_params =new HashMap<>();
        // Only page is repeated in the second map; limit and is_all_new are not.
        other_params.put("page",page+"");
        OkHttpUtil.post(mHandler,url,params,other_params);
    }
    public static void main(String[] args) {

    }
}
