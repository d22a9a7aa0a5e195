/*
 * Validation, parsing and formatting helpers for strings. Most of them treat null, "" and the
 * literal text "null" as empty through checkStr.
 */
package com.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StringUtil {

    //非空判断，"null"字符串也视为空
    public static boolean checkStr(String s) {
        // A whitespace-only string such as " " still passes.
        return s != null && !"".equals(s) && !"null".equals(s);
    }

    public static boolean checkObj(Object o) {
        // Checks the object's toString, so an object that prints as "null" counts as empty.
        return o != null && checkStr(o.toString());
    }

    //是否整数
    public static boolean checkInteger(String s) {
        return checkStr(s) && s.matches("^-?\\d+$");
    }

    //是否数字（可带小数）
    public static boolean checkNumber(String s) {
        return checkStr(s) && s.matches("^-?\\d+(\\.\\d+)?$");
    }

    //是否全为数字，位数在min到max之间
    public static boolean checkNumber(String s, String min, String max) {
        // min and max are spliced into the regex quantifier. For example, "6" and "11" give
        // ^\d{6,11}$. A minus sign or a decimal point fails.
        return checkStr(s) && s.matches("^\\d{" + min + "," + max + "}$");
    }

    //手机号，必须为11位数字
    public static boolean checkPhone(String s) {
        // Exactly 11 ASCII digits are required. The regex alone rejects empty input, so checkStr
        // is not needed.
        return s != null && s.matches("^\\d{11}$");
    }

    //min到max之间的整数
    public static boolean checkPositiveIntegerAndZero(String s, int min, int max) {
        // Digits only, so a minus sign fails. Capping the length at 9 digits keeps parseInt below
        // int overflow, since 999999999 is less than Integer.MAX_VALUE.
        if (!checkStr(s) || !s.matches("^\\d+$") || s.length() > 9) return false;
        int v = Integer.parseInt(s);
        return v >= min && v <= max;
    }

    public static List<String> convertListMapToListString(List<Map<String, String>> list, String key) {
        List<String> result = new ArrayList<>();
        for (Map<String, String> map : list) {
            // A missing key becomes the text "null" through String.valueOf rather than a null
            // entry.
            result.add(String.valueOf(map.get(key)));
        }
        return result;
    }

    public static ArrayList<String> convertToArrayList(String[] arr) {
        return new ArrayList<>(Arrays.asList(arr));
    }

    //复制到剪贴板
    public static void copyStr(Context context, String s) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; s is the content that gets pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", s));
    }

    //模糊手机号，中间4位显示为*
    public static String getMoHuPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // For example, "13812345678" becomes "138****5678". Characters from index 7 onward are
        // kept, so a longer string keeps its extra tail, and anything shorter than 11 comes back
        // unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static SpannableString highlight(String text, int color, int start, int end) {
        SpannableString ss = new SpannableString(text);
        // end is exclusive, so start 0 and end 3 colour the first three characters.
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //字符串转为数值，非法时为0
    public static int toInt(String s) {
        try {
            // Trimmed first. Null, decimals such as "12.5" and out-of-range values all end in an
            // exception and return 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
