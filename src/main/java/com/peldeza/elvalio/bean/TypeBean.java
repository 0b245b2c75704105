/*
 * Filter option holder; checked starts false, so a new option is unselected until
 * setChecked(true).
 */
package com.peldeza.elvalio.bean;

/**
 * 筛选项：名称，是否选中。
 */
public class TypeBean {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
