/*
 * Two-string holder; type is kept as text, so callers compare it as a String, not a number.
 */
package com.peldeza.elvalio.bean;

/**
 * 退房进度里的一个按钮：名称，动作类型。
 */
public class ButtonListBean {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
