/*
 * Sends quote-sheet data to the host from ConfigMain.getBaojiaImgHost() through OkHttpUtil calls
 * that return the response as a String: summary info with image names, a single image file, and a
 * text body with stock flags. The two text uploads catch any exception and return "-1", so callers
 * must treat "-1" as failure. The image upload has no such catch.
 */
package com.app.t1zhaohuo.dao.search;

import com.app.t1zhaohuo.ConfigMain;
import com.util.OkHttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadImgMain {
    /**
     * 上传报价单相关信息 名称图片 修改报价表里面的数据重新报价
     * @param buss_id
     * @param img_names
     * @param is_admin_update
     * @return
     */
    public static String uploadBaoJiaTotalInfo(String buss_id, String img_names, String is_admin_update){
        String returnStr="";
        String totalUrl= ConfigMain.getBaojiaImgHost()+"/PhonePiFaWeb/buss/buss_json.jsp?action=addBaoJiaInfo_wx";
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("img_names",img_names);
        params.put("is_admin_update",is_admin_update);
        try {
            // The host comes from getBaojiaImgHost(), not ConfigMain.host, so these uploads can go
            // to a different server than the search requests.
            returnStr= OkHttpUtil.post(totalUrl, params);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception raised while posting is reported as "-1" instead of being thrown to
            // the caller.
            returnStr="-1";
        }
        return returnStr;
    }
    /**
     * 上传报价单 商品的图片
     * @param infoImgPathLocal 传入全路径的图片
     * @param buss_id
     * @param is_admin_update
     * @param server_img_path 图片保存的文件夹路径
     * @return
     */
    public static String uploadBaoJiaImg(String infoImgPathLocal,String buss_id,String is_admin_update,
                                         String server_img_path){
        String totalUrl= ConfigMain.getBaojiaImgHost()+"/PhonePiFaWeb/buss/buss_json.jsp?action=jubao_upload_img_wx";
        // infoImgPathLocal must be a full local path; new File throws NullPointerException if it
        // is null.
        File file=new File(infoImgPathLocal);
        Map<String,String> params=new HashMap<>();
        params.put("buss_id",buss_id);
        params.put("is_admin_update",is_admin_update);
        // is_wx is fixed at "0" for every image upload.
        params.put("is_wx","0");
        params.put("server_img_path",server_img_path);
        // There is no try/catch here, so whatever postImg returns comes back unchanged, and
        // anything it throws reaches the caller.
        return OkHttpUtil.postImg(totalUrl,file,params);
    }
    public static String uploadBaoJiaText(String buss_id,String baojia_content,String is_admin_upload,
                                          String is_confirm_have_stock,String is_only_import_stock,
                                          String is_thirdparty_stock_import,String source_t1_left_product_stock_status){
        String returnStr="";
        String totalUrl= ConfigMain.getBaojiaImgHost()+"/PhonePiFaWeb/code/import_baojia_ocr_json.jsp?action=upload_baojia_text_wx";

        Map<String,String> params=new HashMap<>();
        // Unlike the other two uploads, this request also carries the static wx_login_status.
        params.put("wx_login_status",ConfigMain.wx_login_status);
        params.put("buss_id",buss_id);
        params.put("baojia_content",baojia_content);
        params.put("is_admin_upload",is_admin_upload);
        params.put("is_confirm_have_stock",is_confirm_have_stock);
        params.put("is_only_import_stock",is_only_import_stock);
        params.put("is_thirdparty_stock_import",is_thirdparty_stock_import);
        params.put("source_t1_left_product_stock_status",source_t1_left_product_stock_status);

        try {
            returnStr= OkHttpUtil.post(totalUrl, params);
        } catch (Exception e) {
            e.printStackTrace();
            returnStr="-1";
        }
        return returnStr;
    }
}
