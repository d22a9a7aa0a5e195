/*
 * Binds map-backed business monitoring records to rows with an avatar, a business name and
 * nickname, optional today, yesterday and expiry lines, and a marker shown when monitoring is
 * hidden. Each bind wires two click handlers to the map at the current position. The statistics
 * area opens a web page from baojia_order_url, and the update icon asks for confirmation and
 * toggles is_show on the server through updateItem. After a successful toggle the map is updated
 * in place and notifyDataSetChanged rebinds the rows, so the marker follows the map's is_show
 * value. updateItem needs the adapter's Context to be an AdminBackBaoJiaOrderActivity.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.AdminBackBaoJiaOrderActivity;
import com.app.t1zhaohuo.BussDetailActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.WebViewActivity;
import com.app.t1zhaohuo.dao.search.AdminBackMain;
import com.util.ImgUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class AdminBackBaoJiaOrderAdapter extends BaseAdapter {
    private List list;
    private Context mContext;
    private LayoutInflater customInflater;
    private int selectItem = -1;

    public AdminBackBaoJiaOrderAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.list = list;
        customInflater = LayoutInflater.from(mContext);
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

    // 添加数据
    public void addItem(Map map) {
        list.add(map);
    }

    // 移除数据
    public void removeItem(int position) {
        // Removes by index; the caller must notify the adapter afterwards.
        list.remove(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Map map = (Map) getItem(position);
        System.out.println("position="+position+",map="+map);
        ViewHolder holder;
        // Views are inflated and looked up once per new row; recycled rows reuse the holder from
        // the tag.
        if (convertView == null ) {
            convertView = customInflater.inflate(R.layout.activity_admin_back_bao_jia_order_item, null);
            holder = new ViewHolder();
            holder.item_avatarUrl = (ImageView) convertView.findViewById(R.id.item_avatarUrl);
            holder.buss_info = (TextView) convertView.findViewById(R.id.buss_info);
            holder.jinri_text = (TextView) convertView.findViewById(R.id.jinri_text);
            holder.zuori_text = (TextView) convertView.findViewById(R.id.zuori_text);
            holder.zuori_cishi_text = (TextView) convertView.findViewById(R.id.zuori_cishi_text);
            holder.daoqi_date_info = (TextView) convertView.findViewById(R.id.daoqi_date_info);
            holder.item_update = convertView.findViewById(R.id.item_update);
            holder.tongji_info = convertView.findViewById(R.id.tongji_info);
            holder.show_jiankong = (TextView) convertView.findViewById(R.id.show_jiankong);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            //item_avatarUrl
            ImgUtil.requestImg(mContext, holder.item_avatarUrl, (String)map.get("avatarUrl"));

            //buss_info
            String nick_name = (String)map.get("nick_name");
            // A missing nickname becomes empty, giving e.g. "Shop()"; a missing buss_name still
            // prints as "null" through string concatenation.
            if(!StringUtil.checkStr(nick_name)){
                nick_name = "";
            }
            String buss_info = (String)map.get("buss_name")+"("+nick_name+")";
            SpannableString buss_info_span = new SpannableString(buss_info);
            // Uses the last pair of brackets and adds 1 so ")" is coloured too: for "Shop(Tom)"
            // the span is 4..9, covering "(Tom)".
            buss_info_span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")) , buss_info.lastIndexOf("(") , buss_info.lastIndexOf(")")+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;
            holder.buss_info.setText(buss_info_span);

            //jinri_text
            String jinri_text = (String)map.get("jinri_text");
            // Each optional line is hidden when its text fails checkStr and made visible
            // otherwise, because a recycled row may have been hidden earlier.
            if(!StringUtil.checkStr(jinri_text)){
                holder.jinri_text.setVisibility(View.GONE);
            }else{
                holder.jinri_text.setVisibility(View.VISIBLE);
                holder.jinri_text.setText(jinri_text);
                holder.jinri_text.getPaint().setFakeBoldText(true);
            }

            //zuori_cishi_text
            String zuori_cishi_text = (String)map.get("zuori_cishi_text");
            if(!StringUtil.checkStr(zuori_cishi_text)){
                holder.zuori_cishi_text.setVisibility(View.GONE);
            }else{
                holder.zuori_cishi_text.setVisibility(View.VISIBLE);
                holder.zuori_cishi_text.setText(zuori_cishi_text);
                holder.zuori_cishi_text.getPaint().setFakeBoldText(true);
            }

            //zuori_text
            String zuori_text = (String)map.get("zuori_text");
            if(!StringUtil.checkStr(zuori_text)){
                holder.zuori_text.setVisibility(View.GONE);
            }else{
                holder.zuori_text.setVisibility(View.VISIBLE);
                holder.zuori_text.setText(zuori_text);
                holder.zuori_text.getPaint().setFakeBoldText(true);
            }

            //daoqi_date_info
            String daoqi_date_info = (String)map.get("daoqi_date_info");
            if(!StringUtil.checkStr(daoqi_date_info)){
                holder.daoqi_date_info.setVisibility(View.GONE);
            }else{
                // String.valueOf accepts a number or a string here; an absent value shows as
                // "null".
                String soft_left_days = String.valueOf(map.get("soft_left_days"));
                holder.daoqi_date_info.setVisibility(View.VISIBLE);
                daoqi_date_info = "到期时间："+daoqi_date_info + "，剩余天数："+soft_left_days;
                SpannableString daoqi_date_info_span = new SpannableString(daoqi_date_info);
                // For a text such as "到期时间：已到期，剩余天数：0", the span runs from just after the first
                // "：" to the first "，", colouring the date part.
                if (daoqi_date_info.indexOf("未充值")!=-1 || daoqi_date_info.indexOf("已到期")!=-1){
                    daoqi_date_info_span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")) , daoqi_date_info.indexOf("：")+1 , daoqi_date_info.indexOf("，") , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;
                }

                holder.daoqi_date_info.setText(daoqi_date_info_span);
                holder.daoqi_date_info.getPaint().setFakeBoldText(true);
            }

            //判断是否商家取消了监控
            if(String.valueOf(map.get("is_show")).equals("0")){
                holder.show_jiankong.setVisibility(View.VISIBLE);
                holder.show_jiankong.getPaint().setFakeBoldText(true);
            }else{
                holder.show_jiankong.setVisibility(View.INVISIBLE);
            }

            // Listeners are set on every bind so a recycled row acts on its current map, not on
            // the one it showed before.
            holder.tongji_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext , WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url" , (String)map.get("baojia_order_url"));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });




            // Local copy so the listener changes this row's label.
            TextView show_jiankong = holder.show_jiankong;
            holder.item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateItem(position , map , show_jiankong);
                }
            });
        }
        return convertView;
    }



    /**
     * Opens the business detail screen; is_yuangong is "1" only when pid is "0", and both ids are
     * passed as strings via String.valueOf.
     */
    private void go_to_page_buss(Map<String, String> item) {

        String buss_id = String.valueOf(item.get("buss_id"));
        String pid = String.valueOf(item.get("pid"));
        String is_yuangong = "0";
        if("0".equals(pid)){
            is_yuangong = "1";
        }

        Intent intent = new Intent(mContext , BussDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buss_id" , buss_id);
        bundle.putString("is_yuangong" , is_yuangong);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    //给商家取消或者显示监控
    private void updateItem(int idx , Map<String, String> map , TextView show_jiankong) {
        AdminBackBaoJiaOrderActivity activity = (AdminBackBaoJiaOrderActivity)mContext;

        String is_show = String.valueOf(map.get("is_show"));
        String item_state_str = "确定要取消商家的监控吗?";
        if(!is_show.equals("0")){
            item_state_str = "确定要给商家显示监控吗?";
        }
        //创建提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(item_state_str);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String is_show_result = "1";
                // Toggle: "0" becomes "1", and any other value becomes "0".
                if("0".equals(is_show)){
                    is_show_result = "1";
                }else{
                    is_show_result = "0";
                }
                // Runs inside the click handler, so the dialog callback waits until the call
                // returns; the result must be a decimal integer string for parseInt.
                String set_buss_jiankong_is_show = AdminBackMain.set_buss_jiankong_is_show(String.valueOf(map.get("id")) , is_show_result , activity.is_erp);
                int result = Integer.parseInt(set_buss_jiankong_is_show);
                if(result>=1){
                    String tip_str = "取消";
                    if(!"0".equals(is_show)){
                        tip_str = "设置";
                    }
                    ToastUtil.makeText(mContext , "恭喜，"+tip_str+"监控成功");

                    if("0".equals(is_show)){
                        show_jiankong.setVisibility(View.INVISIBLE);
                        // Stored as a string so later String.valueOf checks and the dialog title
                        // read the new state.
                        map.put("is_show" , "1");
                    }else{
                        show_jiankong.getPaint().setFakeBoldText(true);
                        show_jiankong.setVisibility(View.VISIBLE);
                        map.put("is_show" , "0");
                    }
                    AdminBackBaoJiaOrderAdapter.this.notifyDataSetChanged();
                }else{
                    String tip_str = "取消";
                    if(!"0".equals(is_show)){
                        tip_str = "设置";
                    }
                    ToastUtil.makeText(mContext , tip_str+"监控失败");
                }
            }
        });

        // Cancel does nothing beyond closing the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });



        builder.show();
    }


    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Caches a row's child views; item_update and tongji_info are assigned without casts.
     */
    public class ViewHolder {
        ImageView item_avatarUrl;
        TextView buss_info;
        TextView jinri_text;
        TextView zuori_text;
        TextView zuori_cishi_text;
        TextView daoqi_date_info;
        ImageView item_update;
        ConstraintLayout tongji_info;
        TextView show_jiankong;
    }

}
