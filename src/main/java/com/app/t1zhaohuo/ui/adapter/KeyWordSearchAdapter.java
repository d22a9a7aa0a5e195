/*
 * Binds a list of maps to rows that show each map's "name" text, coloured black when "is_stock"
 * reads "0" and grey otherwise. Tapping a row's text opens BussActivity with the map's five pid
 * values parsed as ints, its "title_name", and "is_all_new" set to "0". Rows are inflated once and
 * then reused through a ViewHolder kept in the view's tag. clear swaps in a new empty ArrayList,
 * so later addItem calls append to that list rather than to the one passed to the constructor.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeyWordSearchAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mlayoutInflater;
    private int selectItem = -1;

    private List list;

    public KeyWordSearchAdapter(Context context, List list) {
        mContext = context;
        this.list = list;
        mlayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Reads the list directly, so the constructor must be given a non-null list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void clear() {
        // Only the adapter's reference changes; the caller's original list keeps its contents.
        list = new ArrayList<Map>();
    }

    public void addItem(Map map) {
        // The list is raw-typed, so any Map is accepted, but getView expects the keys name,
        // is_stock, title_name and pid0 to pid4.
        list.add(map);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final Map map = (Map) getItem(position);
        System.out.println("adapter.map=" + map);
        {
            if (convertView == null) {
                convertView = mlayoutInflater.inflate(R.layout.activity_key_word_search_item, null);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(viewHolder);
            } else {
                // A recycled row already carries the ViewHolder stored by setTag when it was first
                // inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (list != null && list.size() > 0) {
                // The cast fails with ClassCastException if "name" holds something other than a
                // CharSequence.
                viewHolder.name.setText((CharSequence) map.get("name"));

                // String.valueOf lets this match both Integer 0 and String "0"; a missing key
                // gives "null", which falls to grey.
                if ("0".equals(String.valueOf(map.get("is_stock")))) {
                    viewHolder.name.setTextColor(Color.BLACK);
                } else {
                    viewHolder.name.setTextColor(Color.GRAY);
                }

                // The listener is replaced on every bind, so a recycled row acts on the map of its
                // current position.
                viewHolder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println("data_map231=" + String.valueOf(map));
                        Intent intent = new Intent(mContext, BussActivity.class);
                        String title_name = (String) map.get("title_name");
                        Bundle bundle = new Bundle();
                        // Values may be stored as numbers or strings, since both pass through
                        // String.valueOf, so "12" becomes 12; a missing key becomes "null" and
                        // parseInt throws NumberFormatException.
                        bundle.putInt("pid0", Integer.parseInt(String.valueOf(map.get("pid0"))));
                        bundle.putInt("pid1", Integer.parseInt(String.valueOf(map.get("pid1"))));
                        bundle.putInt("pid2", Integer.parseInt(String.valueOf(map.get("pid2"))));
                        bundle.putInt("pid3", Integer.parseInt(String.valueOf(map.get("pid3"))));
                        bundle.putInt("pid4", Integer.parseInt(String.valueOf(map.get("pid4"))));

                        bundle.putString("title_name", title_name);
                        bundle.putString("is_all_new", "0");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        return convertView;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public class ViewHolder {
        TextView name;
    }
}
