/*
 * Converts between dp and pixels using the display density of the given Context's resources.
 */
package com.util;

import android.content.Context;

public class DpUtil {

    //dp转px
    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    //读取dimen资源，返回dp值
    public static float getSpacingInDp(Context context, int dimen_id) {
        // getDimension returns pixels, so dividing by density turns the resource back into dp.
        return context.getResources().getDimension(dimen_id) / context.getResources().getDisplayMetrics().density;
    }
}
