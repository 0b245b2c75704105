/*
 * Holds one facility as a content string and an is_normal string, and can produce a copy of
 * itself.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

/**
 * des:具备的家电/家具
 */
public final class FacilityUseable implements Serializable, Cloneable {
    private String content;
    private String is_normal;

    public FacilityUseable(String content, String is_normal) {
        this.content = content;
        this.is_normal = is_normal;
    }

    /**
     * Builds the copy through the constructor instead of super.clone, so no
     * CloneNotSupportedException can arise. Sharing the immutable strings keeps the copy
     * independent of the original.
     */
    @Override
    public Object clone() {

        return new FacilityUseable(content, is_normal);
    }

    public FacilityUseable() {

    }

    public String getContent() {
        return content;
    }

    public String getIs_normal() {
        return is_normal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_normal(String is_normal) {
        this.is_normal = is_normal;
    }
}
