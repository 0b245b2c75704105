/*
 * Deep-copies a list by writing each element to JSON with Gson and reading it back as that
 * element's runtime class. A null list gives an empty list, and null elements stay null.
 */
package com.bradevik.elvalio.componentmodule.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表深拷贝：每个元素经 JSON 复制成同类的新对象，改副本不影响原列表。
 */
public class CloneUtil {

    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> source) {
        List<T> copy = new ArrayList<>();
        if (source == null) {
            return copy;
        }
        Gson gson = new Gson();
        for (T item : source) {
            copy.add(item == null ? null : (T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return copy;
    }
}
