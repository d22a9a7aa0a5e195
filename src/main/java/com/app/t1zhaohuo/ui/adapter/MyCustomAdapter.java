/*
 * Binds maps to single-text rows showing each map's "text" in a layout chosen by the caller, and
 * highlights at most one row. The position stored by setSelectItem gets red text on the search_bg
 * background; every other row gets the search_lev1_default_font colours on white. The inflater
 * passed in also supplies the Context for these colour lookups. A new selection appears when rows
 * are next bound through getView.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.ResourcesUtil;

import java.util.List;
import java.util.Map;

public class MyCustomAdapter extends BaseAdapter { 
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectItem = -1;
    private int layoutID;
    private LayoutInflater customInflater;
    
     private List list;

    public MyCustomAdapter(LayoutInflater inflater, List list, int id) {
        customInflater = inflater;
        this.list = list;
        layoutID = id;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        Map map = (Map) getItem(position);

        if (convertView == null) {
            convertView = customInflater.inflate(layoutID, null);

            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The check guards only the setText that follows, not the colour handling below.
        if (list != null && list.size() > 0) 
            viewHolder.name.setText((CharSequence) map.get("text"));


        
        // Both branches set the text colour and the background, so a recycled row that was
        // highlighted is reset. For example, with selectItem 2, row 2 turns red on search_bg, and
        // if its view is reused for row 0 it returns to default text on white.
        if (position == selectItem) {
            viewHolder.name.setTextColor(Color.RED);
            ColorStateList colorlist = ResourcesUtil.getColorStateList(customInflater.getContext(), R.color.search_bg);
            // Only the default colour of the state list is used, so the background does not change
            // with view state.
            int b_color = colorlist.getDefaultColor();
            convertView.setBackgroundColor(b_color);
        } else {
            viewHolder.name.setTextColor(ResourcesUtil.getColorStateList(customInflater.getContext(), R.color.search_lev1_default_font));
            convertView.setBackgroundColor(Color.rgb(255, 255, 255));
        }
       
        return convertView;
    }

    /**
     * Only stores the position; rows show it the next time they are bound.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public class ViewHolder {
        TextView name;

    }

}
