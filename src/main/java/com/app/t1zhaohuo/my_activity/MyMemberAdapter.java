/*
 * Renders each member map in the list as a row of activity_my_member_item, and reuses rows through
 * a ViewHolder stored as the view tag. Each row shows an avatar loaded by ImgUtil, a name line
 * with a red parenthesised part, the join time and four "a/b" counter pairs read straight from map
 * keys. The list belongs to the caller, and addItem appends to it in place; the activity calls
 * notifyDataSetChanged after adding a batch.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.util.ImgUtil;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class MyMemberAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so addItem changes it in place.
     */
    private List list;

    private LayoutInflater customInflater;
    private Context mContext;
    private int selectItem = -1;

    public ListViewForScrollView sss;
    public MyMemberAdapter(Context context,List list) {
        this.mContext = context;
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

    /**
     * Does not notify the list view; the caller must call notifyDataSetChanged after adding.
     */
    public void addItem(Map map){
        list.add(map);
    }

    /**
     * Caches the seven child views, which are found once per inflated row, so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        ImageView item_avatarUrl ;
        TextView buss_info ;
        TextView become_buss_time ;
        TextView content1_value ;
        TextView content2_value ;
        TextView content3_value ;
        TextView content4_value ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Map item = (Map) getItem(position);
        System.out.println("position="+position+",map="+item);
        ViewHolder viewHolder = null;
        // A null convertView means a fresh row must be inflated; otherwise the holder saved in its
        // tag is reused.
        if (convertView == null) {
            //取得布局文件
            convertView = customInflater.inflate(R.layout.activity_my_member_item, null);
            //取得布局控件，并绑定
            viewHolder = new ViewHolder();
            viewHolder.item_avatarUrl = convertView.findViewById(R.id.item_avatarUrl);
            viewHolder.buss_info = convertView.findViewById(R.id.buss_info);
            viewHolder.become_buss_time = convertView.findViewById(R.id.become_buss_time);
            viewHolder.content1_value = convertView.findViewById(R.id.content1_value);
            viewHolder.content2_value = convertView.findViewById(R.id.content2_value);
            viewHolder.content3_value = convertView.findViewById(R.id.content3_value);
            viewHolder.content4_value = convertView.findViewById(R.id.content4_value);

            //将Holder与View绑定。
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (list != null && !list.isEmpty() && list.size() > 0 ) {
          ImgUtil.requestImg(mContext,viewHolder.item_avatarUrl,(String) item.get("avatarUrl"));
            // String.valueOf turns a missing pid into "null", which is handled like any pid other
            // than "0".
            String pid = String.valueOf(item.get("pid"));
            String nick_name = (String) item.get("nick_name");
            if(!StringUtil.checkStr(nick_name)){
                nick_name = "";
            }
            String name = (String) item.get("name");
            // When pid is "0" the text is nick(name); otherwise it is nick(p_name)(name). For nick
            // "Li", p_name "A" and name "B" this gives "Li(A)(B)".
            String buss_info = nick_name+"("+("0".equals(pid)?name:(String) item.get("p_name"))+")"+("0".equals(pid)?"":"("+(String) item.get("name")+")");
            SpannableString styledText = new SpannableString(buss_info);
            // The span runs from the first "(" up to but not including the first ")", so in
            // "Li(A)(B)" it colours "(A" red.
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),buss_info.indexOf("("),buss_info.indexOf(")"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.buss_info.setText(styledText);

            String become_buss_time = (String) item.get("become_buss_time");
            viewHolder.become_buss_time.setText(become_buss_time);

            // Concatenation writes "null" for any missing key rather than failing, e.g. "3/null".
            String content1 = item.get("total_all_new_products")+"/"+item.get("total_no_new_products");
            viewHolder.content1_value.setText(content1);

            String content2 = item.get("chuhuo_month")+"/"+item.get("qiuhuo_month");
            viewHolder.content2_value.setText(content2);

            String content3 = item.get("follow_month")+"/"+item.get("follow_total");
            viewHolder.content3_value.setText(content3);

            String content4 = item.get("jubao_month")+"/"+item.get("jubao_total");
            viewHolder.content4_value.setText(content4);


        }




        return convertView;
    }

    public void setSelectItem(int selectItem){
        this.selectItem = selectItem;
    }
}
