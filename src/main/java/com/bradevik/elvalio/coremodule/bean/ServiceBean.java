/*
 * Holds the description of one service entry, with its type, module url, description, icon url,
 * is_add flag and an ExtInfoBean. The fields are public and also have plain getters and setters,
 * so either route reads or changes the same state.
 */
package com.bradevik.elvalio.coremodule.bean;

public class ServiceBean {
    public String type;
    public String module_url;
    public String desc;
    public String icon_url;
    /**
     * An int, so it reads 0 until it is set.
     */
    public int is_add;
    public ExtInfoBean extInfo;

    public String getType() {
        return type;
    }

    public String getModule_url() {
        return module_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getIs_add() {
        return is_add;
    }

    public ExtInfoBean getExtInfo() {
        return extInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public void setExtInfo(ExtInfoBean extInfo) {
        this.extInfo = extInfo;
    }
}
