/*
 * Shows a list of product rows, each a map of string fields, and turns edits on each row into
 * single-field updates through MyProductMain. getView reuses row views through ViewHolder and
 * fills them from the row map, then bindViewListener attaches click and focus-loss handlers that
 * capture that same map. Each handler sends its change and only on a success result writes the new
 * value into the map and calls notifyDataSetChanged, so the redraw reads it back. The host
 * activity's is_all_new flag picks the layout, "1" being the second-hand one, and its
 * price_cha_limit sets how far a price may stray from the average.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Row state lives only in the maps held by list; the views keep nothing of their own, so a handler
 * must put its change into the map before notifyDataSetChanged, or a reused view redraws the old
 * value.
 */
public class MyProductAdapter extends BaseAdapter {

    //选中项
    private int selectItem = -1;
    /**
     * The same object as mContext, cast in the constructor; is_all_new, price_cha_limit and the
     * option lists are read from it at each bind or click.
     */
    private MyProductActivity activity;
    private LayoutInflater customInflater;
    private Context mContext;
    /**
     * Row maps keyed by field name, such as id, price, avg_price and stock_status; the constructor
     * keeps the caller's list itself, so rows added or removed here are seen by the caller until
     * clear swaps in a new list.
     */
    private List<Map<String,String>> list;

    public MyProductAdapter(Context context, List<Map<String,String>> list) {
        // The cast throws ClassCastException unless the context is a MyProductActivity, so only
        // that activity can build this adapter.
        this.activity = (MyProductActivity) context;
        this.mContext = context;
        this.list = list;
        this.customInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id changes when rows before it are removed.
        return position;
    }

    public void addItem(Map<String,String> item) {
        // Appends without notifyDataSetChanged, so the caller must refresh the list after adding.
        list.add(item);
    }

