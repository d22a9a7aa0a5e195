/*
 * Turns comma-separated text into a list of single-entry maps, as used by list adapters.
 */
package com.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListUtil {

    //逗号分隔的字符串转为 [{key:item}] 列表
    public static List<Map<String, Object>> get_list_by_strings(String key, String str) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!StringUtil.checkStr(str)) return list;
        for (String item : str.split(",")) {
            // Empty pieces are skipped, and so is a piece that is exactly "null". Pieces are not
            // trimmed. For example, "a,,b" gives [{key:a},{key:b}], while "a, b" keeps " b".
            if (!StringUtil.checkStr(item)) continue;
            Map<String, Object> map = new HashMap<>();
            map.put(key, item);
            list.add(map);
        }
        return list;
    }
}
