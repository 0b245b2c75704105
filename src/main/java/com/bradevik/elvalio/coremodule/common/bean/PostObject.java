/*
 * An immutable pair: both fields are final and set once in the constructor, and value is untyped,
 * so receivers cast it according to key.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * EventBus 事件：key 说明事件，value 为携带的数据
 */
public class PostObject {
    private final String key;
    private final Object value;

    public PostObject(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
