/*
 * One step of a progress timeline: a date, a description and its buttons.
 */
package com.peldeza.elvalio.bean;

/**
 * 退房进度的一步：日期、说明，按钮列表(JSON 文本，ButtonListBean 数组)。
 */
public class ProcessListBean {

    private String date;
    private String desc;
    /**
     * Kept unparsed, so every reader must parse it again and handle a null value before doing so.
     */
    private String button_list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getButton_list() {
        return button_list;
    }

    public void setButton_list(String button_list) {
        this.button_list = button_list;
    }
}
