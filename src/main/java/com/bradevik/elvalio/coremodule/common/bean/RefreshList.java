/*
 * Carries a refresh request in one of two shapes: a target type with a house id and search value,
 * or a key with a value; the fields of the unused shape stay null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class RefreshList {
    private String targetType;
    private Object house_id;
    private Object searchStr;
    private String key;
    private Object value;

    public RefreshList(String targetType, Object house_id, Object searchStr) {
        this.targetType = targetType;
        this.house_id = house_id;
        this.searchStr = searchStr;
    }

    public RefreshList(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException only where the result
     * is used as that type.
     */
    public <T> T getHouse_id() {
        return (T) house_id;
    }

    public String getKey() {
        return key;
    }

    public <T> T getSearchStr() {
        return (T) searchStr;
    }

    public String getTargetType() {
        return targetType;
    }

    public Object getValue() {
        return value;
    }
}
