/*
 * Looks up color state lists through a Resources instance cached on first use.
 */
package com.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

public class ResourcesUtil {

    private static Resources resource;

    public static ColorStateList getColorStateList(Context context, int color_id) {
        // The Resources of the first context passed in are kept; contexts passed in later calls
        // are ignored.
        if (resource == null) {
            resource = context.getResources();
        }
        return resource.getColorStateList(color_id);
    }
}
