/*
 * Title and value pair kept as plain Strings; both stay null until set, and neither is formatted
 * here.
 */
package com.peldeza.elvalio.bean;

/**
 * 房源详情里的一项信息（标题、值），如其它费用。
 */
public class HouseInfo {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
