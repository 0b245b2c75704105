/*
 * Id and description pair for one tag, both plain Strings.
 */
package com.peldeza.elvalio.bean;

/**
 * 看房点评的标签。
 */
public class Label {

    private String id;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
