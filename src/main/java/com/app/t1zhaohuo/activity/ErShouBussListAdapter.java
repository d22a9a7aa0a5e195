/*
 * Binds each Map in the list to a recycled row view and wires that row's taps. getView fills the
 * merchant, product, price, time, stock and credit fields, then calls bindViewListener, which
 * attaches handlers that open other activities and dialogs or call server helpers synchronously. A
 * stock-label tap goes through click_stock_status, which posts the change, rewrites the row's own
 * map through set_stock_status_for_cache and calls notifyDataSetChanged so getView redraws from
 * the updated map. Display rules read global state in ConfigMain (parent_buss_id, my_own_buss_id,
 * is_wx_user_ruzhu_buss). The Context must be an ErShouBussListActivity, whose
 * intentActivityResultLauncher receives the results of the report, copy and update screens.
 */
package com.app.t1zhaohuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.FanKuiActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.dao.search.ErShouBussMain;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.CallPhoneDialog;
import com.app.t1zhaohuo.ui.dialog.CommShowMsgDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.util.image_cache.MyBitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List adapter whose rows are raw Maps keyed by server field names; every value is read through
 * String.valueOf or a String cast.
 */
public class ErShouBussListAdapter extends BaseAdapter {

    /**
     * Used for inflating, Glide, dialogs and toasts; the same object is also kept as the typed
     * activity below.
     */
    private Context mContext;
    /**
     * Holds the caller's list object itself, so rows added through addItem also appear in the
     * caller's list until clear swaps in a new one.
     */
    private List list;
    private LayoutInflater mlayoutInflater;
    private ErShouBussListActivity activity;

    public ErShouBussListAdapter(Context mContext, List data_list) {
        // The cast throws ClassCastException unless the Context is an ErShouBussListActivity; the
        // listeners need its intentActivityResultLauncher.
        this.activity = (ErShouBussListActivity) mContext;
        this.mContext = mContext;
        this.list = data_list;
        this.mlayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids shift whenever rows are inserted or removed.
        return i;
    }

    /**
     * Appends without notifying; the caller must call notifyDataSetChanged before the new row is
     * drawn.
     */
    public void addItem(Map map){
        this.list.add(map);
    }

    private String selectItems = "";

    public void setSelectItems(String selectItems) {
        this.selectItems = selectItems;
    }

    /**
     * Replaces the list instead of emptying it, so the caller's original list keeps its rows and
     * later addItem calls go to the new list; no redraw is triggered here.
     */
    public void clear() {
        list = new ArrayList();
    }


