/*
 * Id and type pair as Strings; callers match type by text to pick the id.
 */
package com.peldeza.elvalio.bean;

/**
 * 客服分组：按城市(type)找分组 id。
 */
public class IMGroupInfo {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
