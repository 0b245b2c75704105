/*
 * Wraps any value together with an int item type so a multi-type list adapter from the com.chad
 * adapter library can pick a layout per row through getItemType. The no-arg and type-only
 * constructors leave value null, and the no-arg one leaves the type at 0.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 通用的multi item entity
 */

public class SimpleMultiItemEntity<T> implements MultiItemEntity {


    private T value;
    private int itemType;

    public SimpleMultiItemEntity() {
    }

    public SimpleMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public SimpleMultiItemEntity(T value, int itemType) {
        this.value = value;
        this.itemType = itemType;
    }


    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
