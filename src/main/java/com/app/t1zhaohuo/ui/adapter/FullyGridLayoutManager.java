/*
 * GridLayoutManager subclass whose one constructor only forwards its arguments to the parent and
 * adds no behaviour of its own.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在ScrollView里的网格：RecyclerView 的自动测量按全部行计算高度
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
