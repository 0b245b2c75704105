/*
 * Represents one month in a selectable list, with a flag for whether it may be picked and another
 * for whether it is picked. The two flags are independent, so nothing here stops checked being
 * true while clickable is false.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

public class MonthBean implements Serializable {

    /**
     * 月份
     */
    private String month;


    /**
     * true：可选中
     * false: 不可选择
     */
    private boolean clickable;

    /**
     * 是否选中
     */
    private boolean checked;

    public MonthBean() {
    }

    /**
     * Sets all three fields at once; the no-argument constructor above leaves month null and both
     * flags false.
     */
    public MonthBean(String month, boolean clickable, boolean checked) {
        this.month = month;
        this.clickable = clickable;
        this.checked = checked;
    }

    public String getMonth() {
        return month;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Prints month and clickable only; checked is not part of the text.
     */
    @Override
    public String toString() {
        return "MonthBean{" +
                "month='" + month + '\'' +
                ", clickable=" + clickable +
                '}';
    }
}
