package com.bradevik.elvalio.coremodule.util;

import java.util.Map;

/**
 * 请求参数的存放工具
 * A null value is stored as "", because the request maps go to Retrofit's @FieldMap/@QueryMap,
 * which refuse null values, and to the common-params interceptor, which writes String.valueOf.
 */
public class ParamsPassTool {

    @SuppressWarnings("unchecked")
    public static <V> void putParam(Map<String, V> params, String key, Object value) {
        if (params == null || key == null) {
            return;
        }
        params.put(key, (V) (value == null ? "" : value));
    }

    public static <V> void put(Map<String, V> params, String key, Object value) {
        putParam(params, key, value);
    }

    public static <V> void addParam(Map<String, V> params, String key, Object value) {
        putParam(params, key, value);
    }
}
