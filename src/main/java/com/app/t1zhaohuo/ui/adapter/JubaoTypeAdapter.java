/*
 * Renders selectable report types as a single-choice list of radio buttons with labels.
 * selectedPosition is the only selection state: clicks on either view of a row set it and redraw
 * the list, and the activity reads it back through getSelectedPosition or getSelectedItem. Each
 * bind appends a red penalty suffix when the type's enum_remark is above zero.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class JubaoTypeAdapter extends BaseAdapter {

    private LayoutInflater mlayoutInflater;
    private List list;
    private Context mContext;

    /**
     * -1 means nothing is selected yet; getSelectedItem returns null in that state.
     */
    private int selectedPosition = -1; // 设置当前选中的position为-1

    public JubaoTypeAdapter(Context context, List list) {
        this.mContext = context;
        this.list = list;
        mlayoutInflater = LayoutInflater.from(context);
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
     * Only appends; the caller must call notifyDataSetChanged for the row to appear.
     */
    public void addItem(Map map) {
        list.add(map);
    }

    /**
     * 这个方法是为了在activity里面获得点击的position值
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 这个方法是为了在activity里面获得点击的item
     */
    public Object getSelectedItem() {
        if (selectedPosition < 0) {
            return null;
        } else {
            // Returns the map at the stored index, read from the list as it is now.
            return list.get(selectedPosition);
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private int selectItem = -1;

    /**
     * 设置控件
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        Map map = (Map) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.activity_jubao_type_item, null);
            holder = new ViewHolder();
            holder.radioButton_jubao_type = (RadioButton) convertView.findViewById(R.id.radioButton_jubao_type);
            holder.jubao_type_name = (TextView) convertView.findViewById(R.id.jubao_type_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            String jubao_type_name = (String) map.get("enum_title");
            // String.valueOf turns a missing remark into "null", so the checkStr test below
            // decides whether "0" is used instead.
            String enum_remark = String.valueOf(map.get("enum_remark"));
            SpannableString spannableString;
            // 如果enum_remark是大于0分的，那么需要把扣多少分标红
            if (!StringUtil.checkStr(enum_remark)) {
                enum_remark = "0";
            }
            // parseDouble throws NumberFormatException on any non-numeric remark that reaches it.
            // With remark "2", the title becomes "<title> [扣2分]", and the highlight runs from "[扣"
            // to the end.
            if (Double.parseDouble(enum_remark) > 0) {
                jubao_type_name = jubao_type_name + " [扣" + enum_remark + "分]";
                spannableString = StringUtil.highlight(jubao_type_name, Color.RED, jubao_type_name.indexOf("[扣"), jubao_type_name.length());
            } else {
                spannableString = new SpannableString(jubao_type_name);
            }
            holder.jubao_type_name.setText(spannableString);

            // 判断选中
            if (position == selectedPosition) {
                holder.radioButton_jubao_type.setChecked(true);
                holder.jubao_type_name.setTextColor(Color.RED);
            } else {
                holder.radioButton_jubao_type.setChecked(false);
                holder.jubao_type_name.setTextColor(Color.BLACK);
            }
            // 单选效果
            holder.radioButton_jubao_type.setOnClickListener(v -> {
                System.out.println("click.position=" + position);
                selectedPosition = position;
                notifyDataSetChanged();
            });
            holder.jubao_type_name.setOnClickListener(v -> {
                System.out.println("click.position=" + position);
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
        return convertView;
    }

    /**
     * Caches the two child views of a row for reuse.
     */
    public class ViewHolder {
        RadioButton radioButton_jubao_type;
        TextView jubao_type_name;
    }
}
