/*
 * A mutable row of a single-choice list. name starts null and checked starts false; nothing here
 * ensures that only one row is checked.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 单选列表的一项：名称与是否选中
 */
public class CommonSingleChecked {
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