    /**
     * Caches the row's child views, stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    static class ViewHolder{
        private ConstraintLayout total_buss_view;
        private TextView item_buss_id;
        private ImageView product_image;
        private TextView item_product_name;
        private TextView item_buss_label_value;
        private ConstraintLayout item_buss_label_value_main;
        private ImageView right_jiantou4;
        private ImageView item_avatarUrl;
        private TextView item_nick_name;
        private TextView item_buss_name_title;
        private TextView item_buss_name_value;
        private TextView item_buss_menpai_title;
        private TextView item_buss_menpai_value;
        private TextView item_buss_price_title;
        private TextView item_buss_old_price_value;
        private TextView item_buss_price_value;
        private TextView item_buss_price_type_title;
        private TextView item_buss_price_type_value;
        private TextView item_buss_time_title;
        private TextView item_buss_time_value;
        private TextView buss_no_stock;
        private TextView buss_rectangle;
        private TextView item_buss_price_update;
        private TextView item_buss_price_copy;
        private TextView follow_text;
        private ImageView img_tel;
        private TextView tel_text;
        private TextView no_stock_label;
        private TextView confirm_have_stock_label;
        private TextView credit_score;
        private TextView credit_score_watch;
        private TextView credit_score_jubao;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A missing key becomes the text "null" through String.valueOf, so every "0"/"1" check
        // below simply fails for it.
        Map data_map = (Map) getItem(i);

        String temp_buss_id = String.valueOf(data_map.get("buss_id"));
        String is_all_new = String.valueOf(data_map.get("is_all_new"));
        String domain_index = String.valueOf(data_map.get("domain_index"));

        ViewHolder view_holder = null;
        // A null view means a fresh row: inflate it and look up the children once; otherwise reuse
        // the holder kept in the tag.
        if (view == null) {
            // With a null parent, the layout_ attributes on the item's root are not applied by the
            // inflater.
            view = mlayoutInflater.inflate(R.layout.activity_ershou_buss_list_item, null);
            view_holder = new ViewHolder();

            view_holder.total_buss_view = view.findViewById(R.id.total_buss_view);
            view_holder.item_buss_id = view.findViewById(R.id.buss_id);
            view_holder.product_image = view.findViewById(R.id.product_image);
            view_holder.item_product_name = view.findViewById(R.id.item_product_name);
            view_holder.item_buss_label_value = view.findViewById(R.id.item_buss_label_value);
            view_holder.item_buss_label_value_main = view.findViewById(R.id.item_buss_label_value_main);
            view_holder.right_jiantou4 = view.findViewById(R.id.right_jiantou4);
            view_holder.item_avatarUrl = view.findViewById(R.id.item_avatarUrl);
            view_holder.item_nick_name = view.findViewById(R.id.item_nick_name);
            view_holder.item_buss_name_title = view.findViewById(R.id.item_buss_name_title);
            view_holder.item_buss_name_value = view.findViewById(R.id.item_buss_name_value);
            view_holder.item_buss_menpai_title = view.findViewById(R.id.item_buss_menpai_title);
            view_holder.item_buss_menpai_value = view.findViewById(R.id.item_buss_menpai_value);
            view_holder.item_buss_price_title = view.findViewById(R.id.item_buss_price_title);
            view_holder.item_buss_old_price_value = view.findViewById(R.id.item_buss_old_price_value);
            view_holder.item_buss_price_value = view.findViewById(R.id.item_buss_price_value);
            view_holder.item_buss_price_type_title = view.findViewById(R.id.item_buss_price_type_title);
            view_holder.item_buss_price_type_value = view.findViewById(R.id.item_buss_price_type_value);
            view_holder.item_buss_time_title = view.findViewById(R.id.item_buss_time_title);
            view_holder.item_buss_time_value = view.findViewById(R.id.item_buss_time_value);
            view_holder.buss_no_stock = view.findViewById(R.id.buss_no_stock);
            view_holder.buss_rectangle = view.findViewById(R.id.buss_rectangle);
            view_holder.item_buss_price_update = view.findViewById(R.id.item_buss_price_update);
            view_holder.item_buss_price_copy = view.findViewById(R.id.item_buss_price_copy);
            view_holder.follow_text = view.findViewById(R.id.follow_text);
            view_holder.img_tel = view.findViewById(R.id.img_tel);
            view_holder.tel_text = view.findViewById(R.id.tel_text);
            view_holder.no_stock_label = view.findViewById(R.id.no_stock_label);
            view_holder.confirm_have_stock_label = view.findViewById(R.id.confirm_have_stock_label);

            view_holder.credit_score = view.findViewById(R.id.credit_score);

            view_holder.credit_score_watch = view.findViewById(R.id.credit_score_watch);
            view_holder.credit_score_jubao = view.findViewById(R.id.credit_score_jubao);


            view.setTag(view_holder);
        } else {
            view_holder = (ViewHolder) view.getTag();
        }

        //商家账号
        view_holder.item_buss_id.setText(temp_buss_id);


        //商家头像
        String avatarUrl = (String)data_map.get("avatarUrl");
        // When StringUtil.checkStr rejects the URL, the placeholder drawable is set explicitly, so
        // a recycled row never keeps the previous merchant's avatar.
        if (!StringUtil.checkStr(avatarUrl)){
            view_holder.item_avatarUrl.setImageResource(R.drawable.img_wutouxiang);
        }else{
            MyBitmapUtils.disPlay(view_holder.item_avatarUrl,avatarUrl);
        }


        //商品名称
        view_holder.item_product_name.setText((String)data_map.get("short_product_name"));

        //商家姓名
        view_holder.item_nick_name.setText((String)data_map.get("nick_name"));

        //商家信息
        String temp_value = (String)data_map.get("buss_name") + "("+ (String)data_map.get("city_name") +")";
        // Merchant name followed by the city in parentheses, e.g. buss_name "A" and city_name "B"
        // show as "A(B)".
        view_holder.item_buss_name_value.setText(temp_value);

        //市场门牌
        temp_value = (String)data_map.get("shichang_name") + (String)data_map.get("menpai_no");
        view_holder.item_buss_menpai_value.setText(temp_value);

        // These three flags are compared as strings; "1" and "0" are the only values tested.
        String is_update_price = String.valueOf(data_map.get("is_update_price"));
        String is_erp = String.valueOf(data_map.get("is_erp"));
        String is_price_from_tongbu = String.valueOf(data_map.get("is_price_from_tongbu"));

        // A price update shows the old price struck through. setFlags replaces the paint flags
        // with exactly strike-through plus anti-alias.
        if ("1".equals(is_update_price)) {
            view_holder.item_buss_old_price_value.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            view_holder.item_buss_old_price_value.setVisibility(View.VISIBLE);
            //商品单价（旧）
            view_holder.item_buss_old_price_value.setText(String.valueOf(data_map.get("old_price")));
        }else{
            view_holder.item_buss_old_price_value.setVisibility(View.GONE);
        }

        //商品单价
        view_holder.item_buss_price_value.setText(String.valueOf(data_map.get("price")));
        //总价方式
        view_holder.item_buss_price_type_value.setText((String)data_map.get("total_price_type_name"));

        //商品更新时间
        String last_update_time = (String)data_map.get("last_update_time");
        // The second timestamp is used only for rows that are not all-new and have an updated or
        // synced price. Example: is_update_price "1" and is_all_new "0" show last_update_time2;
        // is_erp "0" with is_price_from_tongbu "1" and is_all_new "0" do too.
        if (("1".equals(is_update_price)) || ("0".equals(is_erp) && "1".equals(is_price_from_tongbu))) {
            if ("0".equals(is_all_new)){
                last_update_time = (String)data_map.get("last_update_time2");
            }
        }

        view_holder.item_buss_time_value.setText(last_update_time);

        // Only "1" takes the out-of-stock look (badge shown, row at 60% alpha); every other value,
        // including a missing one, takes the in-stock look.
        String stock_status = String.valueOf(data_map.get("stock_status"));
        if ("1".equals(stock_status)){
            view_holder.buss_no_stock.setVisibility(View.VISIBLE);
            view_holder.total_buss_view.setAlpha(0.6f);
            // Own-merchant rows get the "select" variant of the frame background in both stock
            // states.
            if (checkIsOwnBuss(temp_buss_id)){
                view_holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_select);
            }else{
                view_holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange);
            }
        }else{
            view_holder.buss_no_stock.setVisibility(View.GONE);
            view_holder.total_buss_view.setAlpha(1f);
            if (checkIsOwnBuss(temp_buss_id)){
                view_holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_have_stock_select);
            }else{
                view_holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_have_stock);
            }
        }

        // Update and copy buttons appear only on own-merchant rows, the same test checkIsOwnBuss
        // uses for the frame.
        if (checkIsOwnBuss(temp_buss_id)) {
            view_holder.item_buss_price_update.setVisibility(View.VISIBLE);
            view_holder.item_buss_price_copy.setVisibility(View.VISIBLE);
        }else{
            view_holder.item_buss_price_update.setVisibility(View.GONE);
            view_holder.item_buss_price_copy.setVisibility(View.GONE);
        }


        //信用积分
        String credit_score = String.valueOf(data_map.get("credit_score"));
        view_holder.credit_score.setText(credit_score);

        //他人是否可以改我的库存
        String is_other_can_update_my_stock = String.valueOf(data_map.get("is_other_can_update_my_stock"));

        // Both stock labels are reset to the default background and the fixed hex text colour
        // first, because a recycled row may still carry the previous row's highlight.
        view_holder.confirm_have_stock_label.setBackgroundResource(R.drawable.ic_buss_search_no_stock);
        view_holder.no_stock_label.setBackgroundResource(R.drawable.ic_buss_search_no_stock);

        view_holder.confirm_have_stock_label.setTextColor(Color.parseColor("#585757"));
        view_holder.no_stock_label.setTextColor(Color.parseColor("#585757"));

        // Exactly one label is highlighted: "0" marks the confirm-in-stock label, any other value
        // marks the no-stock label.
        if ("0".equals(stock_status)) {
            view_holder.confirm_have_stock_label.setBackgroundResource(R.drawable.ic_buss_search_upload);
            view_holder.confirm_have_stock_label.setTextColor(Color.WHITE);
        }else{
            view_holder.no_stock_label.setBackgroundResource(R.drawable.ic_buss_search_upload);
            view_holder.no_stock_label.setTextColor(Color.WHITE);
        }


        //库存标签仅在未入驻微信商家且允许显示标签选项时显示，否则全部不显示
        if ("0".equals(ConfigMain.is_wx_user_ruzhu_buss) && (checkShowLabelOpt(data_map))){
            if (temp_buss_id.equals(ConfigMain.parent_buss_id) || "0".equals(stock_status)) {
                view_holder.confirm_have_stock_label.setVisibility(View.VISIBLE);

                if ("0".equals(is_other_can_update_my_stock) || ("1".equals(is_other_can_update_my_stock) && temp_buss_id.equals(ConfigMain.parent_buss_id))) {
                    view_holder.no_stock_label.setVisibility(View.VISIBLE);
                }else{
                    view_holder.no_stock_label.setVisibility(View.GONE);
                }
            }else{
                view_holder.confirm_have_stock_label.setVisibility(View.GONE);
                view_holder.no_stock_label.setVisibility(View.GONE);
            }
        }else{
            view_holder.confirm_have_stock_label.setVisibility(View.GONE);
            view_holder.no_stock_label.setVisibility(View.GONE);
        }

        //自己的商品或无货商品不显示举报按钮
        if (temp_buss_id.equals(ConfigMain.parent_buss_id) || "1".equals(stock_status)) {
            view_holder.credit_score_jubao.setVisibility(View.GONE);
        } else {
            view_holder.credit_score_jubao.setVisibility(View.VISIBLE);
        }



        // A missing label string becomes empty so the split below cannot throw.
        temp_value = (String)data_map.get("product_labels");
        if (temp_value == null) {
            temp_value = "";
        }

        // Example: "a,b,c" shows "a" and the arrow, because the split gives 3 parts; "" splits
        // into one empty part, so the text is blank and the arrow is hidden.
        view_holder.item_buss_label_value.setText(temp_value.split(",")[0]);//只显示第一个标签
        if (temp_value.split(",").length > 1){
            view_holder.right_jiantou4.setVisibility(View.VISIBLE);
        }else{
            view_holder.right_jiantou4.setVisibility(View.GONE);
        }

        //商品图片
        String img_name = (String)data_map.get("img_name");
        // Rows without an image name hide the image view; otherwise Glide loads the common file
        // path plus the name, cropped to a circle.
        if (!StringUtil.checkStr(img_name)){
            view_holder.product_image.setVisibility(View.GONE);
        }else{
            view_holder.product_image.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(ConfigMain.t1zh_oss_file_common_path + img_name)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view_holder.product_image);
        }


        // Listeners are rebound on every call because a recycled row must capture the current
        // row's map, not the one it showed before.
        bindViewListener(view_holder,data_map);

        return view;
    }

    /**
     * True only when the user has a non-empty own merchant id and this row's buss_id equals
     * ConfigMain.parent_buss_id.
     */
    private static boolean checkIsOwnBuss(String temp_buss_id){
        return StringUtil.checkStr(ConfigMain.my_own_buss_id) && temp_buss_id.equals(ConfigMain.parent_buss_id);
    }