    public void clear() {
        // Replaces the reference with a new empty list instead of emptying the old one, so the
        // caller's list keeps its rows and later addItem calls fill the new list; no refresh is
        // triggered here.
        list = new ArrayList<Map<String,String>>();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final Map<String, String> map = (Map<String, String>) getItem(position);

        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a new row; a reused convertView brings its
        // ViewHolder from the tag, so every setting below must be written on each call, or the row
        // keeps the last row's colours, visibility and text.
        if (convertView == null) {
            convertView = customInflater.inflate(R.layout.activity_my_product_item, null);

            viewHolder = new ViewHolder();
            viewHolder.product_name = (TextView)convertView.findViewById(R.id.product_name);
            viewHolder.product_avg_price = (TextView)convertView.findViewById(R.id.product_avg_price);
            viewHolder.price_type_conf_name = (TextView)convertView.findViewById(R.id.price_type_conf_name);
            viewHolder.stock_status_0 = (TextView)convertView.findViewById(R.id.stock_status_0);
            viewHolder.stock_status_1 = (TextView)convertView.findViewById(R.id.stock_status_1);
            viewHolder.stock_status_2 = (TextView)convertView.findViewById(R.id.stock_status_2);
            viewHolder.price_type_remark = (EditText)convertView.findViewById(R.id.price_type_remark);
            viewHolder.price = (EditText)convertView.findViewById(R.id.price);
            viewHolder.img_follow = (ImageView)convertView.findViewById(R.id.img_follow);
            viewHolder.del = (ImageView) convertView.findViewById(R.id.del);
            viewHolder.product_name_layout = (ConstraintLayout)convertView.findViewById(R.id.product_name_layout);
            viewHolder.total_ershou_product_info_layout = (ConstraintLayout)convertView.findViewById(R.id.total_ershou_product_info_layout);
            viewHolder.auto_del_msg_layout = (ConstraintLayout)convertView.findViewById(R.id.auto_del_msg_layout);
            viewHolder.auto_del_msg = (TextView)convertView.findViewById(R.id.auto_del_msg);
            viewHolder.copy = (TextView)convertView.findViewById(R.id.copy);
            viewHolder.create_time_str = (TextView)convertView.findViewById(R.id.create_time_str);
            viewHolder.shuaxin_create_time = (ImageView)convertView.findViewById(R.id.shuaxin_create_time);
            viewHolder.label_layout = (ConstraintLayout)convertView.findViewById(R.id.label_layout);
            viewHolder.img_layout = (ConstraintLayout)convertView.findViewById(R.id.img_layout);
            viewHolder.labels = (TextView)convertView.findViewById(R.id.labels);
            viewHolder.imgs = (TextView)convertView.findViewById(R.id.imgs);
            viewHolder.bianhao = (EditText)convertView.findViewById(R.id.bianhao);
            viewHolder.waiguan = (EditText)convertView.findViewById(R.id.waiguan);
            viewHolder.battery = (EditText)convertView.findViewById(R.id.battery);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if(list != null && list.size() > 0){
            // String.valueOf turns a missing key into the text null, so each key read this way is
            // expected in the row.
            String total_short_product_name = String.valueOf(map.get("total_short_product_name"));
            viewHolder.product_name.setText(total_short_product_name);

            String price_type_conf_name = String.valueOf(map.get("price_type_conf_name"));
            viewHolder.price_type_conf_name.setText(price_type_conf_name);

            // Alpha is reset to full because a reused row may still carry the 0.6 set below for an
            // out-of-stock row.
            if("1".equals(activity.is_all_new)){
                viewHolder.total_ershou_product_info_layout.setAlpha((float)1.00);
            }

            String stock_status = String.valueOf(map.get("stock_status"));
            String is_confirm_have_stock = String.valueOf(map.get("is_confirm_have_stock"));
            // All three stock buttons go back to black first; at most one is then turned red by
            // the stored pair.
            viewHolder.stock_status_0.setTextColor(Color.BLACK);
            viewHolder.stock_status_1.setTextColor(Color.BLACK);
            viewHolder.stock_status_2.setTextColor(Color.BLACK);

            // stock_status and is_confirm_have_stock together pick the red button: 0 and 0 mark
            // stock_status_0, 0 and 1 mark stock_status_2, and stock_status 1 with any confirm
            // value marks stock_status_1 and greys the name.
            if("0".equals(stock_status) && "0".equals(is_confirm_have_stock)){
                viewHolder.stock_status_0.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.BLACK);
            }
            else if("0".equals(stock_status) && "1".equals(is_confirm_have_stock)){
                viewHolder.stock_status_2.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.parseColor("#5a5959"));
            }
            else if("1".equals(stock_status)){
                viewHolder.stock_status_1.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.parseColor("#b7b5b5"));

                if("1".equals(activity.is_all_new)){
                    viewHolder.total_ershou_product_info_layout.setAlpha((float)0.60);
                }
            }


