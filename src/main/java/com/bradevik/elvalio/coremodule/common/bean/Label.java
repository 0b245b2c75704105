/*
 * Holds an id and a name as plain strings with no equality override, so two labels with the same
 * id are still different objects to collections.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 标签：id 与名称（话题标签、评价标签）
 */
public class Label implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
