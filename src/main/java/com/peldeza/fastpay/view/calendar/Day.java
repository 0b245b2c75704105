/*
 * Holds one calendar cell as an immutable value: its text, its DayType, and whether it is the
 * preselected day. CalendarSelectorActivity reads all three to draw the cell and to decide which
 * taps count.
 */
package com.peldeza.fastpay.view.calendar;

/**
 * 日历里的一格：日期文字（空格子为 ""），类型（不可选、可选、今天、明天、后天），是否选中。
 */
public class Day {

    public enum DayType {
        NOT_ENABLE, ENABLE, TODAY, TOMORROW, T_D_A_T
    }

    private final String name;
    private final DayType type;
    private final boolean selected;

    public Day(String name, DayType type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public DayType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