    /**
     * Any is_erp other than "0", including a missing one, passes the first test; the user also
     * needs an own merchant id and ConfigMain.checkDefaultProvince must return true.
     */
    private static boolean checkShowLabelOpt(Map<String,String> data_map){
        String is_erp = String.valueOf(data_map.get("is_erp"));
        return !"0".equals(is_erp)
                && StringUtil.checkStr(ConfigMain.my_own_buss_id)
                && ConfigMain.checkDefaultProvince();
    }

    /**
     * buss_id and stock_status are read once at bind time; after a stock change,
     * notifyDataSetChanged rebinds the row, so the captured values are refreshed.
     */
    private void bindViewListener(ViewHolder view_holder, Map<String, String> data_map){
        String temp_buss_id = String.valueOf(data_map.get("buss_id"));
        String stock_status = String.valueOf(data_map.get("stock_status"));

        view_holder.credit_score_watch.setOnClickListener(view -> {
            System.out.println("credit_score_watchcredit_score_watch");

            // Opens the report statistics screen for this merchant, always with is_all_new "1".
            Intent intent = new Intent(activity, JuBaoTongJiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("buss_id",temp_buss_id);
            bundle.putString("is_all_new","1");
            intent.putExtras(bundle);
            activity.startActivity(intent);

        });

        view_holder.credit_score_jubao.setOnClickListener(view -> {
            System.out.println("credit_score_jubaocredit_score_jubao");
            String product_id = String.valueOf(data_map.get("id"));
            String is_erp = String.valueOf(data_map.get("is_erp"));
            // Out-of-stock rows are refused here even though getView already hides this button for
            // them.
            if ("1".equals(stock_status)){
                ToastUtil.makeText(activity,"不能举报无货商品！");
                return;
            }


            String product_name = String.valueOf(data_map.get("short_product_name"));


            // 先检查能否举报该商家，不能则提示返回的错误信息
            String temp_result = BussMain.check_can_jubao_buss(product_id,temp_buss_id,is_erp);
            Map temp_result_map = JsonUtil.getMapFromJson(temp_result);
            String error = (String) temp_result_map.get("error");
            if (StringUtil.checkStr(error)) {
                ToastUtil.makeText(activity,error);
                return;
            }
            // 打开举报页面，结果通过intentActivityResultLauncher回传
            Intent intent = new Intent(activity, FanKuiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type",0);
            bundle.putString("buss_id", temp_buss_id);//商家id
            bundle.putString("product_id", product_id);//商品id
            bundle.putString("buss_name", (String) data_map.get("buss_name"));//商家名称
            bundle.putString("title_name", product_name);//商品名称
            bundle.putString("is_erp", is_erp);//是否是erp
            bundle.putString("total_price_type_name", (String) data_map.get("total_price_type_name"));//总价方式
            bundle.putString("price", String.valueOf(data_map.get("price")));//商品单价
            bundle.putString("stock_status", stock_status);
            bundle.putString("is_all_new", "1");
            System.out.println("二手举报传递的参数=" + bundle.toString());
            intent.putExtras(bundle);
            activity.intentActivityResultLauncher.launch(intent);
        });

        view_holder.item_buss_price_copy.setOnClickListener(view -> {
            String product_id = String.valueOf(data_map.get("id"));
            String is_erp = String.valueOf(data_map.get("is_erp"));
            //复制商品id
            String target_product_id = product_id;
            // Rows with is_erp "0" pass erp_product_id instead of id; mode 2 is the copy request,
            // and the update button below uses mode 1 with the same id rule.
            if ("0".equals(is_erp)){
                target_product_id = String.valueOf(data_map.get("erp_product_id"));
            }
            CommonMain.add_update_or_copy_ershou_product(activity, activity.intentActivityResultLauncher,2,is_erp,target_product_id);
        });

        view_holder.item_buss_price_update.setOnClickListener(view -> {
            String product_id = String.valueOf(data_map.get("id"));
            String is_erp = String.valueOf(data_map.get("is_erp"));
            //更新商品id
            String target_product_id = product_id;
            if ("0".equals(is_erp)){
                target_product_id = String.valueOf(data_map.get("erp_product_id"));
            }
            CommonMain.add_update_or_copy_ershou_product(activity, activity.intentActivityResultLauncher, 1,is_erp,target_product_id);
        });

        view_holder.item_avatarUrl.setOnClickListener(view -> {

            //商家账号
            String buss_id = String.valueOf(data_map.get("buss_id"));
            // Avatar taps open the bottom call dialog for the row's merchant with the same "1"
            // argument the phone icon and text use.
            CallPhoneDialog.showBottomDialog(mContext,buss_id,"1");
        });

        view_holder.product_image.setOnClickListener(view -> {

            //获取图片信息

            //商家账号
            String buss_id = String.valueOf(data_map.get("buss_id"));
            String product_id = String.valueOf(data_map.get("id"));
            String is_erp = String.valueOf(data_map.get("is_erp"));

            // The image list is fetched synchronously on tap; an empty reply or one without
            // "img_names" only shows a retry toast.
            String temp_result =ErShouBussMain.getProductImgByProductId(buss_id,product_id,is_erp);

            if (!StringUtil.checkStr(temp_result) || temp_result.indexOf("img_names") == -1){
                ToastUtil.makeText(activity,"暂时无法获取图片，请稍后再试！");
                return;
            }

            Map map_from_json = JsonUtil.getMapFromJson(temp_result);
            // The image names from the reply are turned into full URLs by ImgUtil and opened in
            // the image preview.
            List<String> show_img_list = ImgUtil.getOSSImgUrlList((String) map_from_json.get("img_names"));

            ImgUtil.preview_img(activity,show_img_list);
        });



        // Tapping the label area shows the whole comma-separated label string in a bottom dialog,
        // not just the first label shown on the row.
        view_holder.item_buss_label_value_main.setOnClickListener(view -> {
            String temp_labels = String.valueOf(data_map.get("product_labels"));
            if (StringUtil.checkStr(temp_labels)) {
                CommShowMsgDialog.showBottomDialog(mContext, "所有标签", temp_labels, Color.RED);
            }
        });


        // The stock labels get listeners only when checkShowLabelOpt passes, the same test that
        // gates their visibility in getView; "0" sets in-stock and "1" sets no stock.
        if (checkShowLabelOpt(data_map)){

            view_holder.confirm_have_stock_label.setOnClickListener(view -> {
                //设置确定有货
                click_stock_status(data_map,"0");
            });

            view_holder.no_stock_label.setOnClickListener(view -> {
                //设置无货
                click_stock_status(data_map,"1");
            });
        }


        view_holder.item_nick_name.setOnClickListener(view -> {

            // Users who have their own merchant id get no call dialog from the nickname.
            if (StringUtil.checkStr(ConfigMain.my_own_buss_id)){
                return;
            }

            String buss_id = String.valueOf(data_map.get("buss_id"));
            CallPhoneDialog.showBottomDialog(mContext,buss_id,"1");
        });

        if (checkIsOwnBuss(temp_buss_id)){
            view_holder.item_buss_name_value.setOnClickListener(view -> {


            });
        }




        view_holder.img_tel.setOnClickListener(view -> {
            System.out.println("data_map11=" + data_map);
            //商家账号
            String buss_id = String.valueOf(data_map.get("buss_id"));
            CallPhoneDialog.showBottomDialog(mContext,buss_id,"1");
        });

        view_holder.tel_text.setOnClickListener(view -> {
            System.out.println("data_map22=" + data_map);
            //商家账号
            String buss_id = String.valueOf(data_map.get("buss_id"));
            CallPhoneDialog.showBottomDialog(mContext,buss_id,"1");
        });

    }

    private void tvOverFlowed(TextView numOverflowed) {
        //文本过多时自动调整字号变小
        TextViewCompat.setAutoSizeTextTypeWithDefaults(numOverflowed, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(numOverflowed, 9, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
    }


    /**
     * Posts a stock change for one row and, on success, updates the row's map and redraws.
     */
    private void click_stock_status(Map<String, String> data_map,String set_stock_status){

        String temp_buss_id = String.valueOf(data_map.get("buss_id"));
        String product_id = String.valueOf(data_map.get("id"));
        String old_stock_status = String.valueOf(data_map.get("stock_status"));

        // Repeating the current status sends no request, e.g. tapping the confirm-in-stock label
        // on a row already at "0".
        if (set_stock_status.equals(old_stock_status)){
            return;
        }

        // The user's parent_buss_id goes along with both the old and new status and the row's ids.
        String temp_result = BussMain.click_set_stock_status(temp_buss_id,product_id,old_stock_status,set_stock_status,ConfigMain.parent_buss_id,"1");

        System.out.println("result=" + temp_result);

        Map temp_result_map = JsonUtil.getMapFromJson(temp_result);
        String ret = (String) temp_result_map.get("ret");
        // Only ret "1" or "10" count as success; any other value, including a missing one, goes to
        // the error branch.
        if ("1".equals(ret)
                || "10".equals(ret)) {

            String show_msg = "";
            // The labels in this adapter send only "0" or "1", but "2" also has a message,
            // matching the three-way mapping in set_stock_status_for_cache.
            if ("0".equals(set_stock_status)) {
                show_msg = "您已设置确定有货！";
            }else if ("2".equals(set_stock_status)) {
                show_msg = "您已设置可能有货！";
            }else{
                show_msg = "您已设置无货！";
            }

            // Marking another merchant's product out of stock appends a note that credit points
            // follow once the report is verified.
            if (!temp_buss_id.equals(ConfigMain.parent_buss_id)) {
                if ("1".equals(set_stock_status)) {
                    //核实后将奖励您信用分！
                    show_msg += "核实后将奖励您信用分！";
                }
            }

            //更新缓存数据
            set_stock_status_for_cache(data_map, set_stock_status);
            // The map is updated first so that the redraw reads the new stock_status and moves the
            // label highlight and row alpha at once.
            notifyDataSetChanged();

            ToastUtil.makeText(mContext,show_msg);

        }
        else {
            // A missing error text falls back to a generic failure message; ret "-10" shows it in
            // a dialog instead of a toast.
            String error = (String) temp_result_map.get("error");
            if (!StringUtil.checkStr(error)) {
                error = "设置库存状态失败";
            }
            if ("-10".equals(ret)) {
                ToastUtil.showSimpleDialog(mContext, error);
            } else {
                ToastUtil.makeText(mContext, error);
            }
        }
    }

    /**
     * Maps the requested status onto the row's cached fields: "0" gives stock 0 and confirmed 0,
     * "2" gives stock 0 and confirmed 1, and any other value gives stock 1 and confirmed 1.
     */
    private void set_stock_status_for_cache(Map<String, String> data_map,String set_stock_status){
        //更新缓存数据
        String store_status = "1";

        String is_confirm_have_stock = "0";
        if ("0".equals(set_stock_status)) {
            store_status = "0";
            is_confirm_have_stock = "0";
        } else if ("2".equals(set_stock_status)) {
            store_status = "0";
            is_confirm_have_stock = "1";
        } else {
            store_status = "1";
            is_confirm_have_stock = "1";
        }

        // Writes into the same map object the list holds, so getView sees the change without
        // reloading data.
        data_map.put("is_confirm_have_stock", is_confirm_have_stock);
        data_map.put("stock_status", store_status);
    }
}
