/*
 * Provides static helpers for URL-encoding a string and turning a Map into a brace-wrapped text
 * form. An instance stores a full text, a keyword and a colour resource, and highlight() colours
 * the first occurrence of the keyword in a SpannableStringBuilder that getSpannable() returns.
 * highlight() returns null when it cannot colour anything, so callers must check the result before
 * chaining.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 字符串格式 操作类
 */
public class StringFormatUtil {
    public String fullText;
    public String keyword;

    public Context context;
    public int colorRes;
    public SpannableStringBuilder spannable;

    /**
    * URL 编码
     * */
    public static String urlEncode (String str) {
        if(TextUtils.isEmpty(str)) {
            return "";
        }
        // Stays "" if encoding throws, so callers get an empty string on failure as well as on
        // empty input.
        String encoded = "";
        try {
            encoded = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
    * Map 转 字符串
     * */
    public static String mapToJsonString(Map map){
        // Keys and values are quoted with single quotes, without escaping, in keySet iteration
        // order; {a=1, b=2} becomes {'a':'1','b':'2'}, and an empty map gives "{}".
        String mapString = "{";
        for (Object obj : map.keySet()) {
            mapString += "'" + obj + "':";
            mapString += "'" + map.get(obj) + "',";
        }
        // Drops the trailing comma left after the last entry.
        int lastComma = mapString.lastIndexOf(",");
        if (lastComma >= 0) {
            mapString = mapString.substring(0, lastComma);
        }
        mapString += "}";

        return mapString;
    }


    public StringFormatUtil(Context context, String fullText,
                            String keyword, int colorRes) {
        this.context = context;
        this.fullText = fullText;
        this.keyword = keyword;
        this.colorRes = colorRes;
    }

    /**
     * Colours only the first match. For example, fullText "abcab" with keyword "ab" spans 0 to 2.
     * With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end also takes the colour.
     */
    public StringFormatUtil highlight() {
        if (!TextUtils.isEmpty(fullText) && !TextUtils.isEmpty(keyword)) {
            if (fullText.contains(keyword)) {
                int start = fullText.indexOf(keyword);
                int end = start + keyword.length();
                spannable = new SpannableStringBuilder(fullText);
                // Replaces the resource ID in colorRes with the resolved colour int.
                colorRes = context.getResources().getColor(colorRes);
                ForegroundColorSpan span = new ForegroundColorSpan(colorRes);
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return this;
            }
            return null;
        }
        return null;
    }

    /**
     * Null until highlight() succeeds.
     */
    public SpannableStringBuilder getSpannable(){
        return spannable != null ? spannable : null;
    }

}
