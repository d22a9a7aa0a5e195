/*
 * Stores and reads string values in one private SharedPreferences file, opened by name on every
 * call.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    private static String preference_file_key = "com.t1zh.PREFERENCE_FILE_KEY";

    public static String readData(Context context, String key) {
        SharedPreferences defaultSharedPreference = context.getSharedPreferences(preference_file_key, Context.MODE_PRIVATE);
        // A missing key returns the preference file name string, not null or "".
        return defaultSharedPreference.getString(key, preference_file_key);
    }

    public static void writeData(Context context, String key, String value) {
        SharedPreferences defaultSharedPreference = context.getSharedPreferences(preference_file_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = defaultSharedPreference.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
}
