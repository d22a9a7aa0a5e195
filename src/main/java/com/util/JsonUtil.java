/*
 * Wraps fastjson parsing and serialising for the app's loosely typed Map and List data.
 */
package com.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class JsonUtil {

    //解析为JSONObject，空串或非法时返回null
    public static Map getMapFromJson(String json) {
        // An empty string or the literal "null" returns null without calling the parser.
        if (!StringUtil.checkStr(json)) return null;
        try {
            // Returns fastjson's JSONObject, which is a Map. Surrounding whitespace is trimmed
            // first, and any parse failure is printed and becomes null.
            return JSON.parseObject(json.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //解析为元素是JSONObject的列表，空串或非法时返回null
    public static List getListFromJson(String json) {
        if (!StringUtil.checkStr(json)) return null;
        try {
            // Returns fastjson's JSONArray, which is a List whose object elements are JSONObjects.
            // Callers must check for null.
            return JSON.parseArray(json.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getJsonFromMap(Map map) {
        return JSON.toJSONString(map);
    }

    public static String getJsonFromList(List list) {
        return JSON.toJSONString(list);
    }

    public static String getJsonFromObject(Object obj) {
        return JSON.toJSONString(obj);
    }
}
