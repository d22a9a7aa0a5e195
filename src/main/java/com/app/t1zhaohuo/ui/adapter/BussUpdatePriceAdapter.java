/*
 * Shows a list of merchant field changes, one row per map, each as a single coloured sentence.
 * getView reuses rows through the ViewHolder tag. It builds the sentence from the map's
 * total_name, field_type_name, field_before_value, field_after_value and create_time entries. It
 * then colours the field name, the old value and the new value with spans, and alternates the row
 * background by position.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;

import java.util.List;
import java.util.Map;

public class BussUpdatePriceAdapter extends BaseAdapter {
    private List list;
    private Context mContext;
    private int selectItem = -1;
    private LayoutInflater customInflater;


    /**
     * Keeps the caller's list by reference, so later changes to it appear after
     * notifyDataSetChanged; the inflater is built once from the same context.
     */
    public BussUpdatePriceAdapter(Context c, List relist) {
        mContext = c;
        list = relist;
        customInflater = LayoutInflater.from(c);
    }


    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void setSelectItem(int position) {
        selectItem = position;
    }

    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Map item = (Map) getItem(position);

        if (convertView == null) {
            convertView = customInflater.inflate(R.layout.activity_buss_detail_update_price_item, null);
            holder = new ViewHolder();
            holder.total_update_info = (TextView) convertView.findViewById(R.id.total_update_info);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // 展现基础信息
        if (list != null && list.size() > 0) {
            // A null map value prints as the text null. Each span below is located from the
            // separator text inside this sentence, so the separators here and in the indexOf calls
            // must stay identical.
            String tip = item.get("total_name") + "：商家将 " + item.get("field_type_name") + " 从 " + item.get("field_before_value") +
                    " 改为 " + item.get("field_after_value") + " ，时间：" + item.get("create_time");

            SpannableString spannableString = new SpannableString(tip);
            // 查找“商家将”和“从”之间的文字，设置为橙色
            ForegroundColorSpan dot_color_span = new ForegroundColorSpan(Color.parseColor("#FFA500")); // 橙色
            // Example: with total_name A, field_type_name 价格, before 10 and after 12, the text is
            // A：商家将 价格 从 10 改为 12 ，时间：…. The separator 商家将 plus its space is 4 chars at index 2,
            // so the span is [6, 8), the field name. The next two spans come out as [11, 13) for
            // 10 and [17, 19) for 12. Each boundary is the first occurrence of its separator.
            spannableString.setSpan(dot_color_span, tip.indexOf("商家将 ") + 4, tip.indexOf(" 从 "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 查找“从”和“改为”之间的文字，设置为蓝色
            ForegroundColorSpan between_color_span = new ForegroundColorSpan(Color.parseColor("#0000FF")); // 蓝色
            spannableString.setSpan(between_color_span, tip.indexOf(" 从 ") + 3, tip.indexOf(" 改为 "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 查找“改为”和“，时间”之间的文字，设置为红色
            ForegroundColorSpan end_color_span = new ForegroundColorSpan(Color.parseColor("#EA2D2D")); // 红色
            spannableString.setSpan(end_color_span, tip.indexOf(" 改为 ") + 4, tip.indexOf(" ，时间"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            holder.total_update_info.setText(spannableString);

            System.out.println("position=" + position);
            // 设置不同的行背景颜色
            if (position % 2 == 0) {
                convertView.setBackgroundColor(Color.parseColor("#eef6f7"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ece8e8"));
            }
        }

        return convertView;
    }

    public class ViewHolder {
        TextView total_update_info;
    }
}
