/*
 * A mutable pair of a String key and a String value. It is Serializable so it can travel in a
 * Bundle, and its no-arg constructor leaves both values null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 通用键值对，如推荐/热搜条件 search_params 中的一项
 */
public class CommonBean implements Serializable {
    private String key;
    private String value;

    public CommonBean() {
    }

    public CommonBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
