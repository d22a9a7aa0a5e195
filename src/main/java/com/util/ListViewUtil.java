/*
 * Gives a ListView a fixed height equal to all its rows plus dividers, so it can sit inside a
 * scrolling parent without scrolling itself.
 */
package com.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {

    public static void setListViewHeightBasedOnChildren(ListView listView, Context context) {
        setListViewHeightBasedOnChildren(listView, context, 0);
    }

    //按所有行的高度设置ListView高度，再加上额外的像素
    public static void setListViewHeightBasedOnChildren(ListView listView, Context context, int extra_px) {
        ListAdapter adapter = listView.getAdapter();
        // Before the first layout the width is 0, so the screen width is used as the measuring
        // limit instead.
        int width = listView.getWidth() > 0 ? listView.getWidth() : ScreenUtils.getScreenWidth(context);
        int width_spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // The height is UNSPECIFIED, so each row reports its natural height at the given
            // width.
            item.measure(width_spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider between each pair of rows. For example, 3 rows of 100 px with a 2
        // px divider and extra_px 0 give 300 + 4 = 304. An empty adapter gets 0 + extra_px.
        params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0) + extra_px;
        listView.setLayoutParams(params);
    }
}