            int price_type_remark_max_length = 10;
            if("1".equals(activity.is_all_new)){
                price_type_remark_max_length = 30;
            }
            String price_type_remark = String.valueOf(map.get("price_type_remark"));
            // TextView.setText runs text through the input filters, so the filter is set first and
            // the stored remark is shown within 10 characters, or 30 in the second-hand layout.
            viewHolder.price_type_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(price_type_remark_max_length)});
            viewHolder.price_type_remark.setText(price_type_remark);

            String price = String.valueOf(map.get("price"));
            viewHolder.price.setText(price);
            // The colour comes from the stored price and avg_price, not from typed text, so it
            // changes only after a save and refresh.
            viewHolder.price.setTextColor(getPriceColor(map));

            // Hidden first and shown again below only when their data is present, since the view
            // may be reused.
            viewHolder.product_avg_price.setVisibility(View.GONE);
            viewHolder.shuaxin_create_time.setVisibility(View.GONE);
            viewHolder.create_time_str.setVisibility(View.GONE);
            if("0".equals(activity.is_all_new)){
                // A missing avg_price becomes an empty string here instead of the text null, so
                // the check below sees an empty value.
                String avg_price = map.get("avg_price") == null ? "" : String.valueOf(map.get("avg_price"));
                // The average price is shown only when it is a number greater than 0; integer and
                // decimal values are both accepted.
                if(StringUtil.checkStr(avg_price) && Double.parseDouble(avg_price)>0){
                    viewHolder.product_avg_price.setVisibility(View.VISIBLE);
                    viewHolder.product_avg_price.setText("均价："+avg_price);
                }

                // In this layout stock_status_0 reads 确定 and stock_status_2 is shown; the
                // second-hand branch sets the opposite, and both branches set each of these
                // widgets because rows are reused.
                viewHolder.stock_status_0.setText("确定");
                viewHolder.stock_status_1.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                viewHolder.stock_status_2.setVisibility(View.VISIBLE);
                viewHolder.copy.setVisibility(View.GONE);
                viewHolder.total_ershou_product_info_layout.setVisibility(View.GONE);
            }
            else{
                String create_time_str = (String) map.get("create_time_str");
                String is_today_updated = String.valueOf(map.get("is_today_updated"));
                // The refresh icon appears only when a creation time exists and is_today_updated
                // is "1"; a refresh click stores "0", which hides it on redraw.
                if(StringUtil.checkStr(create_time_str)){
                    if("1".equals(is_today_updated)){
                        viewHolder.shuaxin_create_time.setVisibility(View.VISIBLE);
                    }
                    else{
                        viewHolder.shuaxin_create_time.setVisibility(View.GONE);
                    }
                    viewHolder.create_time_str.setText(create_time_str);
                    viewHolder.create_time_str.setVisibility(View.VISIBLE);
                }

                viewHolder.stock_status_0.setText("有货");
                viewHolder.stock_status_1.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                viewHolder.stock_status_2.setVisibility(View.GONE);
                viewHolder.copy.setVisibility(View.VISIBLE);
                viewHolder.total_ershou_product_info_layout.setVisibility(View.VISIBLE);

                //到期删除信息
                String auto_del_msg = (String) map.get("auto_del_msg");
                // An empty message hides the whole notice, as happens after a refresh click clears
                // auto_del_msg.
                if(StringUtil.checkStr(auto_del_msg)){
                    viewHolder.auto_del_msg.setText(auto_del_msg);
                    viewHolder.auto_del_msg_layout.setVisibility(View.VISIBLE);
                }
                else{
                    viewHolder.auto_del_msg_layout.setVisibility(View.GONE);
                }

                //二手商品，展示：编号，外观，电池
                String bianhao = (String) map.get("bianhao");
                String waiguan = (String) map.get("waiguan");
                String battery = (String) map.get("battery");
                viewHolder.bianhao.setText(bianhao);
                viewHolder.waiguan.setText(waiguan);
                viewHolder.battery.setText(battery);

                //展示商品对应的标签数和图片数：
                String label_count = String.valueOf(map.get("label_count"));
                viewHolder.labels.setText("标签："+label_count);
                String img_count = String.valueOf(map.get("img_count"));
                viewHolder.imgs.setText("图片："+img_count);
            }
        }

        // Listeners are attached on every bind, replacing those left by the row this view showed
        // before, so each handler acts on the current map and position.
        bindViewListener(viewHolder, map, position);

        return convertView;
    }

    /**
     * Red marks a price far from the average, and both strings must be integers. Example: price
     * 150, avg_price 100 and price_cha_limit 30 give a gap of 50, over the limit, so red; a price
     * of 10 or less or an average of 0 stays black. update_product_price_main uses the same test
     * before asking for confirmation.
     */
    private int getPriceColor(Map<String, String> map) {
        String price = String.valueOf(map.get("price"));
        String avg_price = String.valueOf(map.get("avg_price"));

        if(StringUtil.checkInteger(price) && StringUtil.checkInteger(avg_price)){
            int price2 = Integer.parseInt(price);
            int avg_price2 = Integer.parseInt(avg_price);
            if(price2 > 10 && avg_price2 > 0 && Math.abs(price2-avg_price2) > activity.price_cha_limit){
                return Color.RED;
            }
        }

        return Color.BLACK;
    }

    /**
     * Wires the row's controls to update the product named by the map's id; each closure captures
     * this bind's map and viewHolder, and after a success writes into that map before refreshing.
     */
    private void bindViewListener(final ViewHolder viewHolder, final Map<String,String> map, final int position) {

        final String product_id = String.valueOf(map.get("id"));

        viewHolder.product_name_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("product_name_layoutproduct_name_layout!!");
                activity.clear_editText_focus();
                go_to_page_product(map);
            }
        });

        //有货单选按钮
        viewHolder.stock_status_0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends 0 and stores the pair 0 and 0, which getView shows as stock_status_0 in
                // red.
                boolean updated = updateProductFieldById(product_id, "stock_status", "0");
                if(updated){
                    map.put("stock_status", "0");
                    map.put("is_confirm_have_stock", "0");
                    notifyDataSetChanged();//刷新列表
                }
            }
        });

        //确定
        viewHolder.stock_status_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends 2 to the server, yet stores stock_status 0 with is_confirm_have_stock 1
                // locally, the pair getView shows as stock_status_2 in red.
                boolean updated = updateProductFieldById(product_id, "stock_status", "2");
                if(updated){
                    map.put("stock_status", "0");
                    map.put("is_confirm_have_stock", "1");
                    notifyDataSetChanged();//刷新列表
                }
            }
        });

        //无货单选按钮
        viewHolder.stock_status_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends 1 and stores the pair 1 and 1, which greys the name and marks
                // stock_status_1.
                boolean updated = updateProductFieldById(product_id, "stock_status", "1");
                if(updated){
                    map.put("stock_status", "1");
                    map.put("is_confirm_have_stock", "1");
                    notifyDataSetChanged();//刷新列表
                }
            }
        });

        //价格类型选择
        final String price_type_conf_id = String.valueOf(map.get("price_type_conf_id"));
        // price_type_conf_id is captured at bind time and preselects the current type in the
        // dialog; after a change the redraw rebinds with the new id.
        viewHolder.price_type_conf_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonSelDialog.showBottomDialog( activity, activity.total_price_type_conf_list, null,"价格类型选择", price_type_conf_id, new CommonSelDialog.OnSelectListener(){
                    @Override
                    public void onConfirm(String value_id, String value_name) {
                        System.out.println("当前选择的价格类型ID="+value_id+"，名称="+value_name);
                        // Here the result is the product's new average price; 0 or more counts as
                        // success and is stored as avg_price, which can change the price colour on
                        // redraw.
                        String new_avg_price = MyProductMain.updateProductFieldById(product_id, "price_type_conf_id", value_id);
                        if(StringUtil.checkStr(new_avg_price) && Integer.parseInt(new_avg_price)>=0){
                            map.put("price_type_conf_id", value_id);
                            map.put("price_type_conf_name", value_name);
                            map.put("avg_price", new_avg_price);
                            notifyDataSetChanged();//刷新列表
                        }
                        else{
                            ToastUtil.makeText(mContext, "操作失败！");
                        }
                    }
                });
            }
        });

        //监听当前价格编辑框失去焦点事件！
        viewHolder.price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Saving happens only when focus leaves the field, so text typed while focus stays
                // is not sent yet.
                if(!hasFocus){
                    String text = viewHolder.price.getText().toString();
                    System.out.println("当前价格备注失去焦点！text="+text);
                    update_product_price_main(text, map, viewHolder.price);
                }
            }
        });

        //监听当前备注编辑框失去焦点事件！
        viewHolder.price_type_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String text = viewHolder.price_type_remark.getText().toString();
                    System.out.println("当前价格备注失去焦点！text="+text);
                    // The remark goes through update_product_field_main, which skips the request
                    // when the text equals the stored value.
                    update_product_field_main(text, "price_type_remark", map);
                }
            }
        });


        //收藏该商品
        final String is_follow = String.valueOf(map.get("is_follow"));
        // The icon follows the captured is_follow; a successful click flips the map's flag between
        // 0 and 1 and the redraw swaps the icon.
        if("0".equals(is_follow)){
            viewHolder.img_follow.setImageResource(R.mipmap.follow4);
        } else{
            viewHolder.img_follow.setImageResource(R.mipmap.no_follow4);
        }

        viewHolder.img_follow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("no_followno_follow!!is_follow="+is_follow);
                String result = MyProductMain.follow_my_product(product_id, is_follow);
                // For is_follow "0" both messages add 取消, the cancel wording; for other values
                // they do not.
                String opt_rs = "0".equals(is_follow) ? "取消" : "";
                if(StringUtil.checkStr(result) && Integer.parseInt(result)>=0){
                    ToastUtil.makeText(mContext, "恭喜，商品"+opt_rs+"收藏成功！");
                    map.put("is_follow", "0".equals(is_follow) ? "1" : "0");
                }
                else{
                    ToastUtil.makeText(mContext, "商品"+opt_rs+"收藏失败！");
                }
                // Refreshes on failure too, when the map is unchanged, so the icon stays as it
                // was.
                notifyDataSetChanged();//刷新列表
            }
        });

        //删除按钮
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteItem(position, map);
            }
        });

        // These handlers are attached only in the second-hand layout, whose widgets are hidden in
        // the other one.
        if("1".equals(activity.is_all_new)){
            //二手商品，刷新最后的更新时间
            viewHolder.shuaxin_create_time.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String result = MyProductMain.update_ershou_last_real_update_time(product_id);
                    // Success here needs a result above 0, stricter than the 0 or more accepted
                    // for field updates.
                    if(StringUtil.checkStr(result) && Integer.parseInt(result)>0){
                        // The map is set to look freshly refreshed, so the next bind hides the
                        // refresh icon and the expiry notice without reloading the list.
                        map.put("create_time_str", "0分钟前");
                        map.put("is_today_updated", "0");
                        map.put("auto_del_msg", "");

                        notifyDataSetChanged();//刷新列表
                    }
                }
            });

            //复制二手商品
            viewHolder.copy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.clear_editText_focus();
                    // Passes 2 here and 1 for the image area below, with the same launcher, flag
                    // and product id.
                    CommonMain.add_update_or_copy_ershou_product(activity, activity.intentActivityResultLauncher, 2, "1", product_id);
                }
            });

            //标签
            viewHolder.label_layout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    //dialog初始化数据，自动选中已经有的label
                    String initSeltedIds = map.get("label_ids");
                    System.out.println("初始化自动选中的label集合IDS="+initSeltedIds);
                    CommonSelDialog.showMultipleBottomDialog( activity, activity.total_label_conf_list, "商品标签选择", initSeltedIds, new CommonSelDialog.OnSelectListener(){
                        @Override
                        public void onConfirm(String value_ids, String value_names) {
                            System.out.println("当前选择的标签ids=" + value_ids + ",标签names=" + value_names);
                            String result = MyProductMain.batch_set_buss_labels(ConfigMain.parent_buss_id, product_id, value_ids, "1");
                            if(StringUtil.checkStr(result) && Integer.parseInt(result)>=0){
                                // The count is the number of comma-separated ids, for example
                                // "3,7,9" gives 3.
                                int value_ids_length = value_ids.split(",").length;
                                map.put("label_count", ""+value_ids_length);
                                map.put("label_ids", value_ids);

                                notifyDataSetChanged();//刷新列表
                            }
                        }
                    });
                }
            });

            //图片
            viewHolder.img_layout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CommonMain.add_update_or_copy_ershou_product(activity, activity.intentActivityResultLauncher, 1, "1", product_id);
                }
            });

            //二手商品，编号失去焦点
            viewHolder.bianhao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        String text = viewHolder.bianhao.getText().toString();
                        System.out.println("当前编号失去焦点！text="+text);
                        // The number field takes any text; only the appearance and battery fields
                        // below check a range.
                        update_product_field_main(text, "bianhao", map);
                    }
                }
            });

            //二手商品，外观失去焦点
            viewHolder.waiguan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        String text = viewHolder.waiguan.getText().toString();
                        System.out.println("当前外观失去焦点！text="+text);
                        // Empty text skips the range check and is saved, clearing the field; other
                        // text must pass checkPositiveIntegerAndZero with bounds 1 and 100, or
                        // only a toast shows and the map keeps its old value.
                        if(StringUtil.checkStr(text) && !StringUtil.checkPositiveIntegerAndZero(text, 1, 100)){
                            ToastUtil.makeText(mContext,"外观只能输入1-100的整数,请修改！");
                        }
                        else{
                            update_product_field_main(text, "waiguan", map);
                        }
                    }
                }
            });

            //二手商品，电池失去焦点
            viewHolder.battery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        String text = viewHolder.battery.getText().toString();
                        System.out.println("当前电池失去焦点！text="+text);
                        if(StringUtil.checkStr(text) && !StringUtil.checkPositiveIntegerAndZero(text, 1, 100)){
                            ToastUtil.makeText(mContext,"电池只能输入1-100的整数,请修改！");
                        }
                        else{
                            update_product_field_main(text, "battery", map);
                        }
                    }
                }
            });
        }
    }

    private void update_product_field_main(String value, String field_name, Map<String,String> map) {
        // Unchanged text returns without a request, so focus passing through a field does not
        // resend it; a missing key gives null, which never equals the text, so that case is sent.
        String old_value = map.get(field_name);
        if(value.equals(old_value)){
            return;
        }

        String product_id = String.valueOf(map.get("id"));
        // The map is written only after a successful update; on failure the field keeps the typed
        // text while the map keeps the old value until a redraw shows it again.
        boolean updated = updateProductFieldById(product_id, field_name, value);
        if(updated){
            map.put(field_name, value);
            notifyDataSetChanged();//刷新列表
        }
    }

    private void update_product_price_main(String text, Map<String,String> map, EditText price_edit_text) {
        // Rejects empty or non-numeric input before parseInt. A value that checkNumber accepts but
        // that is not an integer, such as a decimal, is rejected when parseInt fails.
        if(!StringUtil.checkStr(text) || !StringUtil.checkNumber(text)){
            ToastUtil.makeText(mContext,"价格不能为空，且只能输入大于等于0的数字！");
            return;
        }

        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            ToastUtil.makeText(mContext,"价格不能为空，且只能输入大于等于0的数字！");
            return;
        }
        // The stored price must be an integer string for this comparison; an equal value ends here
        // without a request.
        String old_value = map.get("price");
        int old_value2 = Integer.parseInt(String.valueOf(old_value));
        if(value == old_value2){
            return;
        }

        if("1".equals(activity.is_all_new)){
            // The second-hand layout saves without the average check.
            update_product_price(text, map);
        }
        else{
            String avg_price = String.valueOf(map.get("avg_price"));
            // A blank average counts as 0, which makes the gap test below false.
            if(!StringUtil.checkStr(avg_price)){
                avg_price = "0";
            }
            // Example: avg_price 100, input 150 and price_cha_limit 30 give chajia 50, so the
            // dialog asks first; an input of 8 never asks because the price must be over 10.
            int chajia = Math.abs(Integer.parseInt(avg_price)-value);
            System.out.println("value="+value+",avg_price="+avg_price+",chajia="+chajia);
            if(value > 10 && Integer.parseInt(avg_price)>0 && chajia > activity.price_cha_limit){
                ToastUtil.showAlertDialog(mContext, "提示","您输入的价格和均价差距过大，请确认是否继续？","确定","取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.out.println("confirm!!!");
                                // text and map are the values captured when focus was lost, so
                                // confirming saves exactly the value that was checked.
                                update_product_price(text, map);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.out.println("cancel confirm!!!");
                                // Cancel puts the old price back in the field, since the map was
                                // never changed.
                                price_edit_text.setText(""+old_value2);

                                notifyDataSetChanged();//刷新列表
                            }
                        });
            }
            else{
                update_product_price(text, map);
            }
        }
    }

    private void update_product_price(String value, Map<String,String> map) {
        String product_id = String.valueOf(map.get("id"));
        // Shared by both layouts and by the confirm dialog; the map changes only on success.
        boolean updated = updateProductFieldById(product_id, "price", value);
        if(updated){
            map.put("price", value);
            notifyDataSetChanged();//刷新列表
        }
    }

    public boolean updateProductFieldById(String product_id, String field_name, String field_value) {
        boolean bl = false;
        String result = MyProductMain.updateProductFieldById(product_id, field_name, field_value);
        // Success is a non-empty result that parses to 0 or more; any other result shows a toast
        // and returns false, and callers change their map only on true.
        if(StringUtil.checkStr(result) && Integer.parseInt(result)>=0){
            bl = true;
        }
        else{
            ToastUtil.makeText(mContext, "操作失败！");
        }
        return bl;
    }

    private void go_to_page_product(Map<String, String> map) {
        String is_all_new = String.valueOf(map.get("is_all_new"));
        // The title is written into the row map that is passed on, so the list's row keeps this
        // key afterwards.
        map.put("title_name", map.get("total_short_product_name"));
        CommonMain.open_product_buss_baojia(mContext, map, is_all_new);
    }

    private void deleteItem(final int position, final Map<String,String> map) {
        final String id = String.valueOf(map.get("id"));

        // Nothing is deleted until the user confirms in this dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("确定要删除该商品吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String result2 = MyProductMain.deleteProductByIds(id);
                // Deletion needs a result above 0; the success toast shows at once while the row
                // stays visible until the delay ends.
                if(StringUtil.checkStr(result2) && Integer.parseInt(result2)>0){
                    ToastUtil.makeText(mContext,"恭喜，删除成功！");

                    //删除成功后，1.5秒后从列表移除该商品
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The row's map is looked up again, so list changes within the
                            // 1.5 s do not affect which row is removed.
                            if(list.remove(map)){
                                notifyDataSetChanged();
                                // The activity's total is lowered by one to match the removed row,
                                // and only when the row was still in the list.
                                activity.init_total_search_products(activity.total_search_products-1);
                            }
                        }
                    }, 1500);
                }
                else{
                    ToastUtil.makeText(mContext,"删除失败！");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Holds the views of one inflated row, stored as its tag, so reuse skips findViewById.
     */
    public class ViewHolder {
        TextView product_name;//商品名称
        TextView product_avg_price;//平均价格
        TextView price_type_conf_name;//价格类型名称
        TextView stock_status_0;//有货
        TextView stock_status_1;//无货
        TextView stock_status_2;//确定，二手商品时隐藏
        EditText price_type_remark;//价格备注
        EditText price;//输入的报价
        ImageView img_follow;//收藏
        ImageView del;//删除商品图标
        ConstraintLayout product_name_layout;//商品名称
        ConstraintLayout total_ershou_product_info_layout;//总的二手商品展示详情
        ConstraintLayout auto_del_msg_layout;//自动删除信息展示
        TextView auto_del_msg;//自动删除信息展示
        TextView copy;//复制
        TextView create_time_str;//创建时间
        ImageView shuaxin_create_time;//刷新创建时间
        ConstraintLayout label_layout;//标签
        ConstraintLayout img_layout;//图片
        TextView labels;//标签
        TextView imgs;//图片
        EditText bianhao;//二手商品，编号
        EditText waiguan;//二手商品，外观
        EditText battery;//二手商品，电池
    }

}
