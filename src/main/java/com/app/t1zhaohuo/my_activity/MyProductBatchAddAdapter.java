/*
 * Binds editable product rows for a batch-add screen to a list of maps, and writes the user's
 * choices straight back into those maps. Each getView fills a recycled row from its map and then
 * rebinds every listener to that map, so clicks and focus changes act on the item currently shown.
 * Enable and disable, stock status and price type actions update keys such as is_enable,
 * stock_status and is_confirm_have_stock, and focus changes record on the owning
 * MyProductBatchAddActivity which item, field and EditText are being edited. The activity also
 * supplies the filter flag, the price type options and the ids passed when a product page is
 * opened.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyProductBatchAddAdapter extends BaseAdapter {
    /**
     * Public so the activity can read the edited maps; clear() assigns a new empty list rather
     * than emptying this one.
     */
    public List list;

    private LayoutInflater customInflater;
    private Context mContext;
    private MyProductBatchAddActivity activity;
    private int selectItem = -1;


    public MyProductBatchAddAdapter(Context context,List list) {
        // The context passed in must be a MyProductBatchAddActivity, because this cast throws
        // ClassCastException for any other context.
        activity = (MyProductBatchAddActivity) context;
        this.mContext = context;
        this.list = list;
        customInflater = LayoutInflater.from(mContext);
    }

    /**
     * Counts maps whose is_enable is "0", which marks a usable item. Every map must hold
     * is_enable, since toString on a missing value throws NullPointerException. For is_enable
     * values "0", "1", "0" it returns 2.
     */
    public int get_enable_no_save_products(){
        int count = 0;
        for (int i =0;i<list.size();i++){
            Map o = (Map) list.get(i);
            if("0".equals(o.get("is_enable").toString())){
                count++;//可用的货品
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(Map map){
        list.add(map);
    }

    public void removeItem(int position){
        list.remove(position);
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged for the list view to show the
     * change.
     */
    public void clear(){
        list = new ArrayList<>();
    }


    /**
     * One holder per inflated row, stored in the view tag, so recycled rows reuse the views
     * already found.
     */
    public class ViewHolder {
        ConstraintLayout hideConstraintLayout;
        ConstraintLayout maskview_layout ;
        TextView  maskview;
        TextView product_name ;
        TextView product_avg_price ;
        TextView price_type_conf_name ;
        TextView stock_status_0;
        TextView stock_status_1 ;
        TextView stock_status_2 ;
        EditText price_type_remark ;
        EditText price ;
        ImageView del ;
        ConstraintLayout product_name_layout ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The unchecked cast assumes every list element is a Map with String keys.
        Map<String, Object> item = (Map<String, Object>) getItem(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            //取得布局文件
            convertView = customInflater.inflate(R.layout.activity_my_product_batch_add_item, null);

            //取得布局控件，并绑定
            viewHolder = new ViewHolder();

            viewHolder.hideConstraintLayout = convertView.findViewById(R.id.hideConstraintLayout);
            viewHolder.maskview_layout = convertView.findViewById(R.id.maskview_layout);
            viewHolder.maskview = convertView.findViewById(R.id.maskview);
            viewHolder.product_name = convertView.findViewById(R.id.product_name);
            viewHolder.product_avg_price = convertView.findViewById(R.id.product_avg_price);
            viewHolder.price_type_conf_name = convertView.findViewById(R.id.price_type_conf_name);
            viewHolder.stock_status_0 = convertView.findViewById(R.id.stock_status_0);
            viewHolder.stock_status_1 = convertView.findViewById(R.id.stock_status_1);
            viewHolder.stock_status_2 = convertView.findViewById(R.id.stock_status_2);
            viewHolder.price_type_remark = convertView.findViewById(R.id.price_type_remark);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.del = convertView.findViewById(R.id.del);
            viewHolder.product_name_layout = convertView.findViewById(R.id.product_name_layout);

            //将Holder与View绑定。
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (list != null && !list.isEmpty() && list.size() > 0 ) {
            String is_enable = String.valueOf(item.get("is_enable"));


            //控制显示货品
            if("1".equals(activity.is_only_show_enable_product) || ("0".equals(activity.is_only_show_enable_product)&&"0".equals(is_enable))){
                viewHolder.hideConstraintLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.hideConstraintLayout.setVisibility(View.GONE);
            }

            //product_name
            String product_name = String.valueOf(item.get("name"));
            viewHolder.product_name.setText(product_name);

            //product_avg_price
            String product_avg_price = item.get("avg_price")==null?"":String.valueOf(item.get("avg_price"));
            // avg_price must be a numeric string; integer and decimal values are both accepted.
            if(StringUtil.checkStr(product_avg_price)&&Double.parseDouble(product_avg_price)>0){
                viewHolder.product_avg_price.setVisibility(View.VISIBLE);
                viewHolder.product_avg_price.setText("均价："+product_avg_price);
            }else{
                viewHolder.product_avg_price.setVisibility(View.GONE);

            }



            //price_type_conf_name
            String price_type_conf_name = String.valueOf(item.get("price_type_conf_name"));
            viewHolder.price_type_conf_name.setText(price_type_conf_name);

            //stock_status
            String stock_status = String.valueOf(item.get("stock_status"));
            String is_confirm_have_stock = String.valueOf(item.get("is_confirm_have_stock"));
            // All three status labels are reset to black first, because recycled rows keep the red
            // colour of the item they showed before.
            viewHolder.stock_status_0.setTextColor(Color.BLACK);
            viewHolder.stock_status_1.setTextColor(Color.BLACK);
            viewHolder.stock_status_2.setTextColor(Color.BLACK);



            // Each status pair turns one label red. (0,0) marks stock_status_0, (0,1) marks
            // stock_status_2 and greys the name slightly, and stock_status 1 marks stock_status_1
            // with a lighter grey name. The click handlers below write exactly these pairs.
            if("0".equals(stock_status)&&"0".equals(is_confirm_have_stock)){
                viewHolder.stock_status_0.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.BLACK);

            }else if("0".equals(stock_status)&&"1".equals(is_confirm_have_stock)){
                viewHolder.stock_status_2.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.parseColor("#5a5959"));

            }else if("1".equals(stock_status)){
                viewHolder.stock_status_1.setTextColor(Color.RED);
                viewHolder.product_name.setTextColor(Color.parseColor("#b7b5b5"));

            }


            //price_type_remark
            String price_type_remark = item.get("price_type_remark")==null?"":String.valueOf(item.get("price_type_remark"));
            viewHolder.price_type_remark.setText(price_type_remark);

            //price
            String price2 = item.get("price")==null?"":String.valueOf(item.get("price"));
            viewHolder.price.setText(price2);


            //maskview
            //0可用，1不可用
            if("0".equals(is_enable)){
                viewHolder.maskview_layout.setVisibility(View.GONE);
            }else{
                viewHolder.maskview_layout.setVisibility(View.VISIBLE);
            }

        }
        // Called outside the list check, so listeners are rebound on every bind, even for recycled
        // rows, replacing those captured for an earlier position.
        bindViewListener(viewHolder,item,position);
        return convertView;
    }

    /**
     * Each listener captures this map, not a copy, so its writes change the list element itself
     * and survive later rebinds.
     */
    private void bindViewListener(final ViewHolder viewHolder, final Map<String, Object> map, final int position) {
        String item_convertView_position_id = String.valueOf(map.get("id"));
        viewHolder.maskview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("maskviewmaskview!!");
                viewHolder.maskview_layout.setVisibility(View.GONE);
                // Re-enables the item by writing is_enable "0" into the map and hiding the mask
                // directly, then calls the activity's init_enable_no_save_products.
                map.put("is_enable","0");
                activity.init_enable_no_save_products();
            }
        });
        viewHolder.product_name_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("product_name_layoutproduct_name_layout!!");
                go_to_page_product(map);

            }
        });

        viewHolder.stock_status_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each status click writes the pair that getView recognises, and
                // notifyDataSetChanged then rebinds the rows so the red label moves.
                map.put("stock_status","0");
                map.put("is_confirm_have_stock","0");
                notifyDataSetChanged();
            }
        });

        viewHolder.stock_status_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("stock_status","0");
                map.put("is_confirm_have_stock","1");
                notifyDataSetChanged();
            }
        });


        viewHolder.stock_status_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("stock_status","1");
                map.put("is_confirm_have_stock","1");
                notifyDataSetChanged();
            }
        });


        // Read when the listeners are bound, so the dialog receives the price type id the map held
        // at that bind.
        final String price_type_conf_id = String.valueOf(map.get("price_type_conf_id"));
        //价格类型
        viewHolder.price_type_conf_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores level 200 and the target map on the activity before opening the dialog.
                // The dialog is given the activity, the full price type list and the current id.
                activity.current_level = 200;
                activity.current_update_item = map;
                CommonSelDialog.showBottomDialog(activity,activity.total_price_type_conf_list,null,"价格类型选择",price_type_conf_id);


            }
        });

        viewHolder.price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled: the activity records this map, the price EditText
                // and the field name "price". Nothing here copies the typed text into the map.
                if(hasFocus){//记录当前编辑的输入框
                    activity.current_update_item = map;
                    activity.current_update_edit_text = viewHolder.price;
                    activity.current_update_field = "price";
                    System.out.println("当前获得焦点！map="+String.valueOf(map));
                }
            }
        });
        // Works like the price listener but records the remark EditText and the field name
        // "price_type_remark".
        viewHolder.price_type_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){//记录当前编辑的输入框
                    activity.current_update_item = map;
                    activity.current_update_edit_text = viewHolder.price_type_remark;
                    activity.current_update_field = "price_type_remark";
                    System.out.println("当前获得焦点！map="+String.valueOf(map));
                }
            }
        });


        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting does not remove the map; it sets is_enable to "1" and shows the mask,
                // so a maskview click can restore the item.
                viewHolder.maskview_layout.setVisibility(View.VISIBLE);
                map.put("is_enable","1");
                activity.init_enable_no_save_products();
            }
        });
    }

    private void go_to_page_product(Map<String, Object> map) {
        String id = String.valueOf(map.get("id"));
        String pid0 = activity.pid0;
        String pid1 = activity.pid1;
        String pid2 = activity.pid2;
        String pid3 = activity.pid3;
        String is_all_new = activity.is_all_new;
        // An id of "0" uses pid2_name alone; otherwise pid3_name and the item name are joined by
        // "-", e.g. "Shoes" and "Red" give "Shoes-Red".
        String titleName = "0".equals(id)?activity.pid2_name:activity.pid3_name+"-"+map.get("name");
        Intent intent = new Intent(mContext,BussActivity.class);
        Bundle b = new Bundle();
        // Integer.parseInt throws NumberFormatException if any pid or the item id is not a whole
        // number; String.valueOf turns a missing id into "null", which fails here.
        b.putInt("pid0", Integer.parseInt(pid0));
        b.putInt("pid1", Integer.parseInt(pid1));
        b.putInt("pid2", Integer.parseInt(pid2));
        b.putInt("pid3", Integer.parseInt(pid3));
        b.putInt("pid4", Integer.parseInt(id));
        b.putString("is_all_new",is_all_new);
        b.putString("title_name",titleName);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }


    public void setSelectItem(int selectItem){
        this.selectItem = selectItem;
    }
}
