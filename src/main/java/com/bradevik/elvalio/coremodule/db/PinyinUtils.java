/*
 * Maps a string to an index tag from its first character. A letter becomes its uppercase form, "1"
 * gives 热门, and anything else, including null or empty input, gives 定位.
 */
package com.bradevik.elvalio.coremodule.db;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    /**
     * 获取索引标签：以字母开头时返回大写首字母，否则返回“定位”或“热门”
     */
    public static String getIndexTag(String string) {
        if (TextUtils.isEmpty(string)) {
            return "定位";
        }
        // Only the first character is examined; for example, "beijing" yields "B".
        String targetStr = string.substring(0, 1);
        Pattern patter = Pattern.compile("^[A-Za-z]+$");
        if (patter.matcher(targetStr).matches()) {
            return targetStr.toUpperCase();
        }
        if ("0".equals(targetStr)) {
            return "定位";
        }
        if ("1".equals(targetStr)) {
            return "热门";
        }
        return "定位";
    }
}
